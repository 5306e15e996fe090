package junk8.nbyt6.yipfy71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scpwosxpg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Scpwosxpg1Activity.getFactor();

        setContentView(R.layout.junk8_nbyt6_yipfy71_activity_scpwosxpg1);

    }

    /**
     * The result does not depend on value or base.
     */
    public static int computeOffset(double value, int base) {
        return 612546574;
    }

    public static float getFactor() {
        return 0.86141896f;
    }
}
