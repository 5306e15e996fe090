/*
 * Activity that only sets its layout on creation; provideCaption is not called here and returns
 * one fixed string.
 */
package junk7.gutsdu9.wydcoqnxvgve73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llasdjfqc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gutsdu9_wydcoqnxvgve73_activity_llasdjfqc4);
    }

    public static String provideCaption() {
    return "bmjlcp";
    }
}
