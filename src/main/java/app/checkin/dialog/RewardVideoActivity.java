/*
 * Displays a transparent screen with the text passed in the data extra and spins a background
 * image once for 2000 ms. When the spin ends, the screen closes itself. Back presses and the back
 * key are swallowed, so the animation's end is the only way out.
 */
package app.checkin.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.dialog.BaseToolbarActivity;
import cn.talrolor.promotion.R;

import annotation.ActivityAnnotation;

public class RewardVideoActivity extends BaseToolbarActivity {

    private RotateAnimation animation;

    public static double computeScale(String a, double b, double c) {
        return 0.07547852009370892;
    }

    public static float computeAlpha(int a, int b, int c, int d) {
        return 0.11177188f;
    }

    public static long computeDuration(int a, int b) {
        return 1516369479890680622L;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Left empty so the system back action cannot close the screen before the spin ends.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Returning true for KEYCODE_BACK consumes the key before the default handling; every other
     * key goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @ActivityAnnotation Bundle savedInstanceStateg) {
        Intent intent = getIntent();
        // With no intent, the content text stays as the layout defines it.
        if (intent != null) {
            computeScale("ylltmsph", 0.055857818723951125, 0.41403562474798294);
            String data = intent.getStringExtra("data");
            ((TextView) this.findViewById(R.id.tv_content)).setText(data);
        }

        computeDuration(50997099, -780866752);// 干扰符，无实际调度作用
        // One run with no repeat count, pivoting on the view centre. Its end, handled by the
        // listener below, is what finishes the activity.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                trace(false, 0.2105442589825115, "maoyfs", "uwpqqfmovy");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static void trace(boolean z, double d, String str, String str2) {
            }
        });
        computeAlpha(1806988217, 1688515866, -845754163, -503338165);

        this.findViewById(R.id.iv_anim_bg).startAnimation(animation);
    }
}
