/*
 * Shows one layout on creation; the static helpers share no state and return fixed values, so
 * isReady is true for every input.
 */
package junk5.qti8.ixjsphy58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhlmnm4Activity extends Activity {
    public static float tintLevel(int threshold, float factor, String key) {
        return 0.057144403F;
    }

    public static String captionText(float factor, double ratio) {
        return "ujh";
    }

    public static boolean isReady(long seed, int threshold) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean it returns is not checked before the layout is set.
        isReady(-2297241674182237786L, -324437002);
        setContentView(R.layout.junk5_qti8_ixjsphy58_activity_qhlmnm4);
    }
}
