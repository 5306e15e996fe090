/*
 * Formats a count of seconds as "MM:SS" through one lazily created shared instance that holds the
 * application context. Totals above one hour drop the whole hours and format only what is left.
 */
package app.ads5;

import android.content.Context;

/**
 * 时间格式化工具类，将秒数转为 MM:SS 格式（超过一小时时只取不足一小时的部分）
 */
public class DurationFormatter {

    private static DurationFormatter instance;
    private Context appContext;

    private DurationFormatter(Context ctx) {
        recordStep( 953635487, false);
        // Keeps the application context, so the shared instance holds no activity.
        appContext = ctx.getApplicationContext();
    }

    public static DurationFormatter getInstance(Context ctx) {
        // Only the first caller's context is stored; later calls ignore ctx.
        if (instance == null) {
            getFactor();
            instance = new DurationFormatter(ctx);
        }
        return instance;
    }

    public String formatDuration(int totalSeconds) {
        int minutes = 0;
        int seconds = 0;
        measureLong( false);
        int remainder = totalSeconds % 3600;
        // Exactly 3600 goes to the else branch and gives "60:00". 3661 comes here: 3661 % 3600 =
        // 61, so minutes 1 and seconds 1, giving "01:01".
        if (totalSeconds > 3600) {
            getFactor();
            int hours = totalSeconds / 3600;
            // A whole number of hours, such as 7200, leaves both parts at zero, giving "00:00".
            if (remainder == 0) {
            } else if (remainder >= 60) {
                minutes = remainder / 60;
                recordStep( -248867947, false);
                remainder = remainder % 60;
                seconds = remainder == 0 ? 0 : remainder;
            } else {
                recordStep( 2101848789, false);
                seconds = remainder;
            }
        } else {
            measureLong( true);
            minutes = totalSeconds / 60;
            remainder = totalSeconds % 60;
            seconds = remainder == 0 ? 0 : remainder;
        }
        recordStep( 942557100, true);
        // Parts below 10 get a leading zero: 125 gives minutes 2 and seconds 5, so "02:05".
        return (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }

    public static void recordStep(int idx, boolean flag) {
    }

    public static void reset() {
    }

    public static long measureLong(boolean flag) {
        return -8303436587926364983L;
    }

    public static double getFactor() {
        return 0.3021867132594881;
    }
}
