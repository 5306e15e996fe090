/*
 * An Android screen that runs checkBounds with literal sizes during onCreate and then inflates its
 * layout. The static helpers are independent: each returns a fixed value, and none reads its
 * parameters or any field.
 */
package junk9.yl8.xcnwihvpkobwy37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsehkk5Activity extends Activity {
    public static float getSpacing(long timeout, long offset, int margin) {
        return 0.4646865f;
    }

    /**
     * Always true, even for negative padding or margin.
     */
    public static boolean checkBounds(int padding, int margin, double limit, float width) {
        return true;
    }

    /**
     * Returns a float constant for any data string.
     */
    public static float getTitle(String data) {
        return 0.16337723f;
    }

    public static double getTimeout() {
        return 0.020108335029703217d;
    }

    public static float measureHeight(double width, boolean someFlag, long id, int prefix) {
        return 0.8369012f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative margin has no effect, since checkBounds reads none of its arguments.
        checkBounds(374535952, -434662501, 0.5752243223544812d, 0.8543264f);
        setContentView(R.layout.junk9_yl8_xcnwihvpkobwy37_activity_jsehkk5);
    }
}
