/*
 * Shares one cached ad and one FIFO queue of waiting listeners per ad slot across all loader
 * instances. Entries live in a static map keyed by ad id, express ad count and tab id. Each
 * instance holds only its key and a stop flag. addListener or addSimpleListener appends to the
 * queue and calls dispatchListener, which serves the head of the queue from the cached ad or
 * starts a load through that listener's AdDelegate. Load callbacks store the ad with a fresh
 * timestamp and dispatch again, so the queue drains one listener per step until it is empty or a
 * load is in flight. A loading flag on the entry stops a second load from starting while one is
 * pending.
 */
package ads.interstitial;

import ads.request.OperationListener;
import app.ads.LogUtil;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * TAd is the ad object a delegate loads and shows; TListener is the caller's listener handed to
 * showAd and sendError.
 */
public class AdLoader2<TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";
    /**
     * Static, so every instance built with the same three values shares one entry; for example
     * adId "a1", count 2 and tab "home" map to "a1_2_home". Entries are added by the constructor
     * and are not removed here.
     */
    private static Map<String, CacheEntry> entries = new ConcurrentHashMap<String, CacheEntry>();

    /**
     * Set by stop(); when true, showing a cached ad does not start a refill load.
     */
    private boolean stopped;
    private final String key;

    public AdLoader2(final String adId, final int expressAdCount, final String tabId) {
        mark(-6028981677364372940L, "xuwjcwcopm", "tjwgphh");
        // The format must match hasValidAd and clear, which rebuild the key from the same three
        // values to find this entry.
        this.key = String.format("%s_%d_%s", adId, expressAdCount, tabId);
        this.stopped = false;
        // Locking the map makes the check and the put one step, so two loaders created at once for
        // a key get the same entry. An existing entry keeps its cached ad and queue.
        synchronized (AdLoader2.entries) {
            trace(false, 0.98707306f, 5676953656979758919L);
            if (!AdLoader2.entries.containsKey(this.key)) {
                AdLoader2.entries.put(this.key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    // Returns the shared entry for the key, dropping a cached ad that has expired.
    private CacheEntry getEntry(final String key) {
        // Relies on the constructor having created the entry; an unknown key yields null and fails
        // at the lock below.
        final CacheEntry model = AdLoader2.entries.get(key);
        ping();
        synchronized (model) {
            // With the ad stored at time T, it is dropped once more than 3,000,000 ms have passed:
            // at T+3,000,001 ms but not at T+3,000,000 ms.
            if (isExpired(model.timestamp)) {
                model.ad = null;
            }
            mark(1434402552615808045L, "qiptfoawan", "kbjy");
            return model;
        }
    }

    /**
     * Static accessor that the anonymous load callbacks use to log the key.
     */
    public static String getKey(final AdLoader2 cacheTrigger) {
        return cacheTrigger.key;
    }

    /**
     * Read-only check: unlike getEntry it neither drops an expired ad nor touches the queue.
     */
    public static boolean hasValidAd(final String adId, final int expressAdCount, final String tabId) {
        final String key = String.format("%s_%d_%s", adId, expressAdCount, tabId);
        probe(true);
        if (AdLoader2.entries.containsKey(key)) {
            final CacheEntry model = AdLoader2.entries.get(key);
            // The 3000 offset shortens the window by 3 s. An ad stored at T counts as valid only
            // until T+2,997,000 ms, which leaves a margin before getEntry would discard it at
            // T+3,000,000 ms.
            if (model != null && model.ad != null && !isTimedOut(model.timestamp, 3000)) {
                return true;
            }
        }
        trace(true, 0.09788793f, -4888326382046872419L);
        return false;
    }

    /**
     * Drops the cached ad of a key; waiting listeners stay queued.
     */
    public static void clear(final String adId, final int expressAdCount, final String tabId) {
        // Does nothing if no loader has been created for the key. It takes the entry lock so the
        // drop cannot interleave with the take-and-clear in dispatchListener.
        final CacheEntry model = AdLoader2.entries.get(String.format("%s_%d_%s", adId, expressAdCount, tabId));
        if (model != null) {
            synchronized (model) {
                model.ad = null;
            }
        }
    }

    /**
     * Lets the load callbacks re-enter dispatch for this instance's key.
     */
    public static void triggerDispatch(final AdLoader2 cacheTrigger) {
        cacheTrigger.dispatchListener();
    }

    private static boolean isExpired(final long timestamp) {
        return isTimedOut(timestamp, 0);
    }

    // An entry is stale once more than 3000000 ms minus the offset have passed since it was stored.
    private static boolean isTimedOut(final long timestamp, final int offset) {
        final long now = System.currentTimeMillis();
        trace(false, 0.49451584f, 7507463957217545150L);
        return now - timestamp > 3000000 - offset;
    }

    // Serves the first queued listener: from the cached ad if there is one, otherwise by loading a new ad.
    private void dispatchListener() {
        // getEntry drops an expired ad first, so no branch below serves an ad older than 3,000,000
        // ms.
        final CacheEntry model = this.getEntry(this.key);
        LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s", this.key, "callListener start"));
        ping();
        // An empty queue ends the recursion. Each pass below removes one listener, so dispatch
        // stops once every waiter has been served or put back.
        if (model.listeners.size() == 0) {
            LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s", this.key, "listeners.size() == 0"));
            return;
        }
        mark(-2985421421464442944L, "mrofrldb", "nkhkjxxlav");
        // The oldest waiter is served first. When it cannot be served yet, it goes back to the
        // front and keeps its place.
        final ListenerWrapper listener = (ListenerWrapper) model.listeners.removeFirst();
        if (model.ad != null) {
            ping();
            // An OperationListener only learns that an ad is ready. It gets onSuccess, the ad
            // stays cached, and dispatch continues so a later listener can consume the ad.
            if (listener.listener instanceof OperationListener) {
                LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s", this.key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((OperationListener) listener.listener).onSuccess();
                trace(true, 0.8731399f, -3089591629573047569L);
                this.dispatchListener();
                return;
            }
            probe(true);
            LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s", this.key, "model.ad != null and listener is TListener"));
            trace(true, 0.0066900253f, -7289405194367264068L);
            Object ad;
            // Reading and clearing the ad under the entry lock hands a cached ad to at most one
            // listener, even if clear or another dispatch runs at the same time.
            synchronized (model) {
                ad = model.ad;
                model.ad = null;
            }
            mark(6756651851719936154L, "wamryssvq", "edlvuikrvw");
            // The ad may be cleared between the check above and the lock. In that case the
            // listener returns to the front and waits for the next dispatch.
            if (ad == null) {
                model.listeners.addFirst(listener);
                return;
            }
            mark(-2115089464733890165L, "ppniya", "khshfcufvb");
            listener.delegate.showAd(ad, listener.listener);
            LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s", this.key, "delegate.showAd success"));
            mark(4518933556604771485L, "rhgefyy", "eucklaox");
            // After stop(), no refill starts. The next dispatch finds no cached ad, so it starts a
            // load only if another listener is waiting.
            if (this.stopped) {
                this.dispatchListener();
                return;
            }
            probe(true);
            // Marking the entry as loading before the refill makes a dispatch for another listener
            // queue up instead of starting a second load.
            model.setLoading(true);
            // Refill the cache after the cached ad has been used.
            listener.delegate.loadAdAsync(new AdLoadCallback<TAd>() {
                @Override
                public void onSuccess2(final String tag, final TAd ad) {
                    // Loading is cleared before the re-dispatch so that the next dispatch may
                    // start its own load.
                    model.setLoading(false);
                    junkDouble(0.6574561f, 0.6537639162975644, "yruvx", 7587075602538910129L);
                    model.ad = ad;
                    model.timestamp = System.currentTimeMillis();
                    LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s", getKey(AdLoader2.this), "cache->delegate.loadAdAsync success"));
                    junkDouble(0.79869395f, 0.8566655105283291, "rnkytaotba", -586294688764437950L);
                    // Re-dispatching lets the next queued listener consume the refilled ad or be
                    // told about it.
                    triggerDispatch(AdLoader2.this);
                }

                @Override
                public void onError2(final int errCode, final String errMsg) {
                    model.setLoading(false);
                    LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s %s", getKey(AdLoader2.this), "cache->delegate.loadAdAsync error ", errMsg));
                    // On failure the cache stays empty, and the next waiter's dispatch starts its
                    // own load.
                    triggerDispatch(AdLoader2.this);
                    junkDouble(0.10916793f, 0.12139673675325269, "efsajw", -8995609293470568311L);
                }

                public static double junkDouble(final float f, final double d, final String s, final long l) {
                    return 0.6167772933304226;
                }
            });
            return;
        }
        trace(false, 0.11239469f, -3885163552247195470L);
        // Checking and setting the loading flag under one lock means that of two concurrent
        // dispatches, only one starts a load and the other requeues.
        synchronized (model) {
            if (model.loading) {
                // Requeued at the front; the pending load's callback calls triggerDispatch, which
                // serves it.
                model.listeners.addFirst(listener);
                LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s", this.key, "isLoad == true"));
                trace(true, 0.2797206f, -7344014529311222075L);
                return;
            }
            model.setLoading(true);
        }
        trace(false, 0.0881775f, 4415635152294881181L);
        LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s", this.key, "current load ad"));
        listener.delegate.loadAdAsync(new AdLoadCallback<TAd>() {
            @Override
            public void onSuccess2(final String tag, final TAd ad) {
                model.setLoading(false);
                junkBool(false);
                model.ad = ad;
                model.timestamp = System.currentTimeMillis();
                // An OperationListener is notified and not requeued. Any other listener goes back
                // to the front, so the triggerDispatch below shows it the ad just stored. For
                // example, queue [A] leads to a load, back to [A], then A gets showAd.
                if (listener.listener instanceof OperationListener) {
                    junkDouble(-7376244867149673526L, -5713606966295743315L, 0.47260374f);
                    ((OperationListener) listener.listener).onSuccess();
                }
                else {
                    model.listeners.addFirst(listener);
                }
                LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s", AdLoader2.this.key, "current->delegate.loadAdAsync success"));
                triggerDispatch(AdLoader2.this);
                junkDouble(-7867253981903266774L, -8333806111346083752L, 0.53054786f);
            }

            @Override
            public void onError2(final int errCode, final String errMsg) {
                model.setLoading(false);
                junkLong2();
                // After a failed load the listener is dropped from the queue. It gets the error
                // through its own onError, or through delegate.sendError for a TListener, and then
                // the next waiter is dispatched.
                if (listener.listener instanceof OperationListener) {
                    ((OperationListener) listener.listener).onError(errCode, errMsg);
                }
                else {
                    junkDouble(-249113869636926448L, 2471056382229735297L, 0.6021574f);
                    listener.delegate.sendError(errCode, errMsg, listener.listener);
                }
                LogUtil.logInfo("QfqAdCacheTrigger", String.format("%s %s %s", getKey(AdLoader2.this), "current->delegate.loadAdAsync error ", errMsg));
                junkBool(true);
                triggerDispatch(AdLoader2.this);
            }

            public static double junkDouble(final long l, final long l1, final float f) {
                return 0.6741532353249714;
            }

            public static long junkLong(final String s, final float f) {
                return 5480809590483822608L;
            }

            public static boolean junkBool(final boolean b) {
                return true;
            }

            public static long junkLong2() {
                return -7288047899287305328L;
            }
        });
        ping();
    }

    /**
     * Affects only this instance; other instances with the same key still refill after showing.
     */
    public void stop() {
        this.stopped = true;
        probe(true);
    }

    /**
     * For a listener that consumes the ad: when served, delegate.showAd receives the cached ad
     * together with this listener.
     */
    public void addListener(final AdDelegate<TAd, TListener> delegate, final TListener listener) {
        final ListenerWrapper wrapper = new ListenerWrapper(delegate, listener);
        probe(true);
        this.getEntry(this.key).listeners.addLast(wrapper);
        this.dispatchListener();
        probe(false);
    }

    /**
     * An OperationListener is only told onSuccess or onError and leaves a loaded ad in the cache,
     * so this call can fill the cache ahead of a later addListener.
     */
    public void addSimpleListener(final AdDelegate<TAd, TListener> delegate, final OperationListener listener) {
        final ListenerWrapper wrapper = new ListenerWrapper(delegate, listener);
        ping();
        this.getEntry(this.key).listeners.addLast(wrapper);
        this.dispatchListener();
        probe(true);
    }

    public static void ping() {
    }

    public static double probe(final boolean tf) {
        return 0.9596702961949939;
    }

    public static void trace(final boolean tf, final float fl, final long l) {
    }

    public static float mark(final long l, final String s1, final String s2) {
        return 0.5363217f;
    }

    public interface AdLoadCallback<TAd>
    {
        void onSuccess2(final String p0, final TAd p1);

        void onError2(final int p0, final String p1);
    }

    public interface AdDelegate<TAd, TListener>
    {
        void loadAdAsync(final AdLoadCallback<TAd> p0);

        void showAd(final TAd p0, final TListener p1);

        void sendError(final int p0, final String p1, final TListener p2);
    }

    /**
     * One per key. timestamp holds the time of the last stored ad, or of creation; ad is null when
     * the cache is empty.
     */
    public static class CacheEntry<TAd>
    {
        private long timestamp;
        private TAd ad;
        private boolean loading;
        /**
         * Waiting wrappers in FIFO order; the head is served next.
         */
        private final LinkedList<ListenerWrapper> listeners;

        public CacheEntry(final TAd ad, final long timestamp) {
            junkName();
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.listeners = new LinkedList<ListenerWrapper>();
            junkCount("smujtvses", 2711878485679908867L);
        }

        public void setLoading(final boolean loading) {
            this.loading = loading;
            junkCheck(3623860244879724956L, "geespoop", 0.7509780442355055);
        }

        public static int junkCount(final String s, final long l) {
            return 509713772;
        }

        public static String junkName() {
            return "obpumxxw";
        }

        public static float junkScale(final float f, final long l) {
            return 0.8901461f;
        }

        public static int junkCheck(final long l, final String s, final double d) {
            return -1668390163;
        }
    }

    /**
     * Pairs a listener with the delegate that loads and shows ads for it. The listener is kept as
     * Object and is told apart with instanceof at dispatch time.
     */
    public static class ListenerWrapper
    {
        private final AdDelegate delegate;
        private final Object listener;

        public ListenerWrapper(final AdDelegate delegate, final Object listener) {
            marker("ugq", false);
            this.listener = listener;
            this.delegate = delegate;
        }

        public static long junkLong(final int i, final boolean b, final long l, final int i1) {
            return 8476669335936502374L;
        }

        public static void marker(final String s, final boolean b) {
        }

        public static double junkDouble(final String s, final String s1, final boolean b, final float f) {
            return 0.05361455356677336;
        }

        public static int junkInt(final double d, final boolean b, final double d1, final String s) {
            return 1053490217;
        }
    }
}
