/*
 * Only sets its layout in onCreate and calls none of its helpers. tickUpdate and prepareRun have
 * empty bodies; isEnabled returns true, and hashKey and keyName return fixed values for any
 * arguments.
 */
package junk6.dsn7.ivrwlgsir30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhlkahlpq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dsn7_ivrwlgsir30_activity_vhlkahlpq2);
    }

    public static void tickUpdate(float scale, int width, int height) {}

    public static void prepareRun() {}

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Different names, stamps, flags or indexes all hash to the same int.
     */
    public static int hashKey(String name, long stamp, boolean flag, int index) {
        return 263887163;
    }

    public static String keyName(String name, String other, double ratio, int index) {
        return "xvcky";
    }
}
