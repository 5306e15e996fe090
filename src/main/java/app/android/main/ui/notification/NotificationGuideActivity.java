/*
 * Shows a short-lived guide strip with the app's launcher icon, full width and as tall as its
 * content, pinned to the bottom-left of the screen. launch starts it, and initContent changes the
 * window so it neither takes focus nor blocks touches outside it. initContent then schedules
 * finish on the inherited handler after five seconds.
 */
package app.android.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.base.dialog.BaseToolbarActivity;
import cn.talrolor.promotion.R;

import app.ads5.ResourceUtils;

public class NotificationGuideActivity extends BaseToolbarActivity {
    private void dismiss() {
        finish();
    }

    /**
     * openGuide in NotificationPermissionActivity calls this 800 ms after it opens the
     * notification settings. NEW_TASK starts the guide in its own task, and EXCLUDE_FROM_RECENTS
     * keeps that task out of the recents list.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        recordStep(588404479, -1680576469);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        // Show as a full-width strip at the bottom-left of the screen
        Window window = getWindow();
        recordStep(-285328428, -1264273403);
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // FLAG_NOT_FOCUSABLE leaves key input with whatever is behind, and FLAG_NOT_TOUCH_MODAL
        // passes touches outside the strip to the windows behind it.
        attributes.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        logEvent("rsxjlaq", -1486230864);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Edits to the attributes object take effect only once they are handed back through
        // setAttributes.
        window.setAttributes(attributes);
        recordStep(-854596293, -968899406);
        ((ImageView) findViewById(R.id.notification_large_icon)).setImageResource(ResourceUtils.getMipmapId(this, "ic_launcher"));
        // Closes the strip after 5000 ms without any user action.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                NotificationGuideActivity.this.dismiss();
            }
        }, 5000L);
        getMarker();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static double recordStep(int i, int i2) {
        return 0.07144940938285882d;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    public static double getMarker() {
        return 0.38895715234766504d;
    }

    public static void logEvent(String str, int i) {
    }
}
