/*
 * Looks up a code through a static call with a fixed id and two strings, then sets the layout.
 */
package junk8.third.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeLookupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(-944687443, "cvldlcr", "mfrtmowocs");

        setContentView(R.layout.junk8_onqbx7_aycwllshg102_activity_vjuwwxrc2);
    }

    /**
     * Returns one fixed int for any id and any strings.
     */
    public static int lookupCode(int id, String property, String method) {
        return -1801655768;
    }

}
