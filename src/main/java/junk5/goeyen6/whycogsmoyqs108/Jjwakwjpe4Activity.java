package junk5.goeyen6.whycogsmoyqs108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjwakwjpe4Activity extends Activity {
    public static long deriveNonce(boolean flag,long seq) {
        return -4849505664719275028L;
    }

    /**
     * Returns the same string for every score, cap, flag and key.
     */
    public static String formatLabel(float score,double cap,boolean flag,int key) {
        return "uvfng";
    }

    public static double computeWeight(boolean flag,boolean isValid,float score,long seq) {
        return 0.7869729147820721;
    }

    public static float readThreshold() {
        return 0.5702652F;
    }

    public static long lookupDelay(int idx) {
        return 7601916379998287674L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String label = formatLabel(0.07779205F,0.5668266407093133,false,1891237639);
        setContentView(R.layout.junk5_goeyen6_whycogsmoyqs108_activity_jjwakwjpe4);
    }
}
