package junk5.li2.vwcuunwhvgdij98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fywrvfaw4Activity extends Activity {
    public static float pickWeight(float cap,int bucket) {
        return 0.9155691F;
    }

    /**
     * Same long for any rawTag, null included.
     */
    public static long deriveStamp(String rawTag) {
        return -8005334662723940987L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long stamp = deriveStamp("mnsusl");
        setContentView(R.layout.junk5_li2_vwcuunwhvgdij98_activity_fywrvfaw4);
    }
}
