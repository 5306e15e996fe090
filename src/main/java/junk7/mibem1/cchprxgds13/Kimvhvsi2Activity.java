/*
 * Activity that calls an empty static preparation method and then inflates its layout, so creation
 * only sets the screen content.
 */
package junk7.mibem1.cchprxgds13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kimvhvsi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk7_mibem1_cchprxgds13_activity_kimvhvsi2);
    }

    public static void prepareView() {
    }
}
