/*
 * Sets up its screen in onCreate after calling fetchName and ignoring the name. The static helpers
 * return fixed literals whatever their inputs, and clearCache has an empty body, so no cache or
 * state exists here.
 */
package junk4.dlaswq5.waevgydndbcjw55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Taxxoabku6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchName();

        setContentView(R.layout.junk4_dlaswq5_waevgydndbcjw55_activity_taxxoabku6);
    }

    public static String fetchName() {
        return "geeyqs";
    }

    public static void clearCache() {
    }

    /**
     * Returns the same text for both values of limit.
     */
    public static String describeMode(boolean limit) {
        return "kutgmmpl";
    }

    public static long fetchToken() {
        return -4435813897132564298L;
    }


}
