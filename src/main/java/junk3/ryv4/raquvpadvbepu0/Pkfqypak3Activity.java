/*
 * Looks up a score with a fixed string and long, then sets its layout; both helpers return
 * constant floats.
 */
package junk3.ryv4.raquvpadvbepu0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkfqypak3Activity extends Activity {
    public static float lookupScore(String text, long value) {
        return 0.51488864F;
    }
    public static float measureText(String text) {
        return 0.16376394F;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // lookupScore reads neither argument, so the string and long do not affect the score, and
      // the score is discarded.
      lookupScore("wysdca", -7403687063447687493L);
        setContentView(R.layout.junk3_ryv4_raquvpadvbepu0_activity_pkfqypak3);
    }
}
