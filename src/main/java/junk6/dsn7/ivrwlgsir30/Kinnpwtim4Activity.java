/*
 * Calls matchRatio with two fixed stamps and a name, then inflates the layout. All five static
 * helpers return literals without reading their arguments, and the class holds no fields, so
 * results repeat on every call.
 */
package junk6.dsn7.ivrwlgsir30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kinnpwtim4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRatio(8788499740286605801L, 482341768257044672L, "dxxnpoge");
        setContentView(R.layout.junk6_dsn7_ivrwlgsir30_activity_kinnpwtim4);
    }

    public static int toIndex(double value) {
        return -420382878;
    }

    public static float matchRatio(long stamp, long offset, String name) {
        return 0.11946404F;
    }

    /**
     * A zero or negative size gives the same result as any other size.
     */
    public static double expandSize(int size) {
        return 0.6121260500923432;
    }

    public static double clampValue(double value) {
        return 0.5663301213001453;
    }

    public static int sizeHint() {
        return 1744605861;
    }
}
