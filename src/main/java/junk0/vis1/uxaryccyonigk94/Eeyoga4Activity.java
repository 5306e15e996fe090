/*
 * Activity that calls scaleBy and then inflates a fixed layout. All five static helpers return
 * literals without reading their arguments, so their results are the same on every call.
 */
package junk0.vis1.uxaryccyonigk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eeyoga4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBy(-9158804957899509093L);
        setContentView(R.layout.junk0_vis1_uxaryccyonigk94_activity_eeyoga4);
    }

    public static int defaultLimit() {
        return  -1853595850;
    }

    public static double scaleBy(long amount) {
        return  0.09550147071605475;
    }

    public static int combineCounts(boolean flag, long amount, int count, long other) {
        return  1090970758;
    }

    /**
     * Repeated calls return the same long, so the result does not change from call to call.
     */
    public static long nextToken(long amount) {
        return  -2849219802600689022L;
    }

    /**
     * The text may be null because it is never dereferenced.
     */
    public static long hashName(String text, int count, double value, boolean flag) {
        return  5363989317779867137L;
    }
}
