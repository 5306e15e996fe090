/*
 * Sets its content view from one layout and runs no other code on creation.
 */
package junk2.ye7.jbqmooa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwclgq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ye7_jbqmooa80_activity_cwclgq5);
    }

    static public String loadTitle() { return "aqnccrryxo"; }

    /**
     * Returns the same long for any text, null included, because the argument is never read.
     */
    static public long resolveKey(String text) { return 7117170268143176250L; }

    static public String buildKeyLabel(long value, long otherValue, String text, long thirdValue) { return "xlyuheypx"; }
}
