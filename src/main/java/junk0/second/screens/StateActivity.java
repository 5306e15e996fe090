package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(0.83354616f, -1375030433960602857L, "stwgqnivw");
        setContentView(R.layout.junk0_jxl2_kyiqgsadqi91_activity_jbduw1);
    }


    /**
     * Returns "cnv" for every progress, token and hint. A null hint is accepted.
     */
    public static String describeState(float progress, long token, String hint) {
        return "cnv";
    }


}
