/*
 * Activity that calls getBase, which returns a fixed int, in onCreate and then loads its layout.
 */
package junk1.ju0.wtakoquq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqipgp3Activity extends Activity {

    public static int getBase() {
        return 1852818724;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBase();
        setContentView(R.layout.junk1_ju0_wtakoquq32_activity_wqipgp3);
    }
}
