/*
 * Displays one screen from a layout resource; its static helpers ignore their arguments and return
 * fixed values, and onCreate calls only getCount, discarding the result, before inflating the
 * layout.
 */
package junk4.onjb1.bykxuafgcxpcxi33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsaqhwrbw4Activity extends Activity {



    
    /**
     * Empty body: the arguments are accepted and dropped.
     */
    public static void logEvent(long timestamp, String score, String tag, int level) {

}

public static int getCount(boolean metric, long id) {
return 1773717062;
}

public static boolean isReady(long timestamp, boolean metric, float limit) {
return false;
}

public static long getTimeout(long timestamp, long count) {
return -628862605733306491L;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getCount(true, -2105653034778571267L);
        setContentView(R.layout.junk4_onjb1_bykxuafgcxpcxi33_activity_lsaqhwrbw4);
    }
}
