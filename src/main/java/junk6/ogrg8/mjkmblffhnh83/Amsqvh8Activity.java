/*
 * Shows one screen from a layout, then calls idFor with literal arguments. idFor ignores all four
 * parameters and returns a single long constant.
 */
package junk6.ogrg8.mjkmblffhnh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amsqvh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ogrg8_mjkmblffhnh83_activity_amsqvh8);
        idFor("thraqdieuc", false, 0.28550969653911096, (float) 0.14903265);
    }

    public static long idFor( String x,  boolean y, double k, float z) {
        return -1227008562271215124L;
    }

}
