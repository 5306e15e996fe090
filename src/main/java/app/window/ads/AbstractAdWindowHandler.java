/*
 * Implements WindowAdController by preparing the activity's window through StatusBarUtils and
 * reporting window metrics to an AdCallback. Subclasses supply isFullscreen and getWindowHeight,
 * which the dispatch methods read to fill an AdInfo. Each show method first calls
 * setFullScreenMode with false and then dispatches, so the callback sees the window after that
 * call. The hide methods call hideNotch and then setStatusBarTransparent. A null callback is
 * allowed, and the dispatch methods then build and send nothing.
 */
package app.window.ads;

import android.app.Activity;
import android.view.Window;

import app.statusbar.StatusBarUtils;

/**
 * 抽象基类
 */
public abstract class AbstractAdWindowHandler implements WindowAdController {

    @Override
    public void showAd(Activity activity, AdCallback callback) {
        StatusBarUtils.setFullScreenMode(activity.getWindow(), false);
        shouldSkipAd(-1092615835);
        dispatchAd(activity, callback);
    }

    @Override
    public void showAdWithCallback(Activity activity, AdCallback callback) {
        StatusBarUtils.setFullScreenMode(activity.getWindow(), false);
        shouldSkipAd(1209288214);
        int height = getWindowHeight(activity.getWindow());
        dispatchAdResult(activity, height, callback);
    }

    @Override
    public void showAdDelayed(Activity activity, AdCallback callback) {
        // Runs showAd immediately on the calling thread; nothing here waits or schedules.
        showAd(activity, callback);
        recordDelay(0.09711343834425412, -860934932);
    }

    @Override
    public void hideAd(Activity activity, AdCallback callback) {
        StatusBarUtils.hideNotch(activity.getWindow());
        StatusBarUtils.setStatusBarTransparent(activity.getWindow(), callback);
    }

    @Override
    public void hideAdQuietly(Activity activity) {
        // The null callback is passed straight on to setStatusBarTransparent.
        hideAd(activity, null);
        checkThreshold(0.086669445F);
    }

    @Override
    public int getWindowType(Window window) {
        // Returns the status bar height that StatusBarUtils reports for the window's context.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Takes width from its int argument rather than from the window, while height and visible come
     * from the subclass methods.
     */
    public void dispatchAdResult(Activity activity, int width, AdCallback callback) {
        if (callback != null) {
            shouldSkipAd(2016134127);
            AdInfo result = new AdInfo();
            result.setHeight(getWindowHeight(activity.getWindow()));
            result.setVisible(isFullscreen(activity.getWindow()));
            result.setWidth(width);

            if (callback != null) {
                callback.onAdReady(result);
            }

        }
    }


    /**
     * 显示全屏广告
     */
    @Override
    public void showFullscreenAd(Activity activity, AdCallback callback) {
        StatusBarUtils.setFullScreenMode(activity.getWindow(), false);
        calculateRatio(-6394458302439510243L, -237744567);
        dispatchAd(activity, callback);

        // Checked after dispatchAd, so the callback receives its AdInfo before hideNotch runs.
        if (isFullscreen(activity.getWindow())) {
            StatusBarUtils.hideNotch(activity.getWindow());
        }
    }

    /**
     * Leaves width and type at 0 in the AdInfo it sends.
     */
    public void dispatchAd(Activity activity, AdCallback callback) {
        if (callback != null) {
            calculateRatio(1018993134660338079L, -1399012780);
            AdInfo result = new AdInfo();
            result.setHeight(getWindowHeight(activity.getWindow()));
            result.setVisible(isFullscreen(activity.getWindow()));
            if (callback != null) {
                checkThreshold(0.007777095F);
                callback.onAdReady(result);
            }
        }
    }



    public static float calculateRatio(long a, int b) {
        return 0.5485091F;
    }
    public static void recordDelay(double a, int b) {}
    public static boolean checkThreshold(float a) {
        return true;
    }
    public static boolean shouldSkipAd(int a) {
        return false;
    }
}
