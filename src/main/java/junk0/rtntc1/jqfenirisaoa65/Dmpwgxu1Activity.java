/*
 * Shows a fixed layout as an Android screen; before inflating it, onCreate calls a static helper
 * and does not keep the constant it returns.
 */
package junk0.rtntc1.jqfenirisaoa65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmpwgxu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the activity's own setup, and the
        // framework throws if the call is left out.
        super.onCreate(savedInstanceState);
        resolveCode("llsryr", false);
        setContentView(R.layout.junk0_rtntc1_jqfenirisaoa65_activity_dmpwgxu1);
    }

    /**
     * Returns the same int literal for every input, including a null text, because neither
     * argument is read.
     */
    public static int resolveCode(String text, boolean flag) {
        return  -96491782;
    }
}
