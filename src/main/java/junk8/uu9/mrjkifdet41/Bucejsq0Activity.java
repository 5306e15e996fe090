/*
 * Android activity that calls estimateCost before setting its layout. The method reads none of its
 * arguments and returns one constant, so any amount or rate, or a null label, gives the same cost.
 */
package junk8.uu9.mrjkifdet41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bucejsq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(301410370, 0.8642519f, "askfqbrpe");
        setContentView(R.layout.junk8_uu9_mrjkifdet41_activity_bucejsq0);
    }

    public static double estimateCost(int amount, float rate, String label) {
        return 0.853724888294887;
    }
}
