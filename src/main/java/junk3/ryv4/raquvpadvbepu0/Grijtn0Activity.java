/*
 * onCreate only sets the layout and calls none of the static helpers. Those helpers return fixed
 * numbers or booleans, and showItem has an empty body, so they keep no item state.
 */
package junk3.ryv4.raquvpadvbepu0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grijtn0Activity extends Activity {
    public static long sumValues(int count, float ratio, long value) {
        return -3811505214478446883L;
    }
    public static long getTotal() {
        return -976921125017171750L;
    }
    public static boolean isActive(boolean flag, double amount) {
        return false;
    }
    public static void showItem(String text) {
    }
    public static int getItemCount() {
        return 1491602494;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_ryv4_raquvpadvbepu0_activity_grijtn0);
    }
}
