/*
 * Screen whose onCreate only inflates its layout; its four static helpers, none called from
 * onCreate, each return one constant.
 */
package junk1.vld5.voxesvwutuu81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldoxh5Activity extends Activity {

    public static double computeDecay(long value, float total, float count, double limit) {
        return 0.9309906500739731;
    }

    /**
     * Returns the same int for any message, null included, since message is never read.
     */
    public static int lookupCode(String message) {
        return 232709338;
    }

    public static String composeLabel(float current, String result) {
        return ("pyinhqjkul");
    }

    public static String greeting() {
        return ("sncxlxpe");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vld5_voxesvwutuu81_activity_ldoxh5);
    }

}
