/*
 * Calls loadCaption, which returns a fixed string that is not kept, and then inflates the layout.
 */
package junk2.ye7.jbqmooa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grxjpywsi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadCaption();
        setContentView(R.layout.junk2_ye7_jbqmooa80_activity_grxjpywsi1);
    }

    static public String loadCaption() { return "afyrwq"; }

    /**
     * Answers true regardless of input; isEnabled below likewise answers false for every call.
     */
    static public boolean isNearby(float factor, double ratio) { return true; }

    static public float readZoom() { return 0.054897428f; }

    static public boolean isEnabled() { return false; }
}
