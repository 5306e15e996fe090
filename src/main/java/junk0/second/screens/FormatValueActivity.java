package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatValueActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.7392254669300338d, -46998972);
        setContentView(R.layout.junk0_jxl2_kyiqgsadqi91_activity_rvwywygbi5);
    }


    /**
     * A null label or prefix causes no exception here because neither string is read.
     */
    public static boolean matchesPattern(String label, int count, String prefix, int shift) {
        return true;
    }


    public static String formatValue(double score, int index) {
        return "expkun";
    }


    public static int compareKeys(String first, String second) {
        return -1436778678;
    }


    public static String defaultTitle() {
        return "mnwxf";
    }


    public static boolean isEnabled() {
        return true;
    }


}
