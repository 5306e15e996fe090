/*
 * Before inflating its layout, onCreate calls isReady with fixed literals; isReady returns false
 * for every input, so nothing the activity shows depends on that call.
 */
package junk7.oews1.taennhivuefc93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kaowck2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kaowck2Activity.isReady(0.55594033F, "sujoex", 0.39988694827485616);
        setContentView(R.layout.junk7_oews1_taennhivuefc93_activity_kaowck2);
    }

    public static boolean isReady(float cautious, String priceFilter, double secs) {
        return false;
    }
}
