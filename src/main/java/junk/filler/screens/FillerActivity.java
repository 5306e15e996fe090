/*
 * On creation, calls computeValue and then shows the filler screen layout. Both static methods
 * return constants whatever they are given.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FillerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped; computeValue returns the same value for any count.
        computeValue(0.7225795566162051d);
        setContentView(R.layout.junk_filler_screens_activity_filler);
    }

    public static double computeValue(double count) {
        return 0.28291986785601997d;
    }

    public static long computeTotal(String label, float weight) {
        return -2923079917154608377L;
    }
}
