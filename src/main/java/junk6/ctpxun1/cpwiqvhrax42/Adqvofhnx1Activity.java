/*
 * Runs warmUp, whose body is empty, and then inflates the activity's layout, so no work happens
 * before setContentView.
 */
package junk6.ctpxun1.cpwiqvhrax42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adqvofhnx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk6_ctpxun1_cpwiqvhrax42_activity_adqvofhnx1);
    }

    public static void warmUp() {}
}
