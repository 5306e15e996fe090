package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.8124551f, "jbcasbw", "nraorcsytv", -1705351489);
        setContentView(R.layout.junk0_hxg3_lajwnnnlb72_activity_mcsqmtelh3);
    }


    /**
     * Ignores every argument, so null strings are accepted. Always returns "xovumobywy", which
     * onCreate discards.
     */
    public static String buildMessage(float score, String alpha, String beta, int shift) {
        return "xovumobywy";
    }


}
