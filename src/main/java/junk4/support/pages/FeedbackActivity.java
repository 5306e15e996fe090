/*
 * Screen that calls submitFeedback with a fixed rating, timestamp and score before setting its
 * layout. submitFeedback has an empty body, so nothing is stored or sent.
 */
package junk4.support.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FeedbackActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        submitFeedback(-1215902371, 6747949961579005548L, .54970783F);
        setContentView(R.layout.junk4_fhpm6_bdgnipat20_activity_jroujvj3);
    }

    /**
     * Always false, so feedback is never reported as open.
     */
    public static boolean isFeedbackOpen() {
        return false;
    }

    public static void submitFeedback(int rating, long timestamp, float score) {
    }

    public static double computeFeedbackScore(double average, boolean weighted, int count) {
        return .8964916131237625;
    }
}
