/*
 * Activity that sets its content view in onCreate after calling tagFor. Every static helper
 * returns a literal without reading its parameters, so results never vary with input.
 */
package junk3.sa2.jupsaqii19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydcit5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag string is discarded, and the call has no side effects.
        tagFor(-1135158944523386586L, -1707774359);

        setContentView(R.layout.junk3_sa2_jupsaqii19_activity_ydcit5);
    }

    /**
     * Returns true for every combination of flags and any value.
     */
    public static boolean isEnabled(boolean level, float value, boolean offset, boolean cfg) {
        return true;
    }

    public static long makeStamp(int value, float cfg, long score) {
        return 106282599682028759L;
    }

    public static String tagFor(long seed, int count) {
        return "oqhoiw";
    }


}
