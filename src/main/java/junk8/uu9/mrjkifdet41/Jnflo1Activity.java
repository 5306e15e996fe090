/*
 * Android activity that only runs the base setup and inflates its layout, and onCreate calls
 * neither static method. getLabel and buildTag each return a fixed string.
 */
package junk8.uu9.mrjkifdet41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnflo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uu9_mrjkifdet41_activity_jnflo1);
    }

    public static String getLabel() {
        return "sgkgu";
    }

    /**
     * Start, message and end are ignored, so start may exceed end.
     */
    public static String buildTag(long start, String message, long end) {
        return "etfi";
    }
}
