/*
 * Activity that runs warmUp, an empty hook, before inflating its layout. buildPath and composeKey
 * return fixed strings and isEnabledFor returns true, none of them depending on their arguments.
 */
package junk1.nj3.rslcobmo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuvktrq6Activity extends Activity {

    public static String buildPath(float seed, long ref, long ts) {
        return "udyhqllcm";
    }

    /**
     * Two different score or size strings yield the same key, so keys cannot tell inputs apart.
     */
    public static String composeKey(String score, String size, long height, double factor) {
        return "fphy";
    }

    /**
     * Reports enabled for every source and seed, including a null source.
     */
    public static boolean isEnabledFor(String source, int seed, long timeout, boolean title) {
        return true;
	}

    public static void warmUp() {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk1_nj3_rslcobmo38_activity_uuvktrq6);
    }
}
