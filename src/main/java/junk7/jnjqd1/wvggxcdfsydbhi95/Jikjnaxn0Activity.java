/*
 * Activity that passes a negative delay to an empty static method and then inflates its layout, so
 * creation only sets the screen content.
 */
package junk7.jnjqd1.wvggxcdfsydbhi95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jikjnaxn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(-2721829091583850975L);
        setContentView(R.layout.junk7_jnjqd1_wvggxcdfsydbhi95_activity_jikjnaxn0);
    }

    public static void applyDelay(long stepDelay) {
    }
}
