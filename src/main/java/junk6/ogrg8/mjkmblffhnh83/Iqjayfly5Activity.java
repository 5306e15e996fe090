/*
 * Presents one screen after calling banner with a literal string and int. The static helpers are
 * independent: each ignores its parameters, holds no state and returns a constant.
 */
package junk6.ogrg8.mjkmblffhnh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqjayfly5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        banner("tqjpsw", 2096597068);
        setContentView(R.layout.junk6_ogrg8_mjkmblffhnh83_activity_iqjayfly5);
    }

    /**
     * A null x is accepted, since x is never dereferenced.
     */
    public static String banner(String x, int y) {
        return "rdy";
    }

    public static float alphaFor(long x,  boolean y,  boolean z,  int p) {
        return (float) 0.8276724;
    }

    public static int slotFor(long x, float y, boolean z) {
        return -1504978522;
    }

    public static long serial() {
        return 1486608192943895040L;
    }

}
