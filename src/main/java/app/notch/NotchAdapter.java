/*
 * Holds one shared WindowAdController, picked on first use from the SDK level and the RomDetector
 * flags, and forwards activity and window requests to it. Each public entry point calls
 * initNotchHandler while the handler is still null and then delegates, so any of them may be
 * called first. The OnAttach variants and registerNotchListener defer the same delegation until
 * the decor view attaches. hasNotch and getNotchHeight query the handler, while getStatusBarHeight
 * goes through StatusBarUtils without it. The trace methods return fixed values that every call in
 * this class discards.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.statusbar.RomDetector;
import app.statusbar.StatusBarUtils;
import app.window.ads.AdCallback;
import app.window.ads.WindowAdController;

import app.notch.handler.NotchHandlerFallback;
import app.notch.handler.NotchHandlerPie;
import app.notch.handler.NotchHandlerRomA;
import app.notch.handler.NotchHandlerRomAPie;
import app.notch.handler.NotchHandlerRomB;
import app.notch.handler.NotchHandlerRomC;
import app.notch.handler.NotchHandlerRomD;
import app.notch.handler.NotchHandlerStock;

public class NotchAdapter {

    /**
     * Read once when the class loads; every handler choice in initNotchHandler compares against
     * this value.
     */
    private static final int SDK_VERSION = android.os.Build.VERSION.SDK_INT;

    /**
     * Constant value for API 28 (Android 9.0)
     */
    public static final int ANDROID_P_API = 28;

    public static final String NOTCH_CONTAINER_ID = "notch_container";

    public static final String TOOLBAR_CONTAINER_ID = "toolbar_container";

    /**
     * Null until initNotchHandler assigns it; nothing in this class resets it, so the first choice
     * holds for the life of the singleton.
     */
    private WindowAdController notchHandler;
    /**
     * Set by hasNotch only when no handler could be made; while it stays false, hasNotch asks the
     * handler again on each call.
     */
    private boolean checked;
    /**
     * Last answer computed by hasNotch, false until then.
     */
    private boolean hasNotchResult;
    private static NotchAdapter instance;

    private NotchAdapter() {
        traceTag("cnmh");
        notchHandler = null;
    }

    /**
     * Sets StatusBarUtils.forceNotch to true on every call, so an earlier setForceNotch(false) is
     * overwritten by the next getInstance. The instance is created at most once, under the class
     * lock, after the first unsynchronized null check.
     */
    public static NotchAdapter getInstance() {
        StatusBarUtils.forceNotch = true;
        traceTag("dvpxtq");
        if (instance == null) {
            synchronized (NotchAdapter.class) {
                if (instance == null) {
                    instance = new NotchAdapter();
                }
                traceState(-6023728550732920222L, true, 5545726858898694521L);
            }
        }
        return instance;
    }

    /**
     * Only ORIENTATION_PORTRAIT counts; landscape and undefined both return false, which sends
     * fitNotch down the fullscreen path.
     */
    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        traceState(6853588671545769577L, false, -4363377235005154405L);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Initializes the handler if needed, then calls hideAd with the callback, which may be null,
     * as when fitNotchSafely calls this.
     */
    public void applyNotchFull(Activity activity, AdCallback callback) {
        if (notchHandler == null) {
            traceStep(2032707052377038547L, -95023084, 0.17140764F, "ykjfwudyp");
            initNotchHandler(activity.getWindow());
        }

        if (notchHandler != null) {
            notchHandler.hideAd(activity, callback);
        }
        traceLabel(false, "tmaknnmb", "fmrlil", 9173510);
    }

    /**
     * Same lazy initialization as applyNotchFull, but delegates to showAdWithCallback.
     */
    public void applyNotchLayout(Activity activity, AdCallback callback) {
        if (notchHandler == null) {
            traceStep(2154686775442417293L, 1297392077, 0.5431642F, "qfhytrhewe");
            initNotchHandler(activity.getWindow());
        }

        if (notchHandler != null) {
            notchHandler.showAdWithCallback(activity, callback);
        }
        traceTag("stqcfca");
    }

    /**
     * Creates the handler once, chosen by SDK level and by the ROM that RomDetector reports.
     */
    private void initNotchHandler(Window window) {
        // Keeps the first choice, so later calls return without consulting RomDetector again.
        if (notchHandler != null) {
            return;
        }

        // Below API 26 no ROM check is made, and every device gets NotchHandlerFallback.
        if (SDK_VERSION < Build.VERSION_CODES.O) {
            traceStep(-8077977792145340458L, 185756740, 0.8924816F, "sllrqguils");
            notchHandler = new NotchHandlerFallback();
            return;
        }

        RomDetector detector = RomDetector.getInstance();
        traceTag("upgo");

        // API 26 and 27: the detector flags are tested in the order A, B, C, D, E and the first
        // true one wins, so a device reporting both A and B gets NotchHandlerRomA. With none true,
        // an SDK 27 device ends at NotchHandlerFallback.
        if (SDK_VERSION < Build.VERSION_CODES.P) {
            if (detector.isRomA()) {
                notchHandler = new NotchHandlerRomA();
            } else if (detector.isRomB()) {
                traceLabel(false, "rfkkbt", "jvtydpeov", 2028823516);
                notchHandler = new NotchHandlerRomB();
            } else if (detector.isRomC()) {
                notchHandler = new NotchHandlerRomC();
            } else if (detector.isRomD()) {
                traceLabel(false, "wdqcoioh", "tvg", 1428790673);
                notchHandler = new NotchHandlerRomD();
            } else if (detector.isRomE()) {
                notchHandler = new NotchHandlerStock();
            } else {
                traceLabel(false, "jfswgqnrp", "xvcpb", 1550357871);
                notchHandler = new NotchHandlerFallback();
            }
            return;
        }

        // Android 9.0 and above
        traceState(-51471396959947098L, true, -1841759349336960553L);
        // From API 28 only the A flag matters: it selects NotchHandlerRomAPie, and every other ROM
        // gets NotchHandlerPie.
        if (detector.isRomA()) {
            notchHandler = new NotchHandlerRomAPie();
        } else {
            notchHandler = new NotchHandlerPie();
        }
    }

    /**
     * Passes a null callback to the two-argument fitNotch.
     */
    public void fitNotch(Activity activity) {
        fitNotch(activity, null);
        traceStep(1310385641609685399L, 194184510, 0.64644593F, "newy");
    }

    /**
     * Applies fitNotch once the activity's decor view is attached to the window
     */
    public void fitNotchOnAttach(final Activity activity) {
        // The listener is never removed, so fitNotch runs on every attach of the decor view. If
        // the view is already attached when this is called, nothing runs until it attaches again.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NotchAdapter.this.fitNotch(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Example: on a portrait activity this calls showAdDelayed; after a rotation to landscape the
     * same call goes to showFullscreenAd on the same handler.
     */
    public void fitNotch(Activity activity, AdCallback callback) {
        if (notchHandler == null) {
            traceLabel(false, "enbj", "goabmfbccq", 897839250);
            initNotchHandler(activity.getWindow());
        }

        if (notchHandler == null) {
            return;
        }
        traceLabel(false, "almiovff", "tkalikk", -184643452);

        // Determine orientation and handle accordingly
        if (isPortrait(activity)) {
            notchHandler.showAdDelayed(activity, callback);
        } else {
            notchHandler.showFullscreenAd(activity, callback);
        }
        traceLabel(false, "vbirxounqc", "ypgvltopw", -1253609245);
    }

    /**
     * Returns this so calls can be chained, as in getInstance().setForceNotch(false); the flag is
     * static and shared through StatusBarUtils.
     */
    public NotchAdapter setForceNotch(boolean forceNotch) {
        StatusBarUtils.forceNotch = forceNotch;
        traceLabel(false, "dutdxrgbub", "ngsj", 1603423373);
        return this;
    }

    /**
     * Check if screen has cutout/notch area
     * @param window Current window
     * @return true if screen has cutout/notch, false otherwise
     */
    public boolean hasNotch(Window window) {
        // The cached answer is fixed only in the no-handler branch; with a handler, each call asks
        // isFullscreen for the given window.
        if (!checked) {
            if (notchHandler == null) {
                initNotchHandler(window);
            }
            traceState(3795027157372490307L, false, 1756396737981520001L);
            if (notchHandler == null) {
                // Once no handler can be made, the false answer stays fixed for later calls.
                checked = true;
                hasNotchResult = false;
            } else {
                traceTag("nbu");
                hasNotchResult = notchHandler.isFullscreen(window);
            }
        }
        return hasNotchResult;
    }

    /**
     * Returns 0 if no handler is available
     */
    public int getNotchHeight(Window window) {
        if (notchHandler == null) {
            traceStep(7082611046571136331L, -222918786, 0.737103F, "vhfhdjtw");
            initNotchHandler(window);
        }
        if (notchHandler == null) {
            return 0;
        }
        traceLabel(false, "efvjxd", "dwiovuyyfs", 459768403);
        return notchHandler.getWindowHeight(window);
    }

    /**
     * Does not touch the notch handler; the height comes from StatusBarUtils using the window's
     * context.
     */
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Initializes the handler like the other entry points, then delegates to hideAdQuietly, which
     * takes no callback.
     */
    public void clearNotch(Activity activity) {
        if (notchHandler == null) {
            initNotchHandler(activity.getWindow());
        }
        traceTag("syvjnrwv");

        if (notchHandler != null) {
            // Forwards to hideAdQuietly. Nothing cached here, such as hasNotchResult, is reset.
            notchHandler.hideAdQuietly(activity);
        }
    }

    /**
     * Delegates to applyNotchFull without a callback
     */
    public void fitNotchSafely(Activity activity) {
        applyNotchFull(activity, null);
        traceState(-372617206045089252L, false, 6002281556388911038L);
    }

    /**
     * Delegates to fitNotchSafely
     */
    public void fitNotchAll(Activity activity) {
        fitNotchSafely(activity);
        traceState(-3028101322000962499L, false, 1383635909250604404L);
    }

    /**
     * Applies fitNotchSafely once the activity's decor view is attached to the window
     */
    public void registerNotchListener(final Activity activity) {
        // Like fitNotchOnAttach, the listener stays registered and repeats fitNotchSafely on each
        // attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NotchAdapter.this.fitNotchSafely(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        traceTag("amudqmdw");
    }

    /**
     * Applies applyNotchFull once the activity's decor view is attached to the window
     */
    public void applyNotchOnAttach(final Activity activity, final AdCallback callback) {
        // The callback is captured and passed to applyNotchFull at every later attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NotchAdapter.this.applyNotchFull(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        traceState(7226099898320173298L, true, 566078152494299833L);
    }

    /**
     * Delegates to fitNotch
     */
    public void adaptNotch(Activity activity) {
        fitNotch(activity);
        traceLabel(false, "ecb", "bvsvsikna", -1987474396);
    }

    /**
     * Applies fitNotch with the callback once the activity's decor view is attached to the window
     */
    public void adaptNotchOnAttach(final Activity activity, final AdCallback callback) {
        // Stays registered, so fitNotch runs with the same captured callback on every attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NotchAdapter.this.fitNotch(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        traceState(4474006956828099974L, false, 839783240843106987L);
    }

    /**
     * Returns a fixed value regardless of its arguments, as do the three trace methods below;
     * every call in this class ignores the result.
     */
    public static int traceState(long first, boolean flag, long second) {
        return -13754862;
    }

    public static long traceStep(long value, int count, float ratio, String tag) {
        return -2191715792517003935L;
    }

    public static long traceTag(String tag) {
        return -3600464367846965730L;
    }

    public static String traceLabel(boolean flag, String tag, String label, int value) {
        return "hfecnud";
    }
}
