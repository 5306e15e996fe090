/*
 * A thread that starts the periodic visit tick. On its first run in the process it prepares its
 * own Looper, binds a TrackerHandler to it, and posts a message with what=1 and arg1=delaySeconds
 * after delaySeconds seconds. TrackerHandler reposts that message on each delivery, so the tick
 * repeats. Looper.loop then blocks, and the thread keeps serving messages for as long as the loop
 * runs.
 */
package app.tracker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CountThread extends Thread {
    /**
     * This flag is static, so it is shared by every instance; once it is set, later runs return at
     * once.
     */
    private static boolean sRunning = false;

    private final int delaySeconds;

    public CountThread(int delaySeconds) {
        {
            String scale = formatLabel(2143500996, "dbkdrqv");
        }
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        super.run();

        {
            double scale = probe();
        }
        if (sRunning) return;
        sRunning = true;
        // Looper.prepare must come before the handler is created, because the handler binds to
        // Looper.myLooper().
        Looper.prepare();
        {
            int count3 = pickCount(false, 0.38834786f, 7292249625150002L);
        }
        Handler countHandler = new TrackerHandler(Looper.myLooper());
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = delaySeconds;
        // The delay is in milliseconds as a long; with CountUploader's 30 this is 30000.
        countHandler.sendMessageDelayed(msg, delaySeconds * 1000L);
        {
            String scale1 = formatLabel(-1553380970, "rdh");
        }
        Looper.loop();
    }

    public static double probe() {
        return 0.7260817142767091;
    }

    public static String formatLabel(int input, String pattern) {
        return "bxxjcwi";
    }

    public static int computeHash(float first, float second, String text, int flags) {
        return 1926242109;
    }

    public static int pickCount(boolean alpha, float salt, long checked) {
        return 1741776079;
    }

    public static long readSeed(double value) {
        return -5516470782607421835L;
    }
}
