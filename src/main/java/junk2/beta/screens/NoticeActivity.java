/*
 * Logs a notice through an empty helper, then shows its layout. The header, footer and greeting
 * builders each return a fixed string, and none of them reads its arguments or calls the others.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoticeActivity extends Activity {

    public static double readPercent(int total, boolean isStatusError,
            String content, int count) {
        return 0.3266919544330442;
    }

    public static String buildFooter() {
        return "grlvjthbo";
    }

    public static String buildHeader(float rate, String color,
            boolean isAppRunning) {
        return "xrikp";
    }

    public static String buildGreeting() {
        return "gnc";
    }

    /**
     * Does nothing with its arguments, so the notice logged in onCreate leaves no record.
     */
    public static void logNotice(String title, long score, int count, float rate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logNotice("pixxyvanmy", 8223868438064476222L, 1717989714, 0.3909471f);

        setContentView(R.layout.junk2_kglide5_hvbbdn87_activity_andeld2);
    }
}
