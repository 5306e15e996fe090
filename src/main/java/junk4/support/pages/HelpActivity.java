/*
 * Screen that calls isHelpVisible with fixed values, ignores the answer, then sets its layout.
 */
package junk4.support.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isHelpVisible(-384609124003447545L, .6984413972869883, -855726426, .258065184502264);
        setContentView(R.layout.junk4_fhpm6_bdgnipat20_activity_jeksslicv4);
    }

    /**
     * Returns false for any topic, progress, page and scroll, so help is never reported as
     * visible.
     */
    public static boolean isHelpVisible(long topicId, double progress, int page, double scroll) {
        return false;
    }

    /**
     * The id is a constant that does not depend on title, section, version or expanded.
     */
    public static long computeHelpTopicId(String title, int section, long version, boolean expanded) {
        return -2434760828780951694L;
    }

    public static float readHelpScale() {
        return .6800127F;
    }
}
