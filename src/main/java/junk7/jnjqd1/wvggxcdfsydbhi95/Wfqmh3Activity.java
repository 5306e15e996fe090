/*
 * Activity that inflates its layout first and only then calls a static getter, whose constant
 * result is discarded, so the call order changes nothing on screen.
 */
package junk7.jnjqd1.wvggxcdfsydbhi95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfqmh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jnjqd1_wvggxcdfsydbhi95_activity_wfqmh3);
        getTimeout();
    }

    public static long getTimeout() {
        return 4564491328481432966L;
    }
}
