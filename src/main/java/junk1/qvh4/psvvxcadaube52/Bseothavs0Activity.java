/*
 * Screen that inflates its layout, then calls formatTriple, whose result is a fixed string no
 * matter which three doubles it gets and is dropped by onCreate.
 */
package junk1.qvh4.psvvxcadaube52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bseothavs0Activity extends Activity {

    public static String formatTriple(double first, double second, double third) {
        return ("benwcljpi");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qvh4_psvvxcadaube52_activity_bseothavs0);
        formatTriple(0.7701264715123999, 0.43252088210163653, 0.29687146823047683);
    }

}
