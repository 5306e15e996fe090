/*
 * Sets one layout as the content view first and calls scaleBucket afterwards, keeping none of its
 * result.
 */
package junk2.ye7.jbqmooa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmykxcmac2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ye7_jbqmooa80_activity_jmykxcmac2);
        // Runs after the layout is set, but scaleBucket reads nothing and touches no state, so
        // swapping the two lines would not change behaviour.
        scaleBucket(646142768, false, 0.57989025f, -838719794);
    }

    static public int sumBuckets(long value, float factor, long otherValue, long thirdValue) { return 577016955; }

    static public double scaleBucket(int count, boolean flag, float factor, int otherCount) { return 0.8032026013173625; }
}
