/*
 * Inflates a fixed layout on creation after calling resetState, whose body is empty; strideRatio
 * returns a constant for any offset and key.
 */
package junk5.rf9.qcecjkxikhbkf107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdtdbcgu5Activity extends Activity {
    public static double strideRatio(int offset, String key) {
        return 0.22946033410592992;
    }

    public static void resetState() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_rf9_qcecjkxikhbkf107_activity_tdtdbcgu5);
    }
}
