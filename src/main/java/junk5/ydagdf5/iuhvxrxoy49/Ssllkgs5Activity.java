/*
 * Calls scaleCount with a fixed stamp and scale, then sets the content view. The four static
 * methods keep no fields; each returns a literal that does not depend on its arguments.
 */
package junk5.ydagdf5.iuhvxrxoy49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssllkgs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleCount(7389168465674973696L, 0.40925378F);
        setContentView(R.layout.junk5_ydagdf5_iuhvxrxoy49_activity_ssllkgs5);
    }

    public static long sumTicks(double value, long stamp, double ratio) {
        return -7006104499285281803L;
    }

    public static int scaleCount(long stamp, float scale) {
        return 1524914689;
    }

    public static int defaultCount() {
        return -1113126414;
    }

    /**
     * Accepts a null name or any index without failing, since no argument is read.
     */
    public static long pickStamp(long stamp, boolean flag, String name, int index) {
        return -184856491961215469L;
    }
}
