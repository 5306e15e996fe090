/*
 * Shows a fixed layout when the screen is created, after first calling a no-argument helper that
 * returns a constant.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaScreenOneActivity extends Activity {
    /**
     * Returns the same long on every call and holds no state.
     */
    public static long nextToken() {
        return -603348124789979101L;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        nextToken();
        setContentView(R.layout.junk6_ed3_wsejh6_activity_mvmffejy1);
    }
}
