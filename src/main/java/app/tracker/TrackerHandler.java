/*
 * Runs on CountThread's looper. A message with what=1 records a visit and then reposts itself
 * after arg1 seconds, which forms the repeating tick. Messages with any other what value are
 * ignored.
 */
package app.tracker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class TrackerHandler extends Handler {

    public TrackerHandler(@NonNull Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        mark();
        if (msg.what != 1) {
            return;
        }

        //累加访问数
        CountUploader.recordVisit();
        mark();

        // arg1 holds the period in seconds set by CountThread, 30 from CountUploader, so the next
        // tick comes 30000 ms later.
        int delayTime = msg.arg1;
        //延后消息
        sendMessageDelayed(Message.obtain(msg), delayTime * 1000L);

        setPaused(true, 0.4708893427020677, 0.14523649f, false);
    }

    public static void logEvent(String tag, double stepSize) {

    }

    public static int computeCode(double expectedInput, int currentStart, double scale) {
        return -1397789768;
    }

    public static void setPaused(boolean paused, double stepSize, float trainTheta, boolean alpha) {

    }

    public static float readRatio(long seed) {
        return 0.8098469f;
    }

    public static void mark() {

    }
}
