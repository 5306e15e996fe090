/*
 * An Android screen that calls isVisible in onCreate, drops its result, and inflates its layout.
 * The remaining static helpers return constants, except showBanner, which does nothing.
 */
package junk9.yl8.xcnwihvpkobwy37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbxdw7Activity extends Activity {
    /**
     * Returns one int constant whatever its four inputs are.
     */
    public static int getCount(int margin, long width, long offset, double height) {
        return 335331006;
    }

    public static long getOffset(float dep) {
        return 999875742586886279L;
    }

    /**
     * True for every offset.
     */
    public static boolean isVisible(int offset) {
        return true;
    }

    /**
     * Has an empty body, so the arguments change nothing.
     */
    public static void showBanner(boolean left, String buffer, int offset, double width) {

    }

    public static String getAuthor() {
        return "hkidcjfp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(1762712285);
        setContentView(R.layout.junk9_yl8_xcnwihvpkobwy37_activity_nbxdw7);
    }
}
