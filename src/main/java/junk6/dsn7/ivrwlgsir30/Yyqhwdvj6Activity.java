/*
 * Inflates its layout, then calls checkAllowed, which returns true for every index and flag, so
 * the check never blocks anything.
 */
package junk6.dsn7.ivrwlgsir30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yyqhwdvj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dsn7_ivrwlgsir30_activity_yyqhwdvj6);
        checkAllowed(-1298283824, true);
    }

    public static boolean checkAllowed(int index, boolean flag) {
        return true;
    }
}
