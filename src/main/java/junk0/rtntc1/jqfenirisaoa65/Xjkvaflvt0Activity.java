/*
 * Activity that inflates its layout first and then calls toRatio, dropping the constant it
 * returns.
 */
package junk0.rtntc1.jqfenirisaoa65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjkvaflvt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rtntc1_jqfenirisaoa65_activity_xjkvaflvt0);
        // Calling this after setContentView has no effect on the screen, since toRatio touches no
        // view.
        toRatio(false);
    }

    public static double toRatio(boolean flag) {
        return  0.22185992930989074;
    }
}
