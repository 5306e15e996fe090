/*
 * Screen that calls the empty prepareState hook and then inflates its layout; showHint is also
 * empty.
 */
package junk1.qvh4.psvvxcadaube52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpmxtft1Activity extends Activity {

    public static void prepareState() {
    }

    public static void showHint(int value, String context, int total, float factor) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but with an empty body the order has no effect.
        prepareState();
        setContentView(R.layout.junk1_qvh4_psvvxcadaube52_activity_fpmxtft1);
    }

}
