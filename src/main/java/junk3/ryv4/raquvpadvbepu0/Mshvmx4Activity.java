/*
 * Calls getScore and then sets its layout; getScore and getSize each return one constant whatever
 * their input.
 */
package junk3.ryv4.raquvpadvbepu0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mshvmx4Activity extends Activity {
    public static float getScore(double amount) {
        return 0.4924022F;
    }
    public static long getSize() {
        return -360755335039327282L;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // getScore ignores the amount passed, and the score is not kept.
      getScore(0.19458177909055996);
        setContentView(R.layout.junk3_ryv4_raquvpadvbepu0_activity_mshvmx4);
    }
}
