package junk5.goeyen6.whycogsmoyqs108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmapvonr7Activity extends Activity {
    public static double estimateRatio(boolean flag,int pos,String token) {
        return 0.24364082148152655;
    }

    public static void applyOffset(float delta,int level) {
    }

    /**
     * Raw is never parsed, so null or malformed input still returns the fixed value.
     */
    public static long toTimestamp(String raw) {
        return -3416280187601701025L;
    }
    
    public static void clearBuffers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass call goes first, as Android requires.
        super.onCreate(savedInstanceState);
        clearBuffers();
        setContentView(R.layout.junk5_goeyen6_whycogsmoyqs108_activity_fmapvonr7);
    }
}
