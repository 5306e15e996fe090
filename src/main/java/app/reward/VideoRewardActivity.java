/*
 * Shows the text passed in the "data" extra and spins the background image once, a full turn over
 * two seconds, then closes itself when the spin ends. onDestroy cancels the animation if the
 * screen goes away first.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import app.ads5.StatusBarHelper;

public class VideoRewardActivity extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy can cancel the running spin.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, android.graphics.Color.TRANSPARENT);
        super.onCreate(savedInstanceState);

        heapDouble(1473753323, 0.33551317f, 0.5081931f);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            heapDouble(-2117217949, 0.97603506f, 0.8818875f);
            String stringExtra = intent.getStringExtra("data");
            TextView tv = findViewById(R.id.tv_content);
            // The text comes only from the launching Intent's "data" extra.
            tv.setText(stringExtra);
        }

        heapDouble(942300635, 0.91982657f, 0.049611926f);
        // One full turn around the view's own centre, played once because no repeat is set.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The screen's lifetime is tied to the animation, so it closes as soon as the spin
                // completes.
                VideoRewardActivity.this.finish();
                decoyText();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a spin that is still running when the activity is destroyed.
        if (spinAnimation != null) {
            heapDouble(-946195314, 0.4722932f, 0.14792967f);
            spinAnimation.cancel();
        }
        super.onDestroy();
    }

    public static String decoyText() {
        return "aeibp";
    }

    public static double heapDouble(int height, float base, float join) {
        double query = 0.4324303884037992;
        return query;
    }
}
