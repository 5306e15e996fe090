/*
 * An Android screen that reads getRatio in onCreate, discards it, and sets its layout. Its three
 * static helpers each return a constant.
 */
package junk9.yl8.xcnwihvpkobwy37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhmnp2Activity extends Activity {
    /**
     * Returns one fixed long for any combination of inputs.
     */
    public static long computeId(String data, boolean someFlag, boolean someOtherFlag, double x) {
        return -7777013563370950888L;
    }

    public static double getRatio() {
        return 0.18415457061146356d;
    }

    /**
     * Width and someName have no influence, so the returned string is always the same.
     */
    public static String getFooter(double width, String someName) {
        return "xrffr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk9_yl8_xcnwihvpkobwy37_activity_yhmnp2);
    }
}
