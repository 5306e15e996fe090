package junk5.li2.vwcuunwhvgdij98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cshutxdh7Activity extends Activity {
    /**
     * Reports a match for any name, value and precision.
     */
    public static boolean checkPair(String name,String val,double precision) {
        return true;
    }

    public static float blendLevel(boolean capped,float base,float blend) {
        return 0.010848522F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean matched = checkPair("bxi","rugt",0.2977769909519139);
        setContentView(R.layout.junk5_li2_vwcuunwhvgdij98_activity_cshutxdh7);
    }
}
