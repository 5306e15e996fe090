/*
 * Loads ads by ad code through the AdLoader factory methods and answers cache queries for this
 * Activity. Apart from loadInterstitial, which reports error 500 at once, each load method builds
 * an AdRequest for the code, gets a loader from one AdLoader method, and, when that loader is an
 * AdListenerRegistrar, relays its success or error to the caller's RequestCallback; any other
 * result is reported as error 500. loadReward and loadBanner size the ad from the screen width,
 * loadNative, loadFeed and loadDraw use a fixed 1080x1920, and loadSplash sets only an interaction
 * type. Every boolean query goes through checkCache with a fixed type code. The only state kept is
 * the Activity given at construction, so the queries never depend on loads started through this
 * object.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.DisplayMetrics;

import app.ads3.AdListenerRegistrar;
import app.ads3.AdLoadRequester;
import app.ads3.RewardAdLoader;
import app.ads3.BannerAdLoader;
import app.ads3.VideoAdManager;
import app.ads3.InterstitialAdLoader;
import app.ads3.FullScreenAdManager;
import app.ads3.DismissibleAdLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.request.OperationListener;

import app.ads.AdSelector;

import app.core.AdLoader;

/**
 * 广告缓存加载器
 * 作用：实现AdLoadRequester接口，提供广告加载+缓存判断功能
 */
public class AdCacheLoader implements AdLoadRequester {
    // 上下文
    private final Activity mContext;

    /**
     * 构造方法：初始化上下文
     *
     * @param context 加载广告所用的 Activity
     */
    public AdCacheLoader(Activity context) {
        // 保存上下文到成员变量
        mContext = context;
    }

    /**
     * 判断指定广告是否已缓存且有效
     * @param adCode 广告位标识
     * @param adType 广告类型
     * @return true=已缓存有效，false=未缓存/缓存过期
     */
    private boolean checkCache(String adCode, int adType) {
        // 1. 从AdSelector获取广告配置（获取渠道标识和广告ID）
        AdInfo selectedAd = AdSelector.pickAd(adCode, adType);
        // 2. 调用AdCache的hasValidAd方法，判断是否缓存有效
        // 传递：渠道标识、广告类型、广告ID（为空时传空串）
        return AdLoader2.hasValidAd(
                selectedAd.getChannel(),
                adType,
                selectedAd.getAdId() != null ? selectedAd.getAdId() : ""
        );
    }

    /**
     * 未实现，直接回调错误
     * @param adCode 广告位标识
     * @param listener 广告加载结果回调
     * @return 当前AdCacheLoader实例
     */
    @Override
    public AdLoadRequester loadInterstitial(String adCode, RequestCallback listener) {
        // The listener must be non-null here, because it is called without a check, and the ad
        // code is never used, so nothing is requested from AdLoader.
        listener.onError(500, "未实现缓存加载");
        // This is returned after the error callback has already run, so a chained call starts only
        // after the failure has been reported.
        return this;
    }

    /**
     * 实现接口方法：加载广告并转发加载结果
     * @param adCode 广告位标识
     * @param listener 广告加载结果回调
     * @return 当前AdCacheLoader实例（便于链式调用）
     */
    @Override
    public AdLoadRequester loadReward(String adCode, RequestCallback listener) {
        // Anything thrown while measuring, building or loading is reported to the listener as
        // error 500, and this is still returned.
        try {
            // 1. 计算广告宽度：屏幕宽度减去两侧边距
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            // The width is in physical pixels, which is why the dp padding below is scaled by
            // density before it is subtracted.
            int screenWidth = displayMetrics.widthPixels;
            // 38dp on each side is converted to pixels and rounded to the nearest pixel by adding
            // 0.5 before the cast; with density 2.75, 38 * 2 * 2.75 = 209, plus 0.5 gives 209.5,
            // which casts to 209.
            int padding = (int) (38f * 2 * displayMetrics.density + 0.5f);
            // For example, a 1080 px wide screen at density 3 loses 228 px of padding, giving an
            // accepted width of 852 px with height 0.
            int adWidth = screenWidth - padding;
            // 2. 构建广告请求对象（Builder模式，高度传0）
            AdRequest adRequest = new AdRequest.Builder().adCode(adCode)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();
            // 3. 调用AdLoader加载广告
            BannerAdLoader adContainerLoader = AdLoader.loadExpressAd(adRequest, mContext);
            // A null loader also fails this instanceof test, so a null from AdLoader ends in the
            // error-500 branch rather than a NullPointerException.
            if (adContainerLoader instanceof AdListenerRegistrar) {
                // 将加载回调转发给外部RequestCallback
                ((AdListenerRegistrar) adContainerLoader).setAdListener2(new OperationListener() {
                    // The load result reaches the caller only through this relay, never through
                    // the return value.
                    @Override
                    public void onSuccess() {
                        // 加载成功，转发给外部监听器
                        if (listener != null) {
                            // Every relay in this class checks the listener for null, so a caller
                            // may pass null to start a load without hearing the result.
                            listener.onSuccess();
                        }
                    }

                    // The loader's own error code and message are passed on unchanged; only
                    // failures detected in this class use 500.
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // 加载失败，转发错误信息
                        if (listener != null) {
                            // The failure is forwarded exactly as the loader reported it.
                            listener.onError(errorCode, errorMsg);
                        }
                    }
                });
            } else {
                // 不支持设置监听，返回错误
                if (listener != null) {
                    // The same fixed message is used whenever no listener can be attached,
                    // whatever kind of loader was returned.
                    listener.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            // 加载过程中的异常，回调错误给外部监听器
            if (listener != null) {
                // The message is the exception's toString, which includes its class name, and
                // String.valueOf keeps this from failing even when the Throwable is null.
                listener.onError(500, String.valueOf(e));
            }
        }
        // The same instance is returned whether the load started, failed or threw, so a chained
        // call cannot tell the outcome.
        return this;
    }

    /**
     * Like the other boolean queries, this passes its own fixed type code to checkCache and keeps
     * no state of its own.
     */
    @Override
    public boolean isLoaded(String adCode) {
        // The answer comes from whichever ad AdSelector picks for this code and type 3, not from
        // any loader created here.
        return checkCache(adCode, 3);
    }

    /**
     * 实现接口方法：按交互类型构建请求并加载广告
     * @param adCode 广告位标识
     * @param listener 广告加载结果回调
     * @return 当前AdCacheLoader实例（便于链式调用）
     */
    @Override
    public AdLoadRequester loadSplash(String adCode, RequestCallback listener) {
        // 1. 构建广告请求对象（设置交互类型）
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        // Only an interaction type is set and no accepted size is given, unlike every other
        // request built in this class.
        AdRequest adRequest = builder
                .interactionType(1)
                .build();
        // 2. 调用AdLoader加载广告
        DismissibleAdLoader adContainerLoader = AdLoader.loadRewardVideo(adRequest, mContext);
        // 3. 绑定回调
        if (adContainerLoader instanceof AdListenerRegistrar) {
            ((AdListenerRegistrar) adContainerLoader).setAdListener2(new OperationListener() {
                @Override
                public void onSuccess() {
                    // 加载成功，转发给外部监听器
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // 加载失败，转发错误信息
                    if (listener != null) {
                        listener.onError(errorCode, errorMsg);
                    }
                }
            });
        } else {
            // 不支持设置监听，返回错误
            if (listener != null) {
                // There is no try block in this method, so an exception from building or loading
                // reaches the caller instead of the listener.
                listener.onError(500, "未实现缓存加载");
            }
        }
        // The same instance is returned whatever happened, so the outcome is known only through
        // the listener.
        return this;
    }

    /**
     * Although it is named for banners, this method requests its loader from
     * AdLoader.loadInteractionAd.
     */
    @Override
    public AdLoadRequester loadBanner(String adCode, RequestCallback listener) {
        // As in loadReward, exceptions are reported to the listener as error 500.
        try {
            // 1. 计算广告宽度：屏幕宽度减去两侧边距
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            // The same screen-width calculation as in loadReward: screen width minus 38dp on each
            // side, rounded to the nearest pixel.
            int screenWidth = displayMetrics.widthPixels;
            int padding = (int) (38f * 2 * displayMetrics.density + 0.5f);
            int adWidth = screenWidth - padding;
            // 2. 构建广告请求对象（Builder模式，高度传0）
            AdRequest adRequest = new AdRequest.Builder().adCode(adCode)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();
            // 3. 调用AdLoader加载广告
            FullScreenAdManager adContainerLoader = AdLoader.loadInteractionAd(adRequest, mContext);
            // A null loader fails this test and is reported as error 500 instead of throwing.
            if (adContainerLoader instanceof AdListenerRegistrar) {
                // 将加载回调转发给外部RequestCallback
                ((AdListenerRegistrar) adContainerLoader).setAdListener2(new OperationListener() {
                    @Override
                    public void onSuccess() {
                        // 加载成功，转发给外部监听器
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // 加载失败，转发错误信息
                        if (listener != null) {
                            listener.onError(errorCode, errorMsg);
                        }
                    }
                });
            } else {
                // 不支持设置监听，返回错误
                if (listener != null) {
                    listener.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            // 加载过程中的异常，回调错误给外部监听器
            if (listener != null) {
                // As in loadReward, the exception's string form becomes the error message.
                listener.onError(500, String.valueOf(e));
            }
        }
        return this;
    }

    /**
     * Builds a fixed-size request and relays the result from AdLoader.loadCsjAd; exceptions are
     * not caught here.
     */
    @Override
    public AdLoadRequester loadNative(String adCode, RequestCallback listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        // The accepted size is 1080x1920 whatever the device's screen is, unlike the widths
        // derived from screen metrics above.
        AdRequest adRequest = builder.adViewAcceptedSize(1080, 1920).build();
        // 2. 调用AdLoader加载广告
        RewardAdLoader adContainerLoader = AdLoader.loadCsjAd(adRequest, mContext);
        // 3. 绑定回调，转发加载结果
        if (adContainerLoader instanceof AdListenerRegistrar) {
            ((AdListenerRegistrar) adContainerLoader).setAdListener2(new OperationListener() {
                @Override
                public void onSuccess() {
                    // 加载成功，转发给外部监听器
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // 加载失败，转发错误信息
                    if (listener != null) {
                        listener.onError(errorCode, errorMsg);
                    }
                }
            });
        } else {
            // 不支持设置监听，返回错误
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    /**
     * Follows the same steps as loadNative, but uses AdLoader.loadFallbackAd.
     */
    @Override
    public AdLoadRequester loadFeed(String adCode, RequestCallback listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        // The same fixed 1080x1920 size is used, so the result does not depend on the screen.
        AdRequest adRequest = builder.adViewAcceptedSize(1080, 1920).build();
        // 2. 调用AdLoader加载广告
        VideoAdManager adContainerLoader = AdLoader.loadFallbackAd(adRequest, mContext);
        // 3. 绑定回调，转发加载结果
        if (adContainerLoader instanceof AdListenerRegistrar) {
            ((AdListenerRegistrar) adContainerLoader).setAdListener2(new OperationListener() {
                @Override
                public void onSuccess() {
                    // 加载成功，转发给外部监听器
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // 加载失败，转发错误信息
                    if (listener != null) {
                        listener.onError(errorCode, errorMsg);
                    }
                }
            });
        } else {
            // 不支持设置监听，返回错误
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    /**
     * Answers through checkCache with type code 7.
     */
    @Override
    public boolean isShowing(String adCode) {
        return checkCache(adCode, 7);
    }

    /**
     * Answers through checkCache with type code 1.
     */
    @Override
    public boolean isExpired(String adCode) {
        return checkCache(adCode, 1);
    }

    /**
     * Uses type code 0, the same as isBlocked, so the two queries always agree for the same code
     * and cache state.
     */
    @Override
    public boolean isClicked(String adCode) {
        return checkCache(adCode, 0);
    }

    /**
     * Answers through checkCache with type code 4.
     */
    @Override
    public boolean canShow(String adCode) {
        return checkCache(adCode, 4);
    }

    /**
     * Answers through checkCache with type code 5.
     */
    @Override
    public boolean isCached(String adCode) {
        return checkCache(adCode, 5);
    }

    /**
     * Builds a fixed 1080x1920 request and relays the result from AdLoader.loadFullScreenAd,
     * without catching exceptions.
     */
    @Override
    public AdLoadRequester loadDraw(String adCode, RequestCallback listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        AdRequest adRequest = builder.adViewAcceptedSize(1080, 1920).build();
        // 2. 调用AdLoader加载广告
        InterstitialAdLoader adContainerLoader = AdLoader.loadFullScreenAd(adRequest, mContext);
        // 3. 绑定回调，转发加载结果
        if (adContainerLoader instanceof AdListenerRegistrar) {
            ((AdListenerRegistrar) adContainerLoader).setAdListener2(new OperationListener() {
                @Override
                public void onSuccess() {
                    // 加载成功，转发给外部监听器
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // 加载失败，转发错误信息
                    if (listener != null) {
                        listener.onError(errorCode, errorMsg);
                    }
                }
            });
        } else {
            // 不支持设置监听，返回错误
            if (listener != null) {
                // As in the other load methods, the error is reported only when a listener was
                // given.
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    /**
     * Returns the same answer as isClicked, because both pass type code 0.
     */
    @Override
    public boolean isBlocked(String adCode) {
        return checkCache(adCode, 0);
    }
}
