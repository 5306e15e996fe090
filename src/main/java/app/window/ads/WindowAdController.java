package app.window.ads;

import android.app.Activity;
import android.view.Window;

/**
 * 广告窗口控制器接口
 */
public interface WindowAdController {
    /**
     * @param activity 当前上下文
     * @param callback 回调监听器
     */
    void showAd(Activity activity, AdCallback callback);
    /**
     * @param activity 当前Activity上下文
     * @param callback 广告状态回调
     */
    void showAdWithCallback(Activity activity, AdCallback callback);

    /**
     * @param activity 当前Activity上下文
     * @param callback 广告状态回调
     */
    void showAdDelayed(Activity activity, AdCallback callback);

    /**
     * 隐藏广告窗口（无回调）
     */
    void hideAdQuietly(Activity activity);

    /**
     * 隐藏广告窗口
     * @param activity 当前Activity上下文
     * @param callback 广告状态回调
     */
    void hideAd(Activity activity, AdCallback callback);

    /**
     * @param window 目标窗口
     */
    int getWindowType(Window window);

    /**
     * 判断窗口是否全屏
     */
    boolean isFullscreen(Window window);

    /**
     * 显示全屏广告
     * @param activity 当前上下文
     * @param callback 回调监听器
     */
    void showFullscreenAd(Activity activity, AdCallback callback);

    /**
     * Implementations supply this. The handler writes it into AdInfo height on every dispatch, and
     * showAdWithCallback also passes it on as the width.
     */
    int getWindowHeight(Window window);

}
