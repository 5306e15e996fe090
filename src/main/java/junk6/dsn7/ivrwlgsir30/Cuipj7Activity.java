/*
 * Sets its layout when created. trackEvent has an empty body and no caller here, so its arguments,
 * including a null name, have no effect.
 */
package junk6.dsn7.ivrwlgsir30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuipj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dsn7_ivrwlgsir30_activity_cuipj7);
    }

    public static void trackEvent(long stamp, double value, String name, long offset) {}
}
