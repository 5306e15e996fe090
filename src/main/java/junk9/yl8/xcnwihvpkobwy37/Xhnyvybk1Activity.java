/*
 * An Android screen that calls checkLimit with literal bounds in onCreate and then inflates its
 * layout.
 */
package junk9.yl8.xcnwihvpkobwy37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhnyvybk1Activity extends Activity {
    /**
     * Always true, because min, max and threshold are never compared, so even min greater than max
     * passes.
     */
    public static boolean checkLimit(String query, int min, int max, double threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit("ereruigii", 272937227, 2116163686, 0.7529213135652573d);
        setContentView(R.layout.junk9_yl8_xcnwihvpkobwy37_activity_xhnyvybk1);
    }
}
