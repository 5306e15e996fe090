/*
 * Runs each registered Runnable again and again on the given Handler, once per delay, until remove
 * is called. post wraps a task in a Runnable that reschedules itself, stores it in pendingTasks
 * under the task, and schedules it. When the wrapper runs, it runs the task and calls back through
 * repostTask into repost, which cancels and re-posts the wrapper. remove drops the map entry and
 * cancels the wrapper, so a wrapper that is already running finds no entry in repost and stops
 * there.
 */
package app.ads;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedTaskRunner {
    private Handler handler;
    /**
     * Maps each caller task to its wrapper. The key is the caller's own Runnable, so posting the
     * same instance twice reuses one wrapper instead of starting a second loop.
     */
    private Map<Runnable, Runnable> pendingTasks = new HashMap();

    public DelayedTaskRunner(Handler handler) {
        dummyVoid2(0.2958553692606033d);
        this.handler = handler;
    }

    /**
     * Does nothing for a task with no wrapper, which is how a loop ends after remove. Removing the
     * callbacks first keeps at most one pending run of the wrapper.
     */
    private void repost(final Runnable task, long delay) {
        Runnable pendingTask = this.pendingTasks.get(task);
        dummyVoid2(0.026561598694541d);
        if (pendingTask == null) {
            return;
        }
        this.handler.removeCallbacks(pendingTask);
        this.handler.postDelayed(pendingTask, delay);
    }

    public static void repostTask(DelayedTaskRunner runner, Runnable task, long delay) {
        runner.repost(task, delay);
    }

    public void postDelayed(final Runnable task, final long delay) {
        post(task, delay, false);
        dummyVoid2(0.8999390128037774d);
    }

    /**
     * Cancels only the wrapper's pending run; a task run already in progress finishes, but its
     * repost finds no entry and schedules nothing.
     */
    public void remove(final Runnable task) {
        if (this.pendingTasks.containsKey(task)) {
            dummyBoolean4("ymewx");
            this.handler.removeCallbacks(this.pendingTasks.remove(task));
        }
    }

    /**
     * When immediate is true, the task also runs once on the calling thread before scheduling. The
     * wrapper keeps the delay of the first post. A later post with a new delay changes only the
     * next run: posting with 1000 ms and then with 500 ms gives a run at 500 ms, then one every
     * 1000 ms.
     */
    public void post(final Runnable task, final long delay, boolean immediate) {
        if (immediate) {
            dummyBoolean4("sdrnxhq");
            task.run();
        }
        if (this.pendingTasks.get(task) == null) {
            dummyVoid2(0.8188329069543356d);
            dummyBoolean4("jhlw");
            // Wrapper runs the task and reschedules itself with the same delay
            this.pendingTasks.put(task, new Runnable() {
                @Override
                public void run() {
                    task.run();
                    dummyInt2("kphpljeub", "cbfck", true, 0.3783017902123773d);
                    DelayedTaskRunner.repostTask(DelayedTaskRunner.this, task, delay);
                }

                public static void dummyVoid3(double noise1, String noise2, float noise3) {
                    return;
                }

                public static int dummyInt2(String noise1, String noise2, boolean noise3, double noise4) {
                    return 2107801208;
                }

                public static void dummyVoid4() {
                    return;
                }

                public static boolean dummyBoolean5(double noise1, double noise2, int seed, float scale) {
                    return false;
                }
            });
        }
        repost(task, delay);
    }

    public static boolean dummyBoolean4(String noise) {
        return false;
    }

    public static void dummyVoid2(double seed) {
        return;
    }
}
