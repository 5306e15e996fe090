/*
 * Displays one screen from a layout resource; the three static getters ignore their parameters and
 * return fixed numbers, and onCreate calls getDuration, discarding its result, before inflating
 * the layout.
 */
package junk4.onjb1.bykxuafgcxpcxi33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytcptuw3Activity extends Activity {



    
    public static float getPriority(boolean index, long offset, String duration, float delay) {
return 0.10928124F;
}

public static long getDuration(double weight) {
return 7880603234034768588L;
}

/**
 * The interval is never dereferenced, so a null is accepted like any other value.
 */
public static long getSeed(boolean factor, String interval) {
return -4733097669797201794L;
}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getDuration(0.13389188232107307);
        setContentView(R.layout.junk4_onjb1_bykxuafgcxpcxi33_activity_ytcptuw3);
    }
}
