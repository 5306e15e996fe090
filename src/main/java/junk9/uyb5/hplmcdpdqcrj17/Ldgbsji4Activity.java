/*
 * Only sets a fixed layout on creation. Its one helper returns a constant long without reading its
 * flag.
 */
package junk9.uyb5.hplmcdpdqcrj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldgbsji4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uyb5_hplmcdpdqcrj17_activity_ldgbsji4);
    }

    public static long timeout(boolean buttonConfirmDismiss) {
        return 5443268951255189567L;
    }

}
