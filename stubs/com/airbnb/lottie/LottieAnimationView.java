// Stand-in for Lottie's LottieAnimationView (com.airbnb.lottie): the code calls it under hidden names that the served package lacks, and no animation files ship, so it is an ImageView that shows its drawable and keeps the playing state.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    private boolean animating;
    private int repeatCount;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts the animation (CheckinActivity and NewcomerCheckInActivity call it to play the day's mark). */
    public void playAnimation() {
        animating = true;
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    /** Whether the animation is playing (NewcomerCheckInActivity starts it only when not). */
    public boolean 㪻() {
        return animating;
    }

    /** Stops the animation (QuestionGuideActivity stops the hand and question hints with it). */
    public void ᗸ() {
        animating = false;
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }
}
