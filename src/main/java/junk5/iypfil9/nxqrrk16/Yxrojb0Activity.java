package junk5.iypfil9.nxqrrk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxrojb0Activity extends Activity {
    /**
     * Fixed score; nothing on the activity affects it.
     */
    public static float computeScore() {
        return 0.08869809F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float value = computeScore();
        setContentView(R.layout.junk5_iypfil9_nxqrrk16_activity_yxrojb0);
    }
}
