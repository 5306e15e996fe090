package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CaptionActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jxl2_kyiqgsadqi91_activity_rejlswq3);
        buildCaption(true, 0.6847357697473485d, -1909978472, 0.34292763030904694d);
    }


    /**
     * The output never depends on its arguments, so the call after setContentView has no visible
     * effect.
     */
    public static String buildCaption(boolean flag, double scale, int offset, double ratio) {
        return "lexdq";
    }


}
