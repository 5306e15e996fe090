/*
 * Loads reward and full-screen video ads through the TTAdNative API of the ByteDance open ad SDK.
 * Style 4 selects reward video and style 5 selects full-screen video. Every load goes through
 * adExecutor, a SerialExecutor that hands one task at a time to the single-thread
 * downloadExecutor. When a listener is given, the loaded ad or the error goes to it. Without a
 * listener, the ad is cached by ad id until a take method removes it. getInstance must run before
 * any load because it creates adExecutor, and setContext should run before the first load because
 * the TTAdNative built from the context is cached.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.request.AdListener;
import ads.request.FullScreenVideoListener;
import ads.request.RewardVideoListener;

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

public class VideoAdManager {

    /**
     * SerialExecutor submits the next task only after the previous one finishes, so this 128-slot
     * queue holds at most one waiting task from it.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "QfqVideoMyDownloadManager #" + counter.getAndIncrement());
        }
    };
    /**
     * Core and maximum size are both 1, so there is a single worker thread. The one-second
     * keep-alive applies only to threads beyond the core size, so it has no effect here.
     */
    public static final Executor downloadExecutor = new ThreadPoolExecutor(
            1,
            1,
            1,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory
    );
    /**
     * Stays null until getInstance() runs, so executeLoad needs getInstance to have been called
     * first.
     */
    public static Executor adExecutor = null;
    private static final String CHANNEL = "csj";
    private static volatile VideoAdManager instance;
    private TTAdNative adNative;
    private Context context;
    /**
     * Both maps cache ads loaded without a listener, keyed by ad id. SDK callbacks write to them
     * and the take methods read them, which may happen on different threads.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;

    public VideoAdManager() {
        rewardVideoAds = new ConcurrentHashMap<>();
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * Looks up the "csj_preload" position for style 4 and loads a reward video with no listener,
     * so the result lands in rewardVideoAds.
     */
    private void preload() {
        AdInfo adInfo = AdSelector.getPositionAd("csj_preload", CHANNEL, 4);
        if (adInfo != null && !StringUtils.isEmpty(adInfo.getAdId())) {
            String userId = AdSdkManager.getInstance().getDeviceIdValue();
            if (StringUtils.isEmpty(userId)) {
                // A fixed user id is used when the device id is empty.
                userId = "userId123";
            }
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode("csj_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            executeLoad(adRequest, adInfo, 4, null);
        }
    }

    /**
     * Only i values 4 and 5 do anything. Any other value is queued and then runs as a no-op.
     */
    private void executeLoad(final AdRequest meta, final AdInfo adInfo, final int i, final AdListener spec) {
        adExecutor.execute(new Runnable() { 
            @Override 
            public void run() {
                if (i == 4) {
                    loadRewardVideo(meta, adInfo, spec);
                } else if (i == 5) {
                    loadFullScreenVideo(meta, adInfo, spec);
                }
            }
        });
    }

    /**
     * Double-checked locking. The volatile field lets the unsynchronized first check see a fully
     * built instance.
     */
    public static VideoAdManager getInstance() {
        if (instance == null) {
            synchronized (VideoAdManager.class) {
                if (instance == null) {
                    // Created under the same lock as the instance, so only one SerialExecutor ever
                    // exists. It is set before the volatile instance, so a thread that sees the
                    // instance also sees the executor.
                    adExecutor = new SerialExecutor();
                    instance = new VideoAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Callers pass adStyle 7 for reward and 8 for full-screen. A request orientation of 0 maps to
     * 1 and any other value maps to 2. The media extra is always "15".
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adCode, int adStyle) {
        String userId = AdSdkManager.getInstance().getDeviceIdValue();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adCode).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true).setNativeAdType(adStyle).setOrientation(adRequest.getOrientation() != 0 ? 2 : 1).setMediaExtra(Integer.toString(15)).setUserID(userId).build();
        return adSlot;
    }

    private void loadFullScreenVideo(AdRequest adRequest, final AdInfo adInfo, final AdListener spec) {
        // Without a TTAdNative, a listener gets error 5200 and an uncached load simply ends.
        if (getAdNative() == null) {
            if (spec != null) {
                ((FullScreenVideoListener) spec).onError(5200, "全屏广告异常");
                return;
            }
            return;
        }
        getAdNative().loadFullScreenVideoAd(buildAdSlot(adRequest, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() { 
            @Override 
            public void onError(int code, String message) {
                if (spec != null) {
                    ((FullScreenVideoListener) spec).onError(code, message);
                }
            }

            @Override 
            public void onFullScreenVideoCached() {
            }

            @Override 
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            @Override 
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // A null ad reported as loaded is treated as failure code 5200, just like a
                // missing TTAdNative.
                if (ttFullScreenVideoAd != null) {
                    if (spec != null) {
                        ((FullScreenVideoListener) spec).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                        return;
                    } else {
                        VideoAdManager.this.fullScreenVideoAds.put(adInfo.getAdId(), ttFullScreenVideoAd);
                        return;
                    }
                }
                if (spec != null) {
                    ((FullScreenVideoListener) spec).onError(5200, "全屏广告异常");
                }
            }
        });
    }

    private void loadRewardVideo(AdRequest meta, final AdInfo adInfo, final AdListener spec) {
        // Reward failures always use code 2400.
        if (getAdNative() == null) {
            if (spec != null) {
                ((RewardVideoListener) spec).onError(2400, "TTAdNative is null");
                return;
            }
            return;
        }
        getAdNative().loadRewardVideoAd(buildAdSlot(meta, adInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() { 
            // The SDK code and message are folded into the message text. For example, code 20001
            // with message "x" becomes onError(2400, "20001,x").
            @Override 
            public void onError(int code, String message) {
                if (spec != null) {
                    ((RewardVideoListener) spec).onError(2400, String.format("%d,%s", Integer.valueOf(code), message));
                }
            }

            @Override 
            public void onRewardVideoCached() {
            }

            @Override 
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            @Override 
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // A loaded ad goes either to the listener or to the cache, never to both.
                if (ttRewardVideoAd != null) {
                    if (spec != null) {
                        ((RewardVideoListener) spec).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        VideoAdManager.this.rewardVideoAds.put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                } else if (spec != null) {
                    ((RewardVideoListener) spec).onError(2400, "ttRewardVideoAd is null");
                }
            }
        });
    }

    /**
     * Created once with whatever context is set at that moment. Later setContext calls do not
     * replace it.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * A null adInfo is ignored without telling the listener. spec must match i, meaning
     * RewardVideoListener for 4 and FullScreenVideoListener for 5, because the load methods cast
     * it.
     */
    public void loadAd(AdRequest meta, AdInfo adInfo, int i, AdListener spec) {
        if (adInfo != null) {
            executeLoad(meta, adInfo, i, spec);
        }
    }

    /**
     * Removing the entry means each cached ad is handed out only once. A second call for the same
     * id returns null until another load without a listener fills it.
     */
    public TTFullScreenVideoAd takeFullScreenVideoAd(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        String adId = adInfo.getAdId();
        if (adId == null || adId.equals("") || !fullScreenVideoAds.containsKey(adId)) {
            return null;
        }
        TTFullScreenVideoAd ad = fullScreenVideoAds.get(adId);
        fullScreenVideoAds.remove(adId);
        return ad;
    }

    public TTRewardVideoAd takeRewardVideoAd(AdInfo adInfo) {
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            // An empty or null id, or one with nothing cached, returns null.
            if (!StringUtils.isEmpty(adId) && rewardVideoAds.containsKey(adId)) {
                TTRewardVideoAd ad = rewardVideoAds.get(adId);
                rewardVideoAds.remove(adId);
                return ad;
            }
        }
        return null;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one. preload runs 1000 ms later on that thread.
     */
    public void scheduleReload() {
        new Handler().postDelayed(new Runnable() { 
            @Override 
            public void run() {
                VideoAdManager.this.preload();
            }
        }, 1000L);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    // Runs submitted tasks one after another on downloadExecutor.
    public static class SerialExecutor implements Executor {
        /**
         * The wrapped task currently handed to downloadExecutor, or null when nothing is running
         * or waiting.
         */
        public Runnable active;
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        private SerialExecutor() {
        }

        /**
         * Each command is wrapped so that scheduleNext runs in finally, which keeps the chain
         * moving even when a command throws. A new chain starts only when nothing is active.
         */
        @Override 
        public synchronized void execute(final Runnable command) {
            this.tasks.offer(new Runnable() { 
                @Override 
                public void run() {
                    try {
                        command.run();
                    } finally {
                        SerialExecutor.this.scheduleNext();
                    }
                }
            });
            if (this.active == null) {
                scheduleNext();
            }
        }

        /**
         * Runs after each task finishes and on the first submit. When the queue is empty, active
         * becomes null, so the next execute call starts the chain again. Both methods are
         * synchronized, so the null check in execute and the assignment here cannot interleave.
         */
        public synchronized void scheduleNext() {
            Runnable poll = this.tasks.poll();
            this.active = poll;
            if (poll != null) {
                downloadExecutor.execute(this.active);
            }
        }
    }
}
