/*
 * Calls sendNotice with a fixed value and name, then sets the layout. sendNotice's body is empty,
 * so the call has no effect.
 */
package junk6.ctpxun1.cpwiqvhrax42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urlcvpjf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice(0.2521236462495212, "qdxx");
        setContentView(R.layout.junk6_ctpxun1_cpwiqvhrax42_activity_urlcvpjf0);
    }

    public static void sendNotice(double value, String name) {}
}
