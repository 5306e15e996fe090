/*
 * Activity that calls isSessionValid before setting its layout; that method always returns true
 * and the result is discarded, so the layout is shown unconditionally.
 */
package junk6.yup2.nicfyxvjqbkcne5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgnos5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSessionValid();
        setContentView(R.layout.junk6_yup2_nicfyxvjqbkcne5_activity_qgnos5);
    }

    public static boolean isSessionValid() {

    return true;
    }
}
