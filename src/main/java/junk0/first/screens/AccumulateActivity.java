/*
 * Shows one fixed layout and, after inflating it, calls accumulate; each of the three static
 * methods returns a constant that no argument changes, so every caller gets the same value each
 * time.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AccumulateActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hxg3_lajwnnnlb72_activity_votii4);
        accumulate(-6587627971562754159L, 5883495608084896733L, 0.626296780408917d);
    }


    public static boolean isReady(long stamp) {
        return true;
    }


    public static int accumulate(long seed, long delta, double bias) {
        return 458562417;
    }


    public static int scoreKey(int value, String label) {
        return -1787046581;
    }


}
