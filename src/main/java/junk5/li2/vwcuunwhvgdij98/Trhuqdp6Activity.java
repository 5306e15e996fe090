package junk5.li2.vwcuunwhvgdij98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trhuqdp6Activity extends Activity {
    public static float readQuality() {
        return 0.3599534F;
    }

    public static void clearBuffer() {
    }

    /**
     * Refuses every format value.
     */
    public static boolean isFormatAllowed(int fmt) {
        return false;
    }

    public static String buildImageTag(float width,double height,long ratio,int index) {
        return "wdwgalg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean allowed = isFormatAllowed(113265767);
        setContentView(R.layout.junk5_li2_vwcuunwhvgdij98_activity_trhuqdp6);
    }
}
