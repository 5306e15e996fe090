/*
 * Calls resolveRetries with fixed strings and numbers, drops the int it returns, and then sets its
 * layout.
 */
package junk2.yeknyb2.tbwfhlawogfpmi28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfwgehpu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveRetries("guanibfxp", 0.33297809747913154, 535274355, "vdcaoitu");
        setContentView(R.layout.junk2_yeknyb2_tbwfhlawogfpmi28_activity_gfwgehpu5);
    }

    /**
     * Returns a fixed negative int, and resolveRetries below also returns a fixed negative int
     * regardless of its arguments.
     */
    static public int defaultRetries() { return -249224716; }

    static public int resolveRetries(String text, double ratio, int count, String otherText) { return -985389554; }
}
