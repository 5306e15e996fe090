package junk8.ga8.hdocarfptcqapn29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqett0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The seed is not used by pickCount and the returned int is ignored.
        Uqett0Activity.pickCount(5961633983360860749L);

        setContentView(R.layout.junk8_ga8_hdocarfptcqapn29_activity_uqett0);

    }

    public static float adjustGain(boolean enabled, float gain) {
        return 0.56229603f;
    }

    public static int pickCount(long seed) {
        return -1176217953;
    }

    public static float readRatio(boolean flag) {
        return 0.2659322f;
    }
}
