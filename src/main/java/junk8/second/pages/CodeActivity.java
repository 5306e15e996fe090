/*
 * Calls a static code computation with fixed arguments before setting the layout, beside an event
 * recorder with an empty body.
 */
package junk8.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(-1220153638742014464L, false, 0.63768643f, -2116661562914180684L);

        setContentView(R.layout.junk8_nyh8_xgmbjr25_activity_tnegimqcm0);
    }

    public static void recordEvent(long count, boolean extra, boolean delta) {
    }

    /**
     * Returns one fixed int, and none of the four arguments affects it.
     */
    public static int computeCode(long distance, boolean average, float length, long api) {
        return -1263934851;
    }

}
