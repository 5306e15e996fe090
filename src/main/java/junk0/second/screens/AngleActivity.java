package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AngleActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveAngle(0.03923011f);
        setContentView(R.layout.junk0_jxl2_kyiqgsadqi91_activity_fucwsxyak2);
    }


    /**
     * Any pressure, NaN included, gives 0.5453927017101297. onCreate discards it.
     */
    public static double deriveAngle(float pressure) {
        return 0.5453927017101297d;
    }


}
