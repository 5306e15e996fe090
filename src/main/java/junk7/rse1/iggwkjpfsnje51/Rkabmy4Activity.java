/*
 * onCreate calls stampFor(false) and then inflates its layout; stampFor returns one negative long
 * for either flag value, and notifyListener has an empty body that accepts any detail, null
 * included.
 */
package junk7.rse1.iggwkjpfsnje51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rkabmy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rkabmy4Activity.stampFor(false);
        setContentView(R.layout.junk7_rse1_iggwkjpfsnje51_activity_rkabmy4);
    }

    public static void notifyListener(String detail) {
    }

    public static long stampFor(boolean hex) {
        return -8367654546250579835L;
    }
}
