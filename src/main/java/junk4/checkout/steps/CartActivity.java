/*
 * Screen whose onCreate calls buildCartKey with fixed arguments, drops the returned string, then
 * sets its layout. None of the static helpers read their arguments, and each returns a constant or
 * does nothing.
 */
package junk4.checkout.steps;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCartKey(8203814402639266342L, -1870865041568510662L, -655884957, 49160053);
        setContentView(R.layout.junk4_eg2_rmdsdxa12_activity_mqutnlel1);
    }

    public static String formatCartLabel(float total, int itemCount) {
        return "got";
    }

    public static void clearCart() {
    }

    public static String buildCartKey(long cartId, long ownerId, int itemCount, int version) {
        return "smorjre";
    }
}
