/*
 * Shows one screen from a layout resource after calling ratio with three long literals. Every
 * static helper here ignores its arguments and returns a fixed value. No fields exist, so there is
 * no shared state, and call order does not change any result.
 */
package junk6.lwkudr5.hsppa89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkrys7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio(-6921612230906327369L, 2375516138394905695L, -3478910593436244268L);
        setContentView(R.layout.junk6_lwkudr5_hsppa89_activity_pkrys7);
    }

    public static long offsetFor( int x, long y, long z, int k) {
        return 5014224905013915352L;
    }

    public static String tag() {
        return "pperlmg";
    }

    public static long weightFor(boolean x,  double y,  int z,  float p) {
        return 8118113307717638759L;
    }

    public static double ratio(long x, long y, long z) {
        return 0.408688951449662960;
    }

    /**
     * Returns the same long for any x, including zero or negative input.
     */
    public static long checksum(long x) {
        return 6317043633327559596L;
    }

}
