package junk5.goeyen6.whycogsmoyqs108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvldok3Activity extends Activity {
    /**
     * Reports true for any text and target, null text included.
     */
    public static boolean isValidToken(String text,float target) {
        return true;
    }

    public static void flushQueue(boolean force) {
    }

    public static float scoreSample(float probability,long seq,float head,String label) {
        return 0.06988305F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_goeyen6_whycogsmoyqs108_activity_gvldok3);
        float score = scoreSample(0.033946574F,-8695143550598645050L,0.41279036F,"pkh");
    }
}
