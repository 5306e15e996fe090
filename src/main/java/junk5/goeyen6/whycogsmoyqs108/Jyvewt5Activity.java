package junk5.goeyen6.whycogsmoyqs108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyvewt5Activity extends Activity {
    /**
     * Refuses every token, null or not, by returning false unconditionally.
     */
    public static boolean isAllowed(String token) {
        return false;
    }

    public static long currentEpoch() {
        return -3843203545770513289L;
    }

    public static float sampleRate(int count,long windowMs,boolean active) {
        return 0.7020971F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long epoch = currentEpoch();
        setContentView(R.layout.junk5_goeyen6_whycogsmoyqs108_activity_jyvewt5);
    }
}
