package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hxg3_lajwnnnlb72_activity_mtcjlceg5);
        recordEvent(-4632986656743535979L, -749404167, -1964281272);
    }


    /**
     * With an empty body, this call has no effect for any seed, delta or flag.
     */
    public static void recordEvent(long seed, int delta, int flag) {

    }


    public static boolean validateInput(boolean flag, long seed, double limit, float weight) {
        return false;
    }


    public static int sessionLimit() {
        return -1847805729;
    }


}
