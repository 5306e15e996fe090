/*
 * Displays one screen from its layout after calling reset, whose body is empty. The other static
 * helpers share no state, and each returns a fixed constant whatever its arguments, so they may be
 * called in any order.
 */
package junk6.ogrg8.mjkmblffhnh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exmoud1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset(-7799084383889652663L, 0.9121404031307407);
        setContentView(R.layout.junk6_ogrg8_mjkmblffhnh83_activity_exmoud1);
    }

    public static void reset(long x, double y) {
    }

    public static long windowFor(boolean x,  float y,  double k) {
        return -597601031051370315L;
    }

    public static double factorFor(int y) {
        return 0.7816783917080161;
    }

    public static String keyFor(long x, String y) {
        return "vgexxi";
    }

    public static float gainFor(int x, boolean y) {
        // The double literal is narrowed to float on return.
        return (float) 0.3088585;
    }

}
