/*
 * Calls showMessage with a fixed string before inflating the layout in onCreate; showMessage has
 * an empty body, so the call has no visible effect.
 */
package junk7.tayyq5.tufmyevvaahfe101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybsybxh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ybsybxh1Activity.showMessage("bphuof");
        setContentView(R.layout.junk7_tayyq5_tufmyevvaahfe101_activity_ybsybxh1);
    }

    public static void showMessage(String token) {
    }
}
