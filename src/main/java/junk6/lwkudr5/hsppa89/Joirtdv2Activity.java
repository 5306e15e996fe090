/*
 * Displays one layout-backed screen and calls code before setting the content view. Both static
 * helpers return fixed values.
 */
package junk6.lwkudr5.hsppa89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Joirtdv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code();
        setContentView(R.layout.junk6_lwkudr5_hsppa89_activity_joirtdv2);
    }

    /**
     * p is never read; the double literal is narrowed to float on return.
     */
    public static float scaleFactor(float p) {
        return (float) 0.5397529;
    }

    public static String code() {
        return "wtg";
    }

}
