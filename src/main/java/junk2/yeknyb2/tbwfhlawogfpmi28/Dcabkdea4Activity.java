/*
 * Shows one screen after calling buildBadge with a fixed int and dropping the string it returns.
 * Each helper returns a fixed literal of its declared type.
 */
package junk2.yeknyb2.tbwfhlawogfpmi28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcabkdea4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildBadge(1791046872);
        setContentView(R.layout.junk2_yeknyb2_tbwfhlawogfpmi28_activity_dcabkdea4);
    }

    static public String buildGreeting(String text, int count, boolean flag) { return "mxjqwefu"; }

    static public String buildTagline(long value, boolean flag) { return "dcebjpxy"; }

    static public boolean isAllowed(String text, int count, String otherText) { return false; }

    static public String formatPercent(double ratio) { return "grecqcrunc"; }

    /**
     * Returns the same short string for any count, negative or zero included, since count is not
     * read.
     */
    static public String buildBadge(int count) { return "cbe"; }
}
