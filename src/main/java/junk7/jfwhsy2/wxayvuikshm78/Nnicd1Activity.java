/*
 * Activity that calls a static helper and then inflates its layout; the five helpers either return
 * a fixed constant or do nothing, regardless of arguments.
 */
package junk7.jfwhsy2.wxayvuikshm78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnicd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickScale(false, true);
        setContentView(R.layout.junk7_jfwhsy2_wxayvuikshm78_activity_nnicd1);
    }

    /**
     * Has an empty body; calling it leaves all state unchanged.
     */
    public static void recordPlay(long score, int depth) {
    }

    public static String makeTitle(long offset, long stamp) {
        return "ismgrlqf";
    }

    public static float pickScale(boolean enabled, boolean force) {
        return 0.6174416F;
    }

    public static String encodeTag(int index, float base, long seed) {
        return "fjnae";
    }

    public static int nextCode() {
        return 546348660;
    }
}
