package junk5.iypfil9.nxqrrk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffyhc1Activity extends Activity {
    /**
     * Matches every input: the result is true regardless of seq, field or priority.
     */
    public static boolean matchCode(long seq,String field,int priority) {
        return true;
    }

    public static float measureDelay(String code,int seq) {
        return 0.21342778F;
    }

    public static String fetchTitle() {
        return "webdvdw";
    }

    public static void refreshIndex() {
    }

    public static long lastTick() {
        return 4909786782802741854L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean match = matchCode(-5349164615705518853L,"pnoqfwy",-393852757);
        setContentView(R.layout.junk5_iypfil9_nxqrrk16_activity_ffyhc1);
    }
}
