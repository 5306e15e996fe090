/*
 * Activity showing a single layout; onCreate first calls makeKey and drops the returned key. The
 * checks isValid and matchesPattern both return false whatever their input, and sync has an empty
 * body.
 */
package junk4.axr9.ghiao14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqblkttb0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(0.4001544F, 0.435915445499344);

        setContentView(R.layout.junk4_axr9_ghiao14_activity_hqblkttb0);
    }

    /**
     * The same literal key comes back for every level and factor.
     */
    public static String makeKey(float level, double factor) {
        return "rmgeouak";
    }

    public static boolean isValid(int offset, double seed, double score) {
        return false;
    }

    public static boolean matchesPattern(String limit, float count, float rate, long score) {
        return false;
    }

    /**
     * Empty body, so no values are synchronised anywhere.
     */
    public static void sync(int offset, boolean level, int value, double cfg) {
    }


}
