/*
 * Screen that calls logCode with fixed values and then inflates its layout; logCode is empty and
 * sumCodes returns a constant.
 */
package junk1.vld5.voxesvwutuu81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orwufuuxj0Activity extends Activity {

    /**
     * Adds nothing; returns one constant for all inputs.
     */
    public static int sumCodes(int a, double b, int c, double d) {
        return -1042993234;
    }

    public static void logCode(int level, String id, long value) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logCode(1977017131, "tjxwr", -7189176955135682672L);
        setContentView(R.layout.junk1_vld5_voxesvwutuu81_activity_orwufuuxj0);
    }

}
