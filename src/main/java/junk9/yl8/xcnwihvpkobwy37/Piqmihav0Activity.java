/*
 * An Android screen that calls storeValue with literal data and then sets its layout.
 */
package junk9.yl8.xcnwihvpkobwy37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Piqmihav0Activity extends Activity {
    /**
     * Has an empty body, so nothing is stored and the arguments are lost after the call.
     */
    public static void storeValue(long score, String data) {
    }

    /**
     * Always true, whatever timeout or score is given.
     */
    public static boolean isReady(double timeout, float score) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeValue(-5935934923304423028L, "jyqmqa");
        setContentView(R.layout.junk9_yl8_xcnwihvpkobwy37_activity_piqmihav0);
    }
}
