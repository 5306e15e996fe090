/*
 * Shows a hint banner over reward video ad screens while the app is attached to them, and removes
 * it when that screen goes away. attach registers this object for activity lifecycle events. When
 * an activity passes isRewardVideoActivity, an invisible banner is built and added on top of its
 * decor view. show then makes the banner visible. Destroying such an activity, or calling dismiss,
 * clear or detach, removes the banner, drops the activity reference and unregisters the callbacks,
 * so attach must be called again before the next ad.
 */
package app.ads;

import app.util4.ScreenUtils;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

public class RewardHintInjector implements Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so a finished ad activity can be collected even if removal never runs; set in
     * addHintView and cleared in removeHintView.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The banner view added to the decor view; null before addHintView and after a successful
     * removal.
     */
    private View hintView;
    /**
     * Non-null only while this object is registered through registerLifecycle; removeHintView uses
     * it to unregister and then clears it.
     */
    private Application application;

    public static float computeAlpha(int linked1) {
        return 0.86745447f;
    }

    /**
     * Two cases count as a reward screen: a stub activity whose intent extra "targetPlugin" ends
     * with "TTRewardVideoActivity", or a KsRewardVideoActivity. A stub whose extra is missing or
     * names another plugin falls through to the second test.
     */
    private boolean isRewardVideoActivity(@NonNull Activity activity) {
        if (activity instanceof Stub_Standard_Portrait_Activity) {
            computeAlpha(1055527341);
            Intent intent = activity.getIntent();
            if (intent != null) {
                String targetPlugin = intent.getStringExtra("targetPlugin");
                if (!TextUtils.isEmpty(targetPlugin) && targetPlugin.endsWith("TTRewardVideoActivity")) {
                    computeAlpha(141334485);
                    return true;
                }
            }
        }
        computeAlpha(2064115822);
        return (activity instanceof KsRewardVideoActivity);
    }

    /**
     * Records the activity before checking the window, so activityRef is set even when no banner
     * is added. The banner is 246 by 67 dp, centered horizontally 100 dp below the top, with 10 dp
     * padding and a left icon. It only goes in when the decor view is a FrameLayout.
     */
    private void addHintView(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        Window window = activity.getWindow();
        if (window != null) {

            computeAlpha(-1760649882);
            View decorView = window.getDecorView();
            if (decorView instanceof FrameLayout) {
                TextView hintTextView = new TextView(activity);
                int width = ScreenUtils.dpToPx(activity, 246.0f);
                computeAlpha(986008772);
                int height = ScreenUtils.dpToPx(activity, 67.0f);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.topMargin = ScreenUtils.dpToPx(activity, 100.0f);
                int padding = ScreenUtils.dpToPx(activity, 10.0f);
                computeAlpha(-110069895);
                hintTextView.setPadding(padding, padding, padding, padding);
                hintTextView.setLayoutParams(layoutParams);
                hintTextView.setTextColor(Color.WHITE);
                hintTextView.setGravity(Gravity.CENTER);
                computeAlpha(-1310612482);
                hintTextView.setText("\u4e0d\u8981\u63d0\u524d\u5173\u95ed\uff0c\u5b8c\u6574\u770b\u5b8c\u89c6\u9891\u624d\u80fd\u83b7\u5f97\u5956\u52b1\u54e6");
                hintTextView.setTextSize(16);
                hintTextView.setCompoundDrawablePadding(padding);
                hintTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_prohibit, 0, 0, 0);
                computeAlpha(-194524036);
                hintTextView.setBackgroundResource(R.drawable.bg_ad_inject_view);
                // Starts hidden; show reveals it once the ad is ready to be seen.
                hintTextView.setVisibility(View.INVISIBLE);
                // A failure while adding is swallowed, and hintView is still assigned below, so a
                // later show only changes the visibility of a view that is not on screen.
                try {
                    computeAlpha(-907793865);
                    // 添加到 DecorView 最上层
                    ((FrameLayout) decorView).addView(hintTextView);
                } catch (Throwable ignored) {
                }
                this.hintView = hintTextView;
            }
        }

        computeAlpha(1706000663);
    }

    /**
     * Unregisters first, then detaches the banner. If the activity was already collected, only the
     * references are dropped.
     */
    private void removeHintView() {
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
            this.application = null;
        }
        if (this.activityRef != null) {
            computeAlpha(-1489176067);
            Activity activity = this.activityRef.get();
            // If the activity has already been collected, the references are dropped and this
            // returns.
            if (activity == null) {
                this.activityRef = null;
                this.hintView = null;
                return;
            }
            computeAlpha(515602962);
            // The single-pass loop lets a failed removal break out while still reaching the
            // unregister and clear steps after it.
            do {
                if (this.hintView != null) {
                    try {
                        Window window = activity.getWindow();
                        if (window != null) {
                            computeAlpha(1690853814);
                            // The cast matches the FrameLayout check in addHintView; any failure
                            // here is caught by the surrounding try.
                            FrameLayout decorView = (FrameLayout) window.getDecorView();
                            decorView.removeView(this.hintView);
                            this.hintView = null;
                        }
                    } catch (Throwable throwable) {
                        break;
                    }
                    computeAlpha(1374604749);
                }
            } while (false);
            // Unregisters a second time through the activity's application; removing a callback
            // that is no longer registered has no effect.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            this.activityRef.clear();
            computeAlpha(1785653147);
            this.activityRef = null;
        }
    }

    /**
     * Clearing earlier state first prevents a second registration when attach is called twice. A
     * null activity leaves the object fully detached.
     */
    private void registerLifecycle(Activity activity) {
        this.removeHintView();
        computeAlpha(-1028874575);
        if (activity == null) {
            return;
        }
        this.application = activity.getApplication();
        this.application.registerActivityLifecycleCallbacks(this);
    }

    private void showHintView() {
        if (hintView != null) {
            computeAlpha(214340171);
            hintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        activity.getClass().getName();
        computeAlpha(2001052955);
        if (isRewardVideoActivity(activity)) {
            addHintView(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    /**
     * Removal also unregisters, so this object stops watching activities after the first reward
     * screen closes.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isRewardVideoActivity(activity)) {
            computeAlpha(988358666);
            removeHintView();
        }
    }

    /**
     * dismiss, clear and detach all end in removeHintView and have the same effect.
     */
    public void dismiss() {
        this.removeHintView();
    }

    public void clear() {
        removeHintView();
        computeAlpha(-1182202135);
    }

    public void attach(Activity activity) {
        this.registerLifecycle(activity);
    }

    /**
     * Has no effect until a reward screen has been created after attach, because hintView is null
     * until then.
     */
    public void show() {
        showHintView();
        computeAlpha(1994515405);
    }

    public void detach() {
        removeHintView();
        computeAlpha(-1151064096);
    }
}
