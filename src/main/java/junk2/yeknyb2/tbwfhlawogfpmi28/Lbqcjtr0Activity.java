/*
 * Sets one layout as the content view and calls nothing else during creation. The helpers return
 * fixed values and hold no state.
 */
package junk2.yeknyb2.tbwfhlawogfpmi28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbqcjtr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_yeknyb2_tbwfhlawogfpmi28_activity_lbqcjtr0);
    }

    static public long nextOffset(long value, String text, double ratio) { return 5370229371934923047L; }

    static public String buildPath(String text) { return "bidbmgpjn"; }

    /**
     * Returns the same string for all four combinations of the two flags.
     */
    static public String pickMode(boolean flag, boolean otherFlag) { return "siovgcdje"; }

    static public int countSteps(double ratio, long value) { return 199813565; }
}
