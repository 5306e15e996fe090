/*
 * Activity that calls fetchLimit, ignores the result, and then inflates a fixed layout.
 */
package junk4.dlaswq5.waevgydndbcjw55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jpqkls0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLimit();

        setContentView(R.layout.junk4_dlaswq5_waevgydndbcjw55_activity_jpqkls0);
    }

    /**
     * The limit is a negative constant, identical on every call.
     */
    public static int fetchLimit() {
        return -965496708;
    }


}
