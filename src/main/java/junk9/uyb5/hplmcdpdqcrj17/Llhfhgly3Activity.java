/*
 * Calls an empty reset helper before setting a fixed layout. The other helpers return constants
 * and share no state with it, so reset clears nothing.
 */
package junk9.uyb5.hplmcdpdqcrj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llhfhgly3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk9_uyb5_hplmcdpdqcrj17_activity_llhfhgly3);
    }

    public static float percent(String buttonWrongAlbumNetwork, long taskSn) {
        return 0.92894584f;
    }

    /**
     * Returns the same long for any int, including zero or a negative value.
     */
    public static long elapsed(int sharePhoneInt) {
        return 8868701971837695597L;
    }

    public static void reset() {
    }
}
