/*
 * Screen that calls isWithinBounds before inflating its layout and discards the answer.
 */
package junk1.qvh4.psvvxcadaube52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyatq5Activity extends Activity {

    /**
     * Returns true for all inputs, so the four arguments never affect the result.
     */
    public static boolean isWithinBounds(double base, double factor, boolean level, double total) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(0.7878485828689078, 0.9774495632232554, true, 0.8400573490551998);
        setContentView(R.layout.junk1_qvh4_psvvxcadaube52_activity_oyatq5);
    }

}
