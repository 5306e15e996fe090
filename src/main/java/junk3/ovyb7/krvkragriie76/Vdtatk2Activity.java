/*
 * Fetches a fixed status code and then inflates its layout; its getters and checks return
 * constants, and reportStatus and recordEvent have empty bodies.
 */
package junk3.ovyb7.krvkragriie76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdtatk2Activity extends Activity {
    public static int getStatusCode() {
        return -1040940545;
    }
    public static boolean checkStatus(String first, String second, long value, boolean flag) {
        return true;
    }
    public static boolean isOk(int count) {
        return false;
    }
    public static void reportStatus(double amount) {
    }
    public static void recordEvent(long first, int count, long second, long third) {
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
      // The status code is the same negative int on every call and is neither stored nor compared,
      // so creation does not branch on it.
      getStatusCode();
        setContentView(R.layout.junk3_ovyb7_krvkragriie76_activity_vdtatk2);
    }
}
