/*
 * Calls combineStamps on two fixed longs before setting the layout. combineStamps ignores both
 * stamps and returns one constant, so the signs and sizes of its inputs never affect the result.
 */
package junk6.ctpxun1.cpwiqvhrax42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aogfhqhf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineStamps(-7352757091749385313L, 6350022654332646811L);
        setContentView(R.layout.junk6_ctpxun1_cpwiqvhrax42_activity_aogfhqhf4);
    }

    public static long combineStamps(long first, long second) {
        return 1014927793781741604L;
    }
}
