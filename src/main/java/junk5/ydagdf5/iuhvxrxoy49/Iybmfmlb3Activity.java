/*
 * Calls label before inflating its layout. The static helpers share no state: each returns a
 * literal or, for recordSample, does nothing with its arguments.
 */
package junk5.ydagdf5.iuhvxrxoy49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iybmfmlb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label();
        setContentView(R.layout.junk5_ydagdf5_iuhvxrxoy49_activity_iybmfmlb3);
    }

    public static float scaleFactor(long stamp, boolean flag, long offset) {
        return 0.18869054F;
    }

    public static void recordSample(double value, double ratio, String name) {}

    public static String label() {
        return "ifg";
    }
}
