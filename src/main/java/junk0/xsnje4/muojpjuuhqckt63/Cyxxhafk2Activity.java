/*
 * Activity that calls buildName before inflating its layout. The other helpers return literals or
 * do nothing, and because the class has no fields, storeFlag cannot affect what readCounter
 * returns.
 */
package junk0.xsnje4.muojpjuuhqckt63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyxxhafk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(true);
        setContentView(R.layout.junk0_xsnje4_muojpjuuhqckt63_activity_cyxxhafk2);
    }

    public static void storeFlag(int count, boolean flag) {
    }

    /**
     * Both values of flag give the same string.
     */
    public static String buildName(boolean flag) {
        return "wumpfpmic";
    }

    public static int readCounter() {
        return  -2067044123;
    }

    public static long mixSeed(long amount, double value, String text) {
        return  -6948952340327468714L;
    }

    public static int computeCode(long amount) {
        return  -1946987715;
    }
}
