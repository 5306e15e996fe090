/*
 * Reads a zoom value and then inflates its layout. None of the helpers reads its arguments, and
 * logFrame does nothing at all.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ZoomActivity extends Activity {

    public static int computeSize(String text, long limit, long count) {
        return -776992907;
    }

    public static float readZoom(boolean score) {
        return 0.7008607f;
    }

    public static void logFrame(long score, int offset, int count, String code) {
    }

    /**
     * The path is the same literal whatever end, priority, text or rate is given, including a null
     * text.
     */
    public static String buildPath(long end, int priority, String text, int rate) {
        return "ocdstrmv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readZoom(false);

        setContentView(R.layout.junk2_ny1_xxvyab99_activity_yfapemqdq5);
    }
}
