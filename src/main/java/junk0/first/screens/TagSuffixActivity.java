package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagSuffixActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hxg3_lajwnnnlb72_activity_tlwbln6);
        tagSuffix("nmaiencby", false, 1290517003, "teg");
    }


    public static int offsetFor(int value, long mask) {
        return 1132906937;
    }


    /**
     * Ignores label, flag, limit and token, null strings included. Always returns "uidfum".
     */
    public static String tagSuffix(String label, boolean flag, int limit, String token) {
        return "uidfum";
    }


}
