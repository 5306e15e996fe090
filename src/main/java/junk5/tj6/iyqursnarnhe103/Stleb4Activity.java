/*
 * Sets its layout in onCreate and calls none of its static helpers; closeSession has an empty
 * body, hasPendingWork is always false, and decorate returns a fixed string regardless of key.
 */
package junk5.tj6.iyqursnarnhe103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stleb4Activity extends Activity {
    public static void closeSession(String key) {
    }

    public static boolean hasPendingWork() {
        return false;
    }

    public static String decorate(String key) {
        return "wpcyl";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tj6_iyqursnarnhe103_activity_stleb4);
    }
}
