package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jxl2_kyiqgsadqi91_activity_vqyjltmq6);
        toRatio(0.6017088008693579d);
    }


    /**
     * Ignores x. The 0.6017088008693579 passed in onCreate gives 0.26018113f, as any input would.
     */
    public static float toRatio(double x) {
        return 0.26018113f;
    }


    /**
     * Always false.
     */
    public static boolean isAvailable() {
        return false;
    }


    public static void pulse(float y) {

    }


}
