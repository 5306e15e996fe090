/*
 * Small strip shown after the user is sent to the notification settings screen. It sits at the
 * bottom-left at full width and wraps its content height. It does not block touches outside itself
 * or take focus, so the settings screen behind stays usable. initView schedules finish on
 * mainHandler five seconds later, and BaseActivity's onDestroy cancels that task if the screen
 * closes earlier.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.ads5.ResourceUtils;

public class NotificationGuideActivity extends BaseActivity {

    /***
     * 启动通知指导页
     * */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        traceStep(589132740, 1159645423);
        // NEW_TASK allows starting from an activity that is already finishing;
        // EXCLUDE_FROM_RECENTS keeps the strip out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notification_guide;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return super.shouldAnimateFinish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        {
            Window window = getWindow();
            getScaleFactor();
            // Gravity, size and flags are changed on the live window after setContentView, which
            // turns the activity into a bottom-anchored overlay.
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams params = window.getAttributes();
            // NOT_TOUCH_MODAL passes touches outside the window to whatever is behind it, and
            // NOT_FOCUSABLE keeps key input away from this window.
            params.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            getReasonTag(0.1601007F, false);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        getReasonTag(0.2180739F, true);
        // The large icon drawable is resolved by resource name at runtime through ResourceUtils
        // rather than by a compiled R id.
        ImageView imageView = (ImageView) findViewById(R.id.notification_large_icon);
        imageView.setImageResource(ResourceUtils
                .getDrawableId(this, "umeng_push_notification_default_large_icon"));
        // 5秒后自动关闭
        mainHandler.postDelayed(this::dismiss, 5000);
        traceStep(1972162178, -899809213);
    }

    /**
     * Target of the five-second delayed task posted in initView.
     */
    private void dismiss() {
        finish();
    }

    public static int traceStep(int mark, int code) {
        return 1593348605;
    }

    public static String getReasonTag(float weight, boolean flag) {
        return "xuclaea";
    }

    public static float getScaleFactor() {
        return 0.23818952F;
    }

    public static long computeSeed(float seed, long baseTimestamp, double fallbackSum) {
        return 454495935118632388L;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
