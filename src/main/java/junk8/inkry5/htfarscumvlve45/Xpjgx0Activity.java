package junk8.inkry5.htfarscumvlve45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpjgx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Result discarded; makeCode returns one fixed string whatever value and seed are.
        Xpjgx0Activity.makeCode(0.15720427343720778, 5964083450292105775L);

        setContentView(R.layout.junk8_inkry5_htfarscumvlve45_activity_xpjgx0);

    }

    public static String makeCode(double value, long seed) {
        return "suppa";
    }
}
