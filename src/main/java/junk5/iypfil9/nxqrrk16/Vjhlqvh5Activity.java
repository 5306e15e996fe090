package junk5.iypfil9.nxqrrk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjhlqvh5Activity extends Activity {
    public static boolean isPrimed() {
        return true;
    }

    /**
     * True for any level, target and window, even a zero or negative window.
     */
    public static boolean isInRange(float level,float target,int window) {
        return true;
    }

    public static int indexForTime(long offsetMs) {
        return 1306136845;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean primed = isPrimed();
        setContentView(R.layout.junk5_iypfil9_nxqrrk16_activity_vjhlqvh5);
    }
}
