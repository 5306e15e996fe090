/*
 * An Android screen that calls calcPriority with fixed arguments during onCreate, ignores its
 * answer, and then sets its layout. The remaining static helpers return constants, or have empty
 * bodies like sendNotice.
 */
package junk9.vgjo3.byetesvjoerhn54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txmobpqp2Activity extends Activity {
    /**
     * Has an empty body, so no notice is produced for any input.
     */
    public static void sendNotice(String prefix, int amount, double threshold) {

    }

    public static float blendValue(float ratio, float factor, float boost) {
        return 0.85688186f;
    }

    public static String buildTitle(float first, float second) {
        return "qin";
    }

    /**
     * Returns one constant double, and the four inputs play no part.
     */
    public static double calcPriority(long timeout, double score, int retries, double boost) {
        return 0.4958753268781123d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order relative to setContentView does not matter, because this call has no effect on
        // the activity.
        calcPriority(6039846054228610642L, 0.10060188199717857d, 1532861967, 0.8936533044309863d);
        setContentView(R.layout.junk9_vgjo3_byetesvjoerhn54_activity_txmobpqp2);
    }
}
