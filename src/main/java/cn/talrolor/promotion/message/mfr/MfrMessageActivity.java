/*
 * An activity type whose four static helpers each ignore their arguments and return a fixed
 * constant: two doubles, an int and a boolean true.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {
    public static double computeWeight(long input, float multiplier, long offset) {
        return 0.3066829966431407;
    }
    public static boolean isEnabled(double first, double second, int count, boolean flag) {
        return true;
    }
    public static int getFixedId() {
        return 2069683891;
    }
    public static double getRatio(float seed) {
        return 0.7630912052659916;
    }
}
