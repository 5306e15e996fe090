/*
 * Displays one screen from a layout resource; onCreate discards the result of a fixed-value getter
 * before inflating that layout.
 */
package junk4.onjb1.bykxuafgcxpcxi33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgins2Activity extends Activity {



    
    public static long getBaseId() {
return -2048385874208099698L;
}

/**
 * Ignores its three arguments and always returns the same string.
 */
public static String getTag(long id, String value, long timestamp) {
return "aotkx";
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getBaseId();
        setContentView(R.layout.junk4_onjb1_bykxuafgcxpcxi33_activity_bgins2);
    }
}
