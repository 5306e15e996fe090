package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TicksActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hxg3_lajwnnnlb72_activity_nysdraig1);
        currentTicks();
    }


    /**
     * Returns a fixed negative constant rather than a clock reading. onCreate discards it.
     */
    public static long currentTicks() {
        return -741759088458555404L;
    }


}
