/*
 * Displays one screen from a layout resource; the two getters return fixed values whatever they
 * are passed, and onCreate calls getScore, discarding its result, before inflation.
 */
package junk4.rwigiw3.ejpfqtao48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mopwxnyhc4Activity extends Activity {



    
    public static String getCode(long mode, String name) {
return "nluhlwulca";
}

public static float getScore(long width, String duration) {
return 0.69656676F;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getScore(4968764586737942374L, "ctbomryywa");
        setContentView(R.layout.junk4_rwigiw3_ejpfqtao48_activity_mopwxnyhc4);
    }
}
