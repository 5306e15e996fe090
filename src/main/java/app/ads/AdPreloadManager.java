/*
 * Loads reward-video and full-screen-video ads through the mediation ad SDK and keeps preloaded
 * ones in two maps keyed by ad id until a caller takes them. Every load goes through loadAdByType,
 * which queues the work on a SerialExecutor; that executor passes one task at a time to a
 * single-thread pool, so loads run one after another in submission order. When a load is cached, a
 * caller's listener receives the ad directly. With no listener, the ad is stored with its cache
 * time, and takeRewardAd or takeFullVideoAd hands it out once, or returns null once it is stale.
 * getInstance must run before any load, because it is what creates the serial executor.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.AdSlot;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.request.AdListener;
import ads.request.FullVideoListener;
import ads.request.RewardAdListener;
import ads.config.AdSdkManager;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPreloadManager {
    /**
     * Volatile so the double-checked locking in getInstance never sees a partly built instance.
     */
    private static volatile AdPreloadManager instance;
    /**
     * Preloaded full-screen ads, keyed by AdInfo ad id; the value holds the SDK ad object and the
     * time it finished caching.
     */
    private Map<String, CachedAd> fullVideoAds;
    /**
     * Preloaded reward ads, keyed the same way; both maps are concurrent so SDK callbacks can
     * write while take and clear calls read.
     */
    private Map<String, CachedAd> rewardAds;
    /**
     * Assigned only inside getInstance; it stays null until then, and loadAdByType would fail on
     * it.
     */
    public static Executor executor;
    private static final ThreadFactory threadFactory;
    private static final BlockingQueue<Runnable> taskQueue;
    public static final Executor poolExecutor;

    static {
        constantLong(0.9255195F, 0.5914299706688858D, 3405814836629689493L);
        // Names each pool thread with a counter starting at 1, so the first thread gets suffix #1.
        threadFactory = new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);

            public Thread newThread(Runnable r) {
                return new Thread(r, "QfqUnitedVideoMyDownloadManager #" + this.counter.getAndIncrement());
            }

            public static float constantFloat() {
                return 0.66041034F;
            }

            public static double constantDouble(double value, float factor, boolean flag, String text) {
                return 0.6322178816889062D;
            }

            public static String constantString() {
                return "uajljworf";
            }
        };
        // Capacity 128; the serial executor submits only its single active task, so from this
        // class the queue holds at most one waiting runnable.
        taskQueue = new LinkedBlockingQueue<>(128);
        // One core and one maximum thread; the 1-second keep-alive applies only to threads above
        // the core size, so the single worker is kept.
        poolExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, taskQueue, threadFactory);
    }


    public AdPreloadManager() {
        constantLong(0.783538F, 0.22547162694573386D, 2601341748640566388L);
        this.rewardAds = new ConcurrentHashMap<>();
        this.fullVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * Builds an open-SDK slot for one ad with a 1080x1920 image and a 500x500 express view;
     * orientation 0 in the request maps to 1 and any other value to 2.
     */
    private AdSlot buildAdSlot(AdRequest request, String codeId, int nativeAdType) {
        AdSlot.Builder builder = new AdSlot.Builder();
        noOp();
        AdSlot.Builder sizedBuilder = builder.setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0F, 500.0F).setSupportDeepLink(true);
        constantLong(0.8161386F, 0.9432340522402279D, -8325729744261992856L);
        AdSlot.Builder typedBuilder = sizedBuilder.setNativeAdType(nativeAdType).setOrientation(request.getOrientation() != 0 ? 2 : 1).setUserID(request.getUserId());
        constantInt();
        return typedBuilder.build();
    }

    // Loads on the serial executor; type 4 is a reward video, type 5 a full screen video.
    private void loadAdByType(final Activity activity, final AdRequest request, final AdInfo config, final int type, final AdListener listener) {
        // The type check runs inside the queued task, so a type other than 4 or 5 still takes its
        // turn on the serial queue and then does nothing.
        executor.execute(new Runnable() {
            public void run() {
                if (type == 4) {
                    constantDouble("gfnkhhok");
                    loadRewardAd2(activity, request, config, listener);
                } else if (type == 5) {
                    constantDouble("bigfqi");
                    loadFullVideoAd(activity, request, config, listener);
                }

            }

            public static double constantDouble(String text) {
                return 0.7054354702671756D;
            }
        });
        constantInt();
    }

    /**
     * Results arrive only through the callback below: a failure or a ready ad reaches the
     * listener, or, with no listener, the ready ad goes into fullVideoAds.
     */
    private void loadFullVideoAd(Activity activity, AdRequest request, final AdInfo config, final AdListener listener) {
        final TTFullVideoAd ad = new TTFullVideoAd(activity, config.getAdId());
        TTVideoOption option = AdVideoConfig.createVideoOption();
        constantLong(0.30619055F, 0.662994564432982D, 46929603964365009L);
        String userId = AdSdkManager.getInstance().getDeviceIdValue();
        // An empty device id is replaced by a fixed literal user id, so the slot is never built
        // with an empty user.
        if (!StringUtils.isEmpty(userId)) {
            constantLong(0.65633225F, 0.03317076095089588D, 1803862010088897424L);
        } else {
            userId = "userId123";
        }
        constantInt();

        // A fixed reward name with amount 3; request orientation 0 becomes slot orientation 1 and
        // anything else becomes 2.
        com.bytedance.msdk.api.AdSlot.Builder builder = (new com.bytedance.msdk.api.AdSlot.Builder()).setTTVideoOption(option).setRewardName("金币").setRewardAmount(3);
        noOp();
        com.bytedance.msdk.api.AdSlot slot = builder.setUserID(userId).setMediaExtra("media_extra").setOrientation(request.getOrientation() == 0 ? 1 : 2).build();
        ad.loadFullAd(slot, new TTFullVideoAdLoadCallback() {
            // Reports the fixed code 11500 whatever the SDK error was; with a null listener (the
            // preload path) the failure is dropped, and a listener that is not a FullVideoListener
            // throws ClassCastException.
            public void onFullVideoLoadFail(AdError error) {
                if (listener != null) {
                    constantString("jmxpkh", 0.22008250123738482D, 0.3668372716555508D, "rqtlyh");
                    ((FullVideoListener) listener).onError(11500, "全屏广告异常");
                }

            }

            public static String constantString(String text, double first, double second, String other) {
                return "xqkdf";
            }

            public static double constantDouble(int value) {
                return 0.5240267415153462D;
            }

            public static float constantFloat(String text, boolean flag) {
                return 0.024288774F;
            }

            public static long constantLong(String text, float value, boolean flag) {
                return 6938875036435214188L;
            }

            public static void discard(boolean flag, long value) {
            }

            // Nothing happens on load; the ad is used only once the SDK reports it cached.
            public void onFullVideoAdLoad() {
            }

            // With no listener, the ad is stored only if isReady, and any earlier entry for the
            // same ad id is replaced. With a listener, the ad goes to the listener and is not
            // cached.
            public void onFullVideoCached() {
                if (listener == null) {
                    constantFloat("sslrgvyev", true);
                    if (ad.isReady()) {
                        // The cache time set here is what isExpired later measures against.
                        CachedAd cached = AdPreloadManager.this.new CachedAd(ad, System.currentTimeMillis());
                        constantFloat("ocxnvuevf", false);
                        fullVideoAds.put(config.getAdId(), cached);
                    }
                } else {
                    constantFloat("eric", false);
                    ((FullVideoListener) listener).onFullVideoAdLoad(ad);
                }

            }
        });
    }

    /**
     * Picks the config registered under code "united_preload" for type 4 and skips silently when
     * none is found or its ad id is empty.
     */
    private void preloadRewardAd() {
        noOp();
        AdInfo config = AdSelector.pickAd("united_preload", 4);
        if (config != null && !StringUtils.isEmpty(config.getAdId())) {
            ignore("tnrcpcjf", 0.4789085394766993D, 927699607, false);
            String deviceId = AdSdkManager.getInstance().getDeviceIdValue();
            ignore("xbeljuxch", 0.8324331664745275D, -2143900083, true);
            String userId = StringUtils.isEmpty(deviceId) ? "userId123" : deviceId;

            AdRequest.Builder builder = (new AdRequest.Builder()).adCode("united_preload").adViewAcceptedSize(1080, 1920);
            ignore("hqkufxhhtd", 0.6208439389511109D, 1060583354, false);
            // Passes no activity and no listener, so a successful load ends up in rewardAds rather
            // than with a caller.
            loadAdByType((Activity) null, builder.userId(userId).build(), config, 4, (AdListener) null);
        }

    }

    /**
     * Same slot building as loadFullVideoAd, but with a muted video option at volume 0.
     */
    private void loadRewardAd2(final Activity activity, AdRequest request, final AdInfo config, final AdListener listener) {
        final TTRewardAd ad = new TTRewardAd(activity, config.getAdId());
        noOp();
        TTVideoOption option = (new TTVideoOption.Builder()).setMuted(true).setAdmobAppVolume(0.0F).build();
        noOp();
        String deviceId = AdSdkManager.getInstance().getDeviceIdValue();
        noOp();
        String userId = StringUtils.isEmpty(deviceId) ? "userId123" : deviceId;
        constantLong(0.2739424F, 0.5999471615042358D, 9152316335413015613L);

        com.bytedance.msdk.api.AdSlot.Builder builder = (new com.bytedance.msdk.api.AdSlot.Builder()).setTTVideoOption(option).setRewardName("金币").setRewardAmount(3);
        ignore("huoawp", 0.009923008341943595D, -270089213, true);
        com.bytedance.msdk.api.AdSlot slot = builder.setUserID(userId).setMediaExtra("media_extra").setOrientation(request.getOrientation() != 0 ? 2 : 1).build();

        ad.loadRewardAd(slot, new TTRewardedAdLoadCallback() {
            // Forwards the SDK's own code and message when an error object exists and falls back
            // to 11400 when it is null.
            public void onRewardVideoLoadFail(AdError error) {
                if (listener != null) {
                    constantString("pkfvnbg", -5058237486845856412L, 0.21752416866336632D);
                    if (error != null) {
                        ((RewardAdListener) listener).onError(error.code, error.message);
                    } else {
                        ((RewardAdListener) listener).onError(11400, "激励视频异常");
                    }
                }

                constantBool(false);
            }

            public static String constantString(String text, long seed, double value) {
                return "dqp";
            }

            public static boolean constantBool(boolean flag) {
                return true;
            }

            public void onRewardVideoAdLoad() {
            }

            // Mirrors the full-screen callback: a ready ad is cached under the config's ad id when
            // there is no listener, otherwise it is handed to the RewardAdListener.
            public void onRewardVideoCached() {
                if (listener == null) {
                    constantString("gihhwpeli", -9152135695587625626L, 0.4879242835914551D);
                    if (ad.isReady()) {
                        CachedAd cached = AdPreloadManager.this.new CachedAd(ad, System.currentTimeMillis());
                        rewardAds.put(config.getAdId(), cached);
                    }
                } else {
                    constantBool(true);
                    ((RewardAdListener) listener).onRewardAdLoad(ad);
                }
                constantString("hwdflqkrpt", 6439786683599530684L, 0.9705655685131231D);

            }
        });
    }

    /**
     * Same as preloadRewardAd but under code "united_full_preload" and type 5, and it passes the
     * caller's activity through to the SDK ad.
     */
    private void preloadFullVideoAd(Activity activity) {
        AdInfo config = AdSelector.pickAd("united_full_preload", 5);
        if (config != null && !StringUtils.isEmpty(config.getAdId())) {
            constantLong(0.9540914F, 0.06264317479311099D, -8721152315962943345L);
            String deviceId = AdSdkManager.getInstance().getDeviceIdValue();
            String userId = StringUtils.isEmpty(deviceId) ? "userId123" : deviceId;
            noOp();

            AdRequest request = (new AdRequest.Builder()).adCode("united_full_preload").adViewAcceptedSize(1080, 1920).userId(userId).build();
            constantLong(0.26507002F, 0.6139742027397426D, -9044297076618985067L);
            loadAdByType(activity, request, config, 5, (AdListener) null);
        }

        noOp();
    }

    // A cached ad counts as stale after 3,000,000 ms (50 minutes).
    private boolean isExpired(long timestamp) {
        // Example: an ad cached at t and checked at t+3,000,000 is not stale, while at t+3,000,001
        // it is; a timestamp in the future gives a negative elapsed time and counts as fresh.
        long elapsed = System.currentTimeMillis() - timestamp;
        constantLong(0.12905878F, 0.5704072843031115D, 8632018963734909897L);
        return elapsed > 3000000L;
    }


    /**
     * The serial executor is created in the same locked block as the instance, so it is made
     * exactly once, with the first instance.
     */
    public static AdPreloadManager getInstance() {
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                noOp();
                if (instance == null) {
                    instance = new AdPreloadManager();
                    executor = new AdPreloadManager.SerialExecutor();
                }

                ignore("frpo", 0.12217791576066228D, -103162527, true);
            }
        }

        return instance;
    }

    /**
     * Hands out a cached ad at most once by removing it. A stale entry returns null and stays in
     * the map until clearCache or a newer cached load replaces it. A null config or an empty ad id
     * also returns null.
     */
    public TTFullVideoAd takeFullVideoAd(AdInfo config) {
        constantLong(0.2871632F, 0.3276503993474297D, 3453764818055142528L);
        TTFullVideoAd ad = null;
        if (config != null) {
            String adId = config.getAdId();
            if (!StringUtils.isEmpty(adId)) {
                constantLong(0.76616377F, 0.1781843963243943D, 5075667912384058684L);
                if (this.fullVideoAds.containsKey(adId)) {
                    CachedAd cached = this.fullVideoAds.get(adId);
                    if (cached != null) {
                        if (this.isExpired(cached.timestamp)) {
                            noOp();
                            return null;
                        }

                        ad = (TTFullVideoAd) cached.ad;
                        this.fullVideoAds.remove(adId);
                    }
                }
            }
        }

        return ad;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one; the preload starts 1 second later.
     */
    public void schedulePreloadFull(final Activity activity) {
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                preloadFullVideoAd(activity);
            }

            public static long constantLong(long seed, int first, int second, long other) {
                return -593180281383984221L;
            }

            public static double constantDouble(double value) {
                return 0.7477667064150586D;
            }

            public static String constantString(long seed, float value) {
                return "rjphdhd";
            }
        }, 1000L);
        constantInt();
    }

    /**
     * A null config is ignored; type 4 or 5 picks the ad kind, and returning this lets calls be
     * chained.
     */
    public AdPreloadManager loadAd(Activity activity, AdRequest request, AdInfo config, int type, AdListener listener) {
        if (config != null) {
            constantLong(0.99319893F, 0.35457993533426124D, -6744909991632518433L);
            this.loadAdByType(activity, request, config, type, listener);
        }

        return this;
    }

    /**
     * Removes only from the map that matches type 4 or 5; an empty id, another type, or an id that
     * is not cached leaves both maps unchanged.
     */
    public AdPreloadManager clearCache(String adId, int type) {
        if (StringUtils.isEmpty(adId)) {
            constantLong(0.95628154F, 0.6664172340786879D, -5831138230911542857L);
            return this;
        } else {
            if (type == 4) {
                ignore("pfgmwhl", 0.22434842262668053D, -1596690667, false);
                if (this.rewardAds.containsKey(adId)) {
                    this.rewardAds.remove(adId);
                }
            } else if (type == 5) {
                noOp();
                if (this.fullVideoAds.containsKey(adId)) {
                    this.fullVideoAds.remove(adId);
                }
            }

            constantLong(0.5233524F, 0.581144190234619D, -6743055416000479238L);
            return this;
        }
    }


    /**
     * Same take-once rule as takeFullVideoAd, applied to rewardAds.
     */
    public TTRewardAd takeRewardAd(AdInfo config) {
        ignore("yxknwacqf", 0.5713877704155028D, -1958510490, true);
        TTRewardAd ad = null;
        if (config != null) {
            String adId = config.getAdId();
            if (!StringUtils.isEmpty(adId)) {
                constantLong(0.7257232F, 0.0602040649181671D, 3320721153087270439L);
                if (this.rewardAds.containsKey(adId)) {
                    CachedAd cached = this.rewardAds.get(adId);
                    if (cached != null) {
                        ignore("fkq", 0.0956962540219285D, -1452433777, false);
                        if (this.isExpired(cached.timestamp)) {
                            return null;
                        }

                        ad = (TTRewardAd) cached.ad;
                        ignore("qtl", 0.3046028179554362D, 1777785552, true);
                        this.rewardAds.remove(adId);
                    }
                }
            }
        }
        noOp();
        return ad;
    }

    /**
     * Posts the reward preload 2 seconds later on the calling thread's Looper.
     */
    public void schedulePreloadReward() {
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                preloadRewardAd();
                constantFloat(false, 151136209, 0.9866622370509315D);
            }

            public static long constantLong(int value, float factor) {
                return 2915697417962341948L;
            }

            public static float constantFloat(boolean flag, int value, double factor) {
                return 0.66541713F;
            }
        }, 2000L);
        ignore("dyyfuexc", 0.6484738883879003D, -1104760412, false);
    }

    public static long constantLong(float factor, double value, long seed) {
        return 4574679078615033139L;
    }

    public static void noOp() {
    }

    public static int constantInt() {
        return -2065336194;
    }

    public static void ignore(String text, double value, int number, boolean flag) {
    }

    /**
     * Holds the ad as Object so one type serves both maps; the take methods cast it back to the
     * SDK type that matches the map it came from.
     */
    public class CachedAd {
        private Object ad;
        private long timestamp;

        public CachedAd(Object ad, long timestamp) {
            constantBool(4823986562916412315L, true, true);
            this.ad = ad;
            this.timestamp = timestamp;
        }

        public static long constantLong() {
            return 503426520838977875L;
        }

        public static void discard(String text, double value, String other, float factor) {
        }

        public static boolean constantBool(long seed, boolean first, boolean second) {
            return false;
        }
    }

    // Runs submitted tasks one after another on the single-thread pool.
    public static class SerialExecutor implements Executor {
        /**
         * Tasks waiting for their turn, already wrapped so that each one schedules the next when
         * it finishes.
         */
        public final ArrayDeque<Runnable> tasks;
        /**
         * The wrapper now handed to the pool, or null when the queue is idle.
         */
        public Runnable active;

        /**
         * Private, so getInstance is the only place one is created.
         */
        private SerialExecutor() {
            constantBool(0.7452695417391009D, false);
            this.tasks = new ArrayDeque<>();
        }

        public static boolean constantBool(double value, boolean flag) {
            return true;
        }

        public static long constantLong(int value) {
            return -8491924418462774425L;
        }

        public static long constantLong(boolean flag, double value) {
            return -4287875738331217912L;
        }

        public static int constantInt() {
            return 1868477188;
        }

        public static float constantFloat(long seed, int value, String text) {
            return 0.711449F;
        }

        /**
         * Example: execute(A) while idle starts A at once; execute(B) while A runs only queues B;
         * A's finally then calls scheduleNext, which starts B. The finally keeps the chain moving
         * even when a task throws.
         */
        public synchronized void execute(final Runnable task) {
            this.tasks.offer(new Runnable() {
                public void run() {
                    try {
                        task.run();
                    } finally {
                        constantString(1332505201, 0.5210955F, 0.77049977F);
                        SerialExecutor.this.scheduleNext();
                    }

                }

                public static String constantString(int value, float first, float second) {
                    return "hqd";
                }

                public static boolean constantBool(long seed) {
                    return true;
                }
            });
            constantLong(false, 0.053932723640070956D);
            if (this.active == null) {
                this.scheduleNext();
            }

        }

        /**
         * Synchronized with execute so that active and tasks change together; polling an empty
         * queue sets active to null, and the next execute restarts the chain.
         */
        public synchronized void scheduleNext() {
            this.active = this.tasks.poll();
            if (this.active != null) {
                constantFloat(14101421565124060L, 1504995956, "tbovnksxvb");
                AdPreloadManager.poolExecutor.execute(this.active);
            }

        }
    }
}
