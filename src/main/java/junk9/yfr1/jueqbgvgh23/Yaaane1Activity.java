/*
 * An Android screen that queries isLocked in onCreate, ignores the answer, and sets its layout.
 * Its other helpers return constants and share no state.
 */
package junk9.yfr1.jueqbgvgh23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yaaane1Activity extends Activity {
    public static long getDelay(int id) {
        return -2143346399253708800L;
    }

    /**
     * Neither argument is read, so createIfMissing does not cause anything to be created.
     */
    public static long pickIndex(boolean createIfMissing, int id) {
        return -7593924815421762223L;
    }

    /**
     * Always false.
     */
    public static boolean isLocked() {
        return false;
    }

    /**
     * Always true for any score, id, total or query, including null.
     */
    public static boolean checkState(double score, int id, int total, String query) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk9_yfr1_jueqbgvgh23_activity_yaaane1);
    }
}
