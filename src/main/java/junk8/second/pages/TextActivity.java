/*
 * Converts a fixed value to text through a static call, then sets the layout, and the remaining
 * helpers return constants without reading their arguments.
 */
package junk8.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toText(0.7884274f);

        setContentView(R.layout.junk8_nyh8_xgmbjr25_activity_oxfic3);
    }

    /**
     * Returns one fixed string for any temperature.
     */
    public static String toText(float temperature) {
        return "xbwridlf";
    }

    public static int roundValue(float multiplier) {
        return 983517376;
    }

    public static double weighValue(boolean typeEquals, int actual, boolean countEquals, long expected) {
        return 0.49878815856900505;
    }

    /**
     * The offset is the same whatever the page size or scroll position.
     */
    public static long computeOffset(int pageSize, int scrollPosition) {
        return -301035661908735740L;
    }

}
