/*
 * Shows a layout in onCreate after calling nextId and dropping its result. The helpers return
 * fixed values, so isReady reports false regardless of any screen state.
 */
package junk4.axr9.ghiao14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Abghdy7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextId(0.7444421F, 0.75114954F);

        setContentView(R.layout.junk4_axr9_ghiao14_activity_abghdy7);
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Returns the same constant for any offset and level, so ids from repeated calls are
     * identical.
     */
    public static long nextId(float offset, float level) {
        return -5931055063216871282L;
    }

    public static double scaleRatio(double elapsed) {
        return 0.5942604198236608;
    }


}
