/*
 * Calls a static layout setup with fixed sizes, then sets the screen's layout.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LayoutConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureLayout(0.2956994670406664, 0.96478885f);

        setContentView(R.layout.junk8_njhdy5_jmbglxcgj46_activity_cvkrrp6);
    }

    /**
     * Has an empty body, so the layout set after it is unaffected.
     */
    public static void configureLayout(double itemWidth, float spacing) {
    }

}
