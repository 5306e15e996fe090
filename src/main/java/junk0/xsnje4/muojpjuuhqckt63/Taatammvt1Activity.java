/*
 * Activity that inflates its layout and then calls computeRank, ignoring the int it returns.
 * scaleOf is not called from onCreate.
 */
package junk0.xsnje4.muojpjuuhqckt63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Taatammvt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xsnje4_muojpjuuhqckt63_activity_taatammvt1);
        // Moving this call before setContentView would change nothing, because computeRank uses no
        // view or field.
        computeRank(0.12524998f, 2021242478, true, "gewtyg");
    }

    public static int computeRank(float factor, int count, boolean flag, String text) {
        return  -1447211870;
    }

    public static float scaleOf(long amount, String text) {
        return 0.33115786f;
    }
}
