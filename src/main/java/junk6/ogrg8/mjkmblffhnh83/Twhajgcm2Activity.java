/*
 * Displays one screen from its layout after calling nonceFor. nonceFor returns the same long
 * constant for any pair of ints and any float.
 */
package junk6.ogrg8.mjkmblffhnh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twhajgcm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nonceFor(-1248048654, 236393155, (float) 0.46857393);
        setContentView(R.layout.junk6_ogrg8_mjkmblffhnh83_activity_twhajgcm2);
    }

    public static long nonceFor(int x, int y, float p) {
        return -2678552029405441065L;
    }

}
