/*
 * Activity that calls mapAmount and then inflates its layout. countSteps, mapAmount and hashKey
 * each return a literal, reset is empty, and the class has no fields for them to share.
 */
package junk0.rtntc1.jqfenirisaoa65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywjltsgk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapAmount(-678920315, 0.30528038540156455);
        setContentView(R.layout.junk0_rtntc1_jqfenirisaoa65_activity_ywjltsgk7);
    }

    public static int countSteps(double value, double offset) {
        return  -589725843;
    }

    public static double mapAmount(int count, double value) {
        return  0.3148942970718679;
    }

    /**
     * The text is not hashed, so a null or empty string yields the same int as any other.
     */
    public static int hashKey(long amount, String text, boolean flag) {
        return  1127645367;
    }

    public static void reset() {
    }
}
