/*
 * Inflates one layout and then calls buildBanner, keeping none of the string it returns. Each
 * helper returns a fixed literal.
 */
package junk2.yeknyb2.tbwfhlawogfpmi28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtfnjt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_yeknyb2_tbwfhlawogfpmi28_activity_vtfnjt1);
        buildBanner();
    }

    static public double readLatency() { return 0.8560014794676403; }

    static public String buildBanner() { return "qaxlnu"; }

    /**
     * Returns the same long for any count and value, so different inputs give the same seed.
     */
    static public long mixSeed(int count, long value) { return 4721162017238770628L; }

    static public long fallbackId() { return 1264350985840401500L; }
}
