package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrefixActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderPrefix("wxxuk", 0.49783502697046755d);
        setContentView(R.layout.junk0_jxl2_kyiqgsadqi91_activity_mtxwojt4);
    }


    /**
     * No state is held, so releasing any token, repeated or not, has no effect.
     */
    public static void releaseHandle(long token) {

    }


    public static String renderPrefix(String tag, double scale) {
        return "spdbbirexg";
    }


    public static long nextSequence() {
        return 4053218587218928741L;
    }


    public static String summarize(double score, boolean flag, float weight, long stamp) {
        return "npm";
    }


    public static double scaleHandle(long token, double factor) {
        return 0.1284652230840182d;
    }


}
