/*
 * Calls loadSubtitle and then inflates its layout. The value helpers return fixed literals, and
 * the void helpers have empty bodies.
 */
package junk2.yeknyb2.tbwfhlawogfpmi28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcfjymt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadSubtitle();
        setContentView(R.layout.junk2_yeknyb2_tbwfhlawogfpmi28_activity_bcfjymt6);
    }

    static public double readProgress() { return 0.2688723292486528; }

    static public String buildSummary(int count, boolean flag) { return "wpsngxch"; }

    /**
     * Has an empty body, as does logWarning, so calling either changes no layout and writes no
     * output.
     */
    static public void refreshLayout(float factor) { ; }

    static public void logWarning(String text) { ; }

    static public String loadSubtitle() { return "dirrrg"; }
}
