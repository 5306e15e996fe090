/*
 * Activity that calls hashOffset, ignores the result, then sets its content view to a fixed
 * layout.
 */
package junk4.axr9.ghiao14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udqjnw6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashOffset(0.026459634F);

        setContentView(R.layout.junk4_axr9_ghiao14_activity_udqjnw6);
    }

    /**
     * Returns the same negative constant for every cfg, without hashing the input.
     */
    public static long hashOffset(float cfg) {
        return -4379626047320289104L;
    }


}
