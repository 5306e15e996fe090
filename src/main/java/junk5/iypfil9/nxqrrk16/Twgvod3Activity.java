package junk5.iypfil9.nxqrrk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twgvod3Activity extends Activity {
    public static double readRatio() {
        return 0.28486027831297855;
    }

    public static String renderTitle(long subject,boolean mock,double score) {
        return "kmbhfp";
    }

    public static String renderSummary(long duration,long owner,double score) {
        return "kavqbvkup";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_iypfil9_nxqrrk16_activity_twgvod3);
        // Runs after setContentView, so the layout is already in place when this call executes.
        String summary = renderSummary(-3364943492033525024L,6835592601666123363L,0.3204620787703788);
    }
}
