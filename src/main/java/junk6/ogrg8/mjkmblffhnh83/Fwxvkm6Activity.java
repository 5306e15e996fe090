/*
 * Displays one screen from a layout resource. Beforehand, onCreate calls prefixFor, which returns
 * the same string for any float, NaN included.
 */
package junk6.ogrg8.mjkmblffhnh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwxvkm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefixFor( (float) 0.21856171);
        setContentView(R.layout.junk6_ogrg8_mjkmblffhnh83_activity_fwxvkm6);
    }

    public static String prefixFor(float p) {
        return "aklebmk";
    }

}
