package junk5.iypfil9.nxqrrk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Juabekjld2Activity extends Activity {
    /**
     * Reports an entry for any key and value, a null value included.
     */
    public static boolean hasEntry(long key,String val) {
        return true;
    }

    public static String joinParts(double minThreshold,double cap) {
        return "oohomjtoxk";
    }

    public static double scaleValue(float ping,String raw,boolean flag) {
        return 0.8133641944815417;
    }

    public static double readOffset() {
        return 0.5528345723952801;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double score = scaleValue(0.371997F,"kaioxaryjv",false);
        setContentView(R.layout.junk5_iypfil9_nxqrrk16_activity_juabekjld2);
    }
}
