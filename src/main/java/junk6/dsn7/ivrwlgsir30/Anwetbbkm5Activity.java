/*
 * Only inflates its layout in onCreate. pickDeadline, toRatio and labelFor are not called from
 * this class; each returns a literal and reads none of its parameters, so NaN or infinite inputs
 * cannot make them fail.
 */
package junk6.dsn7.ivrwlgsir30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anwetbbkm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dsn7_ivrwlgsir30_activity_anwetbbkm5);
    }

    public static long pickDeadline(boolean flag, long stamp, double value, double ratio) {
        return -5830907931328961769L;
    }

    public static float toRatio(double value) {
        return 0.41762018F;
    }

    public static String labelFor(double value, boolean flag, double ratio, int index) {
        return "bbevuxfytx";
    }
}
