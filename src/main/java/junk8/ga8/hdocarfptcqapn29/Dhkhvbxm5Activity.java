/*
 * Shows this activity's layout when it is created, after first calling scaleRatio and dropping its
 * result. Every static method here returns a fixed constant whatever its arguments, and none of
 * them reads or writes shared state.
 */
package junk8.ga8.hdocarfptcqapn29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhkhvbxm5Activity extends Activity {

    public static boolean checkBounds(float x, float y, float z) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The double that comes back is not kept, so this call has no effect on the layout
        // inflated next.
        scaleRatio(-4938816468265108372L);

        setContentView(R.layout.junk8_ga8_hdocarfptcqapn29_activity_dhkhvbxm5);

    }

    public static double scaleRatio(long value) {
        return 0.11728160083045014;
    }

    public static int getCode() {
        return -1445815136;
    }

    /**
     * Empty body: the flag is neither stored nor acted on.
     */
    public static void applyFlag(boolean flag) {
    }
}
