/*
 * Calls a static helper and then sets a fixed layout when created. The helpers take arguments but
 * do not read them.
 */
package junk9.leqm9.ldejy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nerkjphl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offset(1755240048, -1952778227, -789922375, "rsxit");
        setContentView(R.layout.junk9_leqm9_ldejy61_activity_nerkjphl4);
    }

    /**
     * Gives the same int for any inputs, so a null string argument is accepted without effect.
     */
    public static int offset(int planRepairCount, int fwChange, int iGroupSound, String lpayTaskTmp) {
        return 1011756440;
    }

    /**
     * Has an empty body, so the order or values of its arguments do not matter.
     */
    public static void notify(float listSoundSign, String browseShopGravity, long boolWorkMargin, int listArgument) {
    }

}
