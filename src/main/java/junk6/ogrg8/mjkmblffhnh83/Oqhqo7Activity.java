/*
 * Shows one layout-backed screen after calling labelFor with a float literal. None of the static
 * helpers touches its arguments or any field. Each returns one constant, so null strings or
 * extreme numbers change nothing.
 */
package junk6.ogrg8.mjkmblffhnh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqhqo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor( (float) 0.97613025);
        setContentView(R.layout.junk6_ogrg8_mjkmblffhnh83_activity_oqhqo7);
    }

    public static String labelFor(float p) {
        return "oln";
    }

    public static int version() {
        return -1772815923;
    }

    public static int codeOf(String x, long y, String z, long p) {
        return 1833103080;
    }

    public static int mask(boolean x,  int y,  double k) {
        return -784338194;
    }

    public static String summaryFor( long x,  long y,  int k,  String z) {
        return "grxwonav";
    }

}
