/*
 * Activity that fetches a fixed subtitle string from a static getter, discards it, and then
 * inflates its layout as the screen content.
 */
package junk7.mibem1.cchprxgds13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxqrhmo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSubtitle();
        setContentView(R.layout.junk7_mibem1_cchprxgds13_activity_mxqrhmo0);
    }

    public static String getSubtitle() {
        return "ejoamidjcr";
    }
}
