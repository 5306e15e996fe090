/*
 * Screen that sets its layout first and then calls notifyUser, whose body only returns, so its
 * sound, delay, duration and id are not acted on.
 */
package junk4.support.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NotificationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fhpm6_bdgnipat20_activity_heewvhg1);
        notifyUser(true, .6680857569727835, .506265542293758, -3943458293607913205L);
    }

    public static void notifyUser(boolean sound, double delay, double duration, long id) {
        return;
    }
}
