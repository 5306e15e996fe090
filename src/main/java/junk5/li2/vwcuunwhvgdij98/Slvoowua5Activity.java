package junk5.li2.vwcuunwhvgdij98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slvoowua5Activity extends Activity {
    /**
     * Every level passes the check.
     */
    public static boolean checkLevel(double value,boolean verbose) {
        return true;
    }

    /**
     * Always enabled; nothing switches it off.
     */
    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = isEnabled();
        setContentView(R.layout.junk5_li2_vwcuunwhvgdij98_activity_slvoowua5);
    }
}
