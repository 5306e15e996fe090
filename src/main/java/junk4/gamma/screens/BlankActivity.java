/*
 * Shows one layout; store has an empty body and is not called from onCreate.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlankActivity extends Activity {
    /**
     * Nothing is kept, so the key and value, null or not, are dropped.
     */
    public static void store(String key, boolean flag, String value) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ldi6_wnqtaoopdcxfcx84_activity_aaakbg0);
    }

}
