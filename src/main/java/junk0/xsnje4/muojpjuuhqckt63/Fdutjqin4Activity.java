/*
 * Activity that calls quantize on a double and then inflates its layout. None of its helpers reads
 * its arguments.
 */
package junk0.xsnje4.muojpjuuhqckt63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdutjqin4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.9121751360901937);
        setContentView(R.layout.junk0_xsnje4_muojpjuuhqckt63_activity_fdutjqin4);
    }

    /**
     * No rounding is done: any value, including NaN, maps to the same int.
     */
    public static int quantize(double value) {
        return  1373113104;
    }

    /**
     * The body is empty, so text may be null and nothing is emitted.
     */
    public static void emitNote(double value, float factor, boolean flag, String text) {
    }

    public static String encodeTag(float factor, long first, long second) {
        return "tswmqk";
    }

    public static float sampleValue() {
        return 0.9029922f;
    }
}
