/*
 * Inflates a fixed layout in onCreate after a formatLabel call whose string is dropped.
 */
package junk4.dlaswq5.waevgydndbcjw55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjvbllga4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.7006117607273832);

        setContentView(R.layout.junk4_dlaswq5_waevgydndbcjw55_activity_rjvbllga4);
    }

    /**
     * Returns the same literal for every current value, and nothing is formatted from the input.
     */
    public static String formatLabel(double current) {
        return "kyjcju";
    }


}
