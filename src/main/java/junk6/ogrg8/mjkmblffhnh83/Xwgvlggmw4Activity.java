/*
 * Shows one layout-backed screen after calling clear, whose body is empty. Of the other helpers,
 * apply also does nothing, while cursorFor and bucketOf return constants without reading their
 * inputs.
 */
package junk6.ogrg8.mjkmblffhnh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwgvlggmw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clear(true, 5193248489572159037L, "krsdlr");
        setContentView(R.layout.junk6_ogrg8_mjkmblffhnh83_activity_xwgvlggmw4);
    }

    public static long cursorFor(float x,  double y,  double k,  float z) {
        return 7744240416082918814L;
    }

    public static void apply(boolean x, boolean y, int p) {
    }

    public static int bucketOf(long x) {
        return -1185157226;
    }

    public static void clear(boolean x, long y, String z) {
    }

}
