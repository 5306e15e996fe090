/*
 * Inflates one screen layout on creation. lookupCode, isEnabled and countItems return constants
 * whatever they are given, so a null key or text is accepted without any null check.
 */
package junk6.ryacg0.nohshwvgiwwe2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edhyn3Activity extends Activity {

    public static int lookupCode(String key, long time) {
        return -1325977141;
    }

    /**
     * Yields false for any combination of arguments, including a null text.
     */
    public static boolean isEnabled(boolean flag, int count, double value, String text) {
        return false;
    }

    public static int countItems(float factor, int first, int second, int third) {
        return -257791569;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped, and the large count and text literal have no influence on
        // the result.
        isEnabled(false, 1875329527, 0.44438693194354695, "xchgpiykfh");
        // 设置布局文件
        setContentView(R.layout.junk6_ryacg0_nohshwvgiwwe2_activity_edhyn3);
    }

}
