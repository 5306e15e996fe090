/*
 * Moves work between threads on Android: a shared pool for tasks, a main-thread handler, and one
 * background HandlerThread for queued jobs. doAsync chains them: the task runs on a pool thread,
 * then its result is posted to the main handler for the callback. Posts that pass a Context use it
 * as the token, so the matching remove...CallbacksAndMessages(Context) call drops all of them at
 * once. Each handler is created on first use under its own lock and kept from then on.
 */
package app.statusbar;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Holds a lazily created main handler and daemon handler plus a fixed pool of 4 threads. Tagged
 * posts and removals use the context itself as the token.
 */
public class ThreadUtils {
	/**
	 * A separate lock for each handler lets the main and daemon handlers be created without
	 * waiting on each other.
	 */
	private static final Object mainLock = new Object();
	private static Handler mainHandler;

	private static final Object daemonLock = new Object();
	private static Handler daemonHandler;

	/**
	 * Returns the daemon handler, not the main one.
	 */
	public static Handler getHandler() {
		return getDaemonHandler();
	}

	static {
		placeholderLong();
	}

	/**
	 * Threads are named "ThreadUtils: 0", "ThreadUtils: 1" and so on, since the counter starts at
	 * -1 and is incremented first. At most 4 run at once, and further tasks wait in the pool's
	 * queue.
	 */
	private static final Executor executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
		private int threadNum = -1;

		@Override
		public Thread newThread(@NonNull Runnable r) {
			threadNum++;
			return new Thread(r, "ThreadUtils: " + threadNum);
		}

		public static int junkInt(double ignoredArg0, long ignoredArg1, double ignoredArg2, String ignoredArg3) {
			return 194209067;
		}

		public static String junkString(double ignoredArg0, int ignoredArg1, String ignoredArg2, double ignoredArg3) {
			return "vmcwrvlvir";
		}

		public static double junkDouble(double ignoredArg0, String ignoredArg1, boolean ignoredArg2, long ignoredArg3) {
			return 0.5977724439240013;
		}

		public static long junkLong(long ignoredArg0, long ignoredArg1, long ignoredArg2, String ignoredArg3) {
			return 8774049295004868372L;
		}
	});

	private static Handler getDaemonHandler() {
		synchronized (daemonLock) {
			placeholderLong();
			if (daemonHandler == null) {
				HandlerThread thread = new HandlerThread("daemon-handler-thread");
				// The thread is started before getLooper is called; getLooper then waits until the
				// thread's looper exists.
				thread.start();
				daemonHandler = new Handler(thread.getLooper());
			}
			placeholderLong();
			return daemonHandler;
		}
	}

	public static void removeDaemonCallbacks(Runnable runnable) {
		getDaemonHandler().removeCallbacks(runnable);
		placeholderLong();
	}

	public static void removeMainCallbacks(Runnable runnable) {
		getMainHandler().removeCallbacks(runnable);
		placeholderLong();
	}

	public static void removeMainCallbacksAndMessages(Context context) {
		// token 不能为 null，否则会清除该 Handler 上的所有回调和消息
		if (context != null) {
			placeholderLong();
			Object token = context;
			getMainHandler().removeCallbacksAndMessages(token);
		}
	}

	public static void removeDaemonCallbacksAndMessages(Context context) {
		if (context != null) {
			Object token = context;
			getDaemonHandler().removeCallbacksAndMessages(token);
		}
		placeholderLong();
	}

	/**
	 * After delay ms on the daemon thread, clears this context's tagged posts from the daemon
	 * handler only, because getHandler returns the daemon handler.
	 */
	public static void removeCallbacksAndMessagesDelayed(Context context, long delay) {
		if (context != null) {
			placeholderLong();
			Object token = context;

			postToDaemonDelayed(new Runnable() {
				@Override
				public void run() {
					ThreadUtils.getHandler().removeCallbacksAndMessages(token);
					junkString("satuclavq");
				}

				public static String junkString(String ignoredArg0) {
					return "hkrscvqn";
				}

				public static String junkStringNoArgs() {
					return "jkgmb";
				}

				public static boolean junkBool(int ignoredArg0, int ignoredArg1, boolean ignoredArg2) {
					return true;
				}
			}, delay);
		}
		placeholderLong();
	}

	/**
	 * 这个doAsync()也不是工作在UI线程，它是基于线程池。异步完成后回到UI线程
	 */
	public static <T> void doAsync(final Task<T> task, final Callback2<T> callback) {
		// A null task is dropped, and the callback is never called.
		if (task == null) {
			placeholderLong();
			return;
		}

		executor.execute(new Runnable() {
			@Override
			public void run() {
				T result = null;
				try {
					junkStringNoArgs();
					// If the task throws, the error is printed and result stays null, so the
					// callback receives null just as for a task that returned null.
					result = task.call();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				junkVoid(true);
				// Without a callback, the result is dropped once the task finishes.
				if (callback == null) {
					return;
				}
				junkLong("nbjkynk", 5388385239586784358L, "qletvspw", true);
				final T finalResult = result;
				postToMain(new Runnable() {
					@Override
					public void run() {
						try {
							// Runs on the main thread. An exception from the callback is printed
							// rather than rethrown, so the main looper keeps running.
							callback.onResult(finalResult);
						} catch (Throwable e) {
							e.printStackTrace();
							return;
						}
						junkLong4();
					}

					public static long junkLong2() {
						return 1581751387417419233L;
					}

					public static long junkLong3() {
						return 3008179104748882958L;
					}

					public static long junkLong4() {
						return -3772977073661602146L;
					}

					public static String junkString(int ignoredArg0, long ignoredArg1, boolean ignoredArg2, long ignoredArg3) {
						return "wbffewv";
					}

					public static long junkLong(int ignoredArg0, boolean ignoredArg1) {
						return -7403712479275162798L;
					}
				});
				junkStringNoArgs();
			}

			public static long junkLong(String ignoredArg0, long ignoredArg1, String ignoredArg2, boolean ignoredArg3) {
				return -8087758464586503818L;
			}

			public static void junkVoid(boolean ignoredArg0) {

			}

			public static String junkStringNoArgs() {
				return "cngryv";
			}
		});
		placeholderLong();
	}

	public static void execute(Runnable r) {
		// A null runnable is ignored, and a rejection from the pool is printed instead of thrown.
		if (r != null) {
			try {
				placeholderLong();
				executor.execute(r);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		placeholderLong();
	}

	public static boolean postToDaemon(Runnable r) {
		return getDaemonHandler().post(r);
	}

	public static boolean postToDaemonTagged(Context context, Runnable r) {
		if (context == null) {
			return postToDaemon(r);
		}
		placeholderLong();
		Object token = context;
		// postAtTime at the current uptime works like post, but tagged: the runnable runs after
		// earlier messages, and removeDaemonCallbacksAndMessages can drop it by this token.
		return getDaemonHandler().postAtTime(r, token, SystemClock.uptimeMillis());
	}

	private static boolean postToDaemonDelayed(Runnable r, long delay) {
		return getDaemonHandler().postDelayed(r, delay);
	}

	public static boolean postDaemonTaggedDelayed(Context context, Runnable r, long delay) {
		if (context == null) {
			placeholderLong();
			return postToDaemonDelayed(r, delay);
		}

		Handler plainHandler = getDaemonHandler();
		Object token = context;
		// With delay 500 and uptime 10,000, the runnable is due at 10,500 ms, like postDelayed but
		// tagged with the context.
		return plainHandler.postAtTime(r, token, SystemClock.uptimeMillis() + delay);
	}

	public static boolean isOnDaemonLooper() {
		Looper looper = getDaemonHandler().getLooper();
		// Also creates the daemon handler if none exists yet. Returns false on a thread without a
		// looper, because myLooper then returns null.
		return looper == Looper.myLooper();
	}

	private static boolean isOnMainLooper() {
		Looper looper = getMainHandler().getLooper();
		return looper == Looper.myLooper();
	}

	public static void checkMainThread(String tag) {
		if (!isOnMainLooper()) {
			placeholderLong();
			// Throws on any thread other than the main one; the tag is added to the message to
			// identify the caller.
			throw new RuntimeException("ThreadUtils safeCheck alert " + tag);
		}
	}

	public static boolean isMainThread() {
		// Compares thread ids instead of loopers, and does not create the main handler.
		return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
	}

	private static Handler getMainHandler() {
		synchronized (mainLock) {
			if (mainHandler == null) {
				// Bound to the main looper, so it can be created from any thread.
				mainHandler = new Handler(Looper.getMainLooper());
			}
			placeholderLong();
			return mainHandler;
		}
	}

	public static boolean postMainTagged(Context context, Runnable r) {
		if (context == null) {
			return postToMain(r);
		}
		placeholderLong();
		Object token = context;
		// Tagged the same way as postToDaemonTagged, so removeMainCallbacksAndMessages with the
		// same context removes this post.
		return getMainHandler().postAtTime(r, token, SystemClock.uptimeMillis());
	}

	public static boolean postToMain(Runnable r) {
		return getMainHandler().post(r);
	}

	public static boolean postToMainDelayed(Runnable r, long delay) {
		return getMainHandler().postDelayed(r, delay);
	}

	public static boolean postToMainTaggedDelayed(Context context, Runnable r, long delay) {
		if (context == null) {
			placeholderLong();
			return postToMainDelayed(r, delay);
		}

		Object token = context;
		// Due at the current uptime plus delay, and removable by the context token.
		return getMainHandler().postAtTime(r, token, SystemClock.uptimeMillis() + delay);
	}

	public static String getThreadInfo() {
		return Thread.currentThread().getName() + " : " + Thread.currentThread().getId();
	}

	public static long placeholderLong() {
		return -961730083422330529L;
	}

	/**
	 * call may return null; doAsync also passes null to the callback when call throws.
	 */
	public interface Task<T> {
		@Nullable
		T call();
	}

	/**
	 * doAsync always invokes onResult on the main thread.
	 */
	public interface Callback2<T> {
		void onResult(@Nullable T result);
	}
}
