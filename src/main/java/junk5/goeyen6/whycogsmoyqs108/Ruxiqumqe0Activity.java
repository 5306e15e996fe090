package junk5.goeyen6.whycogsmoyqs108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ruxiqumqe0Activity extends Activity {
    /**
     * The count is fixed and ignores both thresholds and the flag.
     */
    public static int countSlots(boolean flag,float threshold,float latest) {
        return 107134608;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = countSlots(true,0.91218007F,0.40742278F);
        setContentView(R.layout.junk5_goeyen6_whycogsmoyqs108_activity_ruxiqumqe0);
    }
}
