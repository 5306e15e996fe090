package junk5.iypfil9.nxqrrk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qpatvaulw4Activity extends Activity {
    public static long rollSeed(double cap,boolean flag) {
        return 5673406536011622428L;
    }

    /**
     * Gives the same text whether ok is true or false.
     */
    public static String describeState(boolean ok) {
        return "qqsbrwfm";
    }

    public static long computeHash() {
        return -8718384872383269995L;
    }

    public static String fetchName() {
        return "vulq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long hash = computeHash();
        setContentView(R.layout.junk5_iypfil9_nxqrrk16_activity_qpatvaulw4);
    }
}
