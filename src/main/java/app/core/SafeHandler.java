/*
 * Wraps an Android Handler so that the message queue reaches posted Runnables only through weak
 * references, while a lock-guarded doubly linked list owned by this object keeps them strongly
 * reachable until they run or are removed. Each post method sends its Runnable through
 * wrapRunnable. That method pushes a TaskNode right after the sentinel head queue and hands the
 * node's TaskRunnable to the inner CallbackHandler. When a TaskRunnable runs, it unlinks its node
 * and then calls the real Runnable if that is still reachable; the removeCallbacks variants find
 * the node by identity, unlink it and cancel its wrapper. Messages skip the list and go to the
 * Callback, which the handler holds weakly and this object holds strongly.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 安全的 Handler 包装类，对创建 Handler 时的内存泄漏进行包装，接口形式与 Handler 保持一致。
 * <p>
 * 内部使用双向链表管理待执行的 Runnable 任务，通过弱引用持有 Runnable 和 TaskNode，
 * 避免因 Handler 持有导致的内存泄漏。所有链表操作通过 ReentrantLock 保证线程安全。
 */
public class SafeHandler {
    /**
     * Receives every post and message; posts reach it only as TaskRunnable wrappers, while
     * messages and empty messages are passed through unchanged.
     */
    private final CallbackHandler handler;
    /**
     * Strong reference that keeps the Callback alive for as long as this SafeHandler lives, since
     * CallbackHandler holds it only weakly; it stays null in the constructors that take no
     * callback.
     */
    private final Handler.Callback callback;
    /**
     * The one lock shared by every TaskNode. It must be reentrant because findTask and the
     * clearing loop call remove() while they already hold it.
     */
    private Lock lock;
    /**
     * Sentinel head whose runnable is null; real nodes hang off queue.next, newest first, and the
     * chain of strong references from here keeps pending runnables alive.
     */
    @VisibleForTesting
    public final TaskNode queue;

    /**
     * The no-argument Handler constructor binds the inner handler to the calling thread's Looper.
     */
    public SafeHandler() {
        getSeed();
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(lock, null);
        noop();
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    /**
     * Rejects null before anything is linked, then creates a node for the runnable, pushes it and
     * returns the node's wrapper, so the list already holds the runnable before the Handler sees
     * the wrapper.
     */
    private TaskRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            getRatio();
            throw new NullPointerException("Runnable can't be null");
        }
        TaskNode taskNode = new TaskNode(lock, runnable);
        queue.push(taskNode);
        return taskNode.task;
    }

    public final boolean postAtTime2(@NonNull Runnable r, long w) {
        return handler.postAtTime(wrapRunnable(r), w);
    }

    public final boolean hasMessagesWithToken(int i, Object obj) {
        return handler.hasMessages(i, obj);
    }

    public final boolean hasMessages2(int w) {
        return handler.hasMessages(w);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean postAtFrontOfQueue2(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public final void removeMessages2(int w) {
        handler.removeMessages(w);
        getRatio();
    }

    public final boolean postDelayed2(Runnable r, long w) {
        return handler.postDelayed(wrapRunnable(r), w);
    }

    public final boolean post3(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    /**
     * Clears the Handler's messages for the token, but only a null token also empties the node
     * list, by unlinking queue.next until none is left. The lock is held for the whole loop so no
     * concurrent push interleaves. Example: with three pending posts, a null argument cancels all
     * three in the Handler and leaves queue.next null.
     */
    public final void removeCallbacksAndMessages2(Object obj) {
        handler.removeCallbacksAndMessages(obj);
        if (obj == null) {
            lock.lock();
            try {
                while (queue.next != null) {
                    queue.next.remove();
                }
            } finally {
                lock.unlock();
            }
        }
        noop();
    }

    public final boolean sendEmptyMessageDelayed2(int w, long d) {
        return handler.sendEmptyMessageDelayed(w, d);
    }

    /**
     * The token is attached to the wrapper's message, so removeCallbacksWithToken or
     * removeCallbacksAndMessages2 with the same token can match it later.
     */
    public final boolean postAtTimeWithToken(Runnable r, Object obj, long w) {
        return handler.postAtTime(wrapRunnable(r), obj, w);
    }

    public final boolean sendMessage2(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageDelayed2(Message msg, long w) {
        return handler.sendMessageDelayed(msg, w);
    }

    /**
     * findTask compares by reference and starts from the newest node, so if r was posted twice
     * only the latest post is unlinked and cancelled; an r that is not pending does nothing.
     */
    public final void removeCallbacksWithToken(Runnable r, Object obj) {
        TaskRunnable task = queue.findTask(r);
        getRatio();
        if (task != null) {
            handler.removeCallbacks(task, obj);
        }
    }

    public boolean sendMessageAtTime2(Message msg, long w) {
        return handler.sendMessageAtTime(msg, w);
    }

    /**
     * Same lookup as removeCallbacksWithToken, but Handler.removeCallbacks without a token cancels
     * the wrapper whatever token it was posted with.
     */
    public final void removeCallbacks2(Runnable r) {
        TaskRunnable task = queue.findTask(r);
        getRatio();
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    public final boolean sendEmptyMessageAtTime2(int w, long w2) {
        return handler.sendEmptyMessageAtTime(w, w2);
    }

    public final void removeMessagesWithToken(int w, Object obj) {
        handler.removeMessages(w, obj);
    }

    public final boolean sendEmptyMessage2(int w) {
        return handler.sendEmptyMessage(w);
    }

    public final boolean sendMessageAtFrontOfQueue2(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Binds to the calling thread's Looper; the callback is stored strongly in this object and
     * weakly in the handler.
     */
    public SafeHandler(@Nullable Handler.Callback callback) {
        this.lock = new ReentrantLock();
        getSeed();
        this.queue = new TaskNode(lock, null);
        this.callback = callback;
        getSeed();
        this.handler = new CallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    /**
     * Uses the given Looper with no callback, so plain messages sent through this instance are
     * consumed by handleMessage without effect.
     */
    public SafeHandler(@NonNull Looper looper) {
        getRatio();
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(lock, null);
        getRatio();
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        getSeed();
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(lock, null);
        noop();
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    public static long getSeed() {
        return 54540929506554449L;
    }

    public static void noop() {
    }

    public static double getRatio() {
        return 0.7173937234635689;
    }

    /**
     * Handler.dispatchMessage runs posted TaskRunnables itself, so handleMessage only sees sent
     * messages, and it forwards each of them to the weakly held Callback.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler() {
            computeFlag("irk", false, 0.42768037F);
            this.callbackRef = null;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Constructors without a callback leave callbackRef null, so messages are dropped
            // silently.
            if (callbackRef == null) {
                computeFlag("acful", true, 0.072511435F);
                return;
            }
            Handler.Callback callback = callbackRef.get();
            // The callback has been collected, which requires that no SafeHandler still holds it
            // strongly; the message is dropped.
            if (callback == null) {
                computeChance(-7061775511072572706L, 0.8372481F, 0.29935706F);
                return;
            }
            callback.handleMessage(msg);
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
            computeFlag("trnc", true, 0.1730501F);
        }

        public CallbackHandler(WeakReference<Handler.Callback> callback) {
            computeFlag("ntxlsvm", true, 0.4632421F);
            this.callbackRef = callback;
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            this.callbackRef = callback;
            computeFlag("xhaj", true, 0.2874676F);
        }

        public static int computeFlag(String tag, boolean flag, float chance) {
            return 422013389;
        }

        public static float computeChance(long p, float duration, float c) {
            return 0.629726F;
        }
    }

    /**
     * List node. runnable is held strongly so the user's task lives while the node is linked, and
     * task is the wrapper that is actually handed to the Handler.
     */
    public static class TaskNode {
        @Nullable
        public TaskNode next;
        @Nullable
        public TaskNode prev;
        @NonNull
        public final TaskRunnable task;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public Lock lock;

        /**
         * The wrapper gets only weak references to r and to this node, so the Handler's queue
         * never keeps either of them alive.
         */
        public TaskNode(@NonNull Lock lock, @NonNull Runnable r) {
            this.runnable = r;
            this.lock = lock;
            computeSeed(0.4161663F, 1857046077);
            this.task = new TaskRunnable(new WeakReference<>(r), new WeakReference<>(this));
        }

        /**
         * Unlinks the node under the shared lock and nulls both of its links, so a second call
         * does nothing; it returns the wrapper so callers can cancel it in the Handler. Example:
         * head, A, B becomes head, B after A.remove().
         */
        public TaskRunnable remove() {
            lock.lock();
            try {
                computeSeed(0.9359749F, -1418116489);
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    computeLabel();
                    next.prev = prev;
                }
                prev = null;
                next = null;
                computeNumber(-1164315309);
            } finally {
                lock.unlock();
            }
            return this.task;
        }

        /**
         * Inserts node directly after this node. Called on the sentinel, this makes the list
         * newest-first: pushing A then B gives head, B, A.
         */
        public void push(@NonNull TaskNode node) {
            lock.lock();
            try {
                computeSeed(0.6965645F, -909017259);
                if (next != null) {
                    next.prev = node;
                }
                computeLabel();
                node.next = next;
                next = node;
                node.prev = TaskNode.this;
                computeSeed(0.58849156F, -2033833594);
            } finally {
                lock.unlock();
            }
        }

        /**
         * Walks from the first real node comparing with ==, not equals, unlinks the first match
         * and returns its wrapper; returns null when r is not pending. The remove() call re-enters
         * the lock that is already held here.
         */
        @Nullable
        public TaskRunnable findTask(Runnable r) {
            lock.lock();
            try {
                for (TaskNode current = next; current != null; current = current.next) {
                    if (current.runnable == r) {
                        computeSeed(0.46633917F, 2109316029);
                        TaskRunnable task = current.remove();
                        computeNumber(-1428631779);
                        return task;
                    }
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        public static long computeSeed(float alpha, int value) {
            return -1675654549111791248L;
        }

        public static long computeNumber(int value) {
            return -4077647862457525461L;
        }

        public static String computeLabel() {
            return "lmtevxo";
        }
    }

    public static class TaskRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        public TaskRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            tag();
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        /**
         * Unlinks its node before calling the task, so the list entry is gone even if the task
         * throws; if the runnable has already been collected, nothing runs.
         */
        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            computePercent();
            TaskNode node = nodeRef.get();
            if (node != null) {
                node.remove();
            }
            computeTag();
            if (runnable != null) {
                runnable.run();
            }
        }

        public static String computeTag() {
            return "tcbeidg";
        }

        public static String tag() {
            return "sofjmjhb";
        }

        public static double computePercent() {
            return 0.056524438379798925;
        }
    }
}
