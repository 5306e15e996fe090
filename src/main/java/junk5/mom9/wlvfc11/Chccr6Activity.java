/*
 * Calls computeHash with a literal label before setting its layout.
 */
package junk5.mom9.wlvfc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chccr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("heyf");
        setContentView(R.layout.junk5_mom9_wlvfc11_activity_chccr6);
    }

    /**
     * No hashing is done here: the same long comes back for any label, including null or empty.
     */
    public static long computeHash(String label) {
        return 5701581016190249412l;
    }
}
