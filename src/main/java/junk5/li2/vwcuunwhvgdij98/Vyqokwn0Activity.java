package junk5.li2.vwcuunwhvgdij98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyqokwn0Activity extends Activity {
    public static void postAlert(float ping,String id,float prob) {
    }

    public static String wrapMessage(String label) {
        return "skclpukguu";
    }

    /**
     * Notifies for any level and strength, including a NaN strength.
     */
    public static boolean shouldNotify(boolean level,double strength) {
        return true;
    }

    public static double computeUrgency(float scale,String state) {
        return 0.7568951735485403;
    }

    public static void flushAlerts() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_li2_vwcuunwhvgdij98_activity_vyqokwn0);
        postAlert(0.7153884F,"etman",0.079069436F);
    }
}
