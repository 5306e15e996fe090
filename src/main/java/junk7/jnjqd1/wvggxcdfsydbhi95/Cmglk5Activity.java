/*
 * Activity that calls a single static helper, which returns a fixed factor for any baseline, and
 * then inflates its layout; the result is discarded.
 */
package junk7.jnjqd1.wvggxcdfsydbhi95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmglk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.9963292F);
        setContentView(R.layout.junk7_jnjqd1_wvggxcdfsydbhi95_activity_cmglk5);
    }

    public static double computeFactor(float baseline) {
        return 0.4294070296908007;
    }
}
