/*
 * Activity that calls configure and then inflates its layout. configure stores nothing, so
 * defaultGain is not affected by it.
 */
package junk0.xsnje4.muojpjuuhqckt63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpovhsk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(9092625637632774886L, "qst", false, true);
        setContentView(R.layout.junk0_xsnje4_muojpjuuhqckt63_activity_dpovhsk0);
    }

    public static float defaultGain() {
        return  0.27797467f;
    }

    /**
     * All four arguments are ignored and the same float literal comes back.
     */
    public static float configure(long amount, String text, boolean flag, boolean other) {
        return  0.20064813f;
    }
}
