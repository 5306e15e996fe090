/*
 * Activity that sets its layout and then calls nextToken, discarding the long it returns; both
 * helpers return constants.
 */
package junk7.bgdc2.lnjwfnph53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wftblx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bgdc2_lnjwfnph53_activity_wftblx3);
        nextToken();
    }

    public static long nextToken() {
    return 6727553145849158497L;
    }

    /**
     * Same result for any count or text, null included.
     */
    public static long hashSeed(int count, String text) {
        return 443093250271139468L;
    }
}
