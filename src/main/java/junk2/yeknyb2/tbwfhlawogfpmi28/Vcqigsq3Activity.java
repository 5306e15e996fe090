/*
 * Sets its layout first and then calls isReady. The scoring helpers return fixed doubles, and
 * warmUp has an empty body.
 */
package junk2.yeknyb2.tbwfhlawogfpmi28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcqigsq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_yeknyb2_tbwfhlawogfpmi28_activity_vcqigsq3);
        // Runs after the layout is set, and its true result is not checked, so creation goes on
        // the same way either way.
        isReady();
    }

    static public boolean isReady() { return true; }

    static public boolean isCompatible(boolean flag, boolean otherFlag, long value) { return false; }

    static public double weighScore(float factor, int count, int otherCount, int thirdCount) { return 0.6516492321189274; }

    static public void warmUp() { ; }

    static public double baseWeight() { return 0.8785243125555834; }
}
