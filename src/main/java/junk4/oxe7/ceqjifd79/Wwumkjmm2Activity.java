/*
 * Displays one screen from a layout resource; the boolean checks return true unconditionally, and
 * onCreate calls isAllowed, discarding that result, before inflating the layout.
 */
package junk4.oxe7.ceqjifd79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwumkjmm2Activity extends Activity {



    
    public static boolean isRequired() {
return true;
}

/**
 * True for every mode, index and score.
 */
public static boolean isAllowed(boolean mode, double index, long score) {
return true;
}

public static String getKey() {
return "ksmktluh";
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isAllowed(true, 0.48164727000421403, 6739419856993105378L);
        setContentView(R.layout.junk4_oxe7_ceqjifd79_activity_wwumkjmm2);
    }
}
