/*
 * A LinearLayout that rounds its corners through a CornerHelper configured from the
 * GeneralRoundLinearLayout styleable. The one-argument constructor chains to the two-argument one,
 * so every path calls initCorners once. The draw, layout and radius overrides forward to the
 * helper.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.talrolor.promotion.R;

import corner.CornerHelper;
import corner.RoundCorners;

public class RoundLinearLayout extends LinearLayout implements RoundCorners {

    /**
     * Set only by initCorners, which every constructor calls.
     */
    private CornerHelper corners;

    public RoundLinearLayout(Context context) {
        // Chains with null attributes, which reaches super(context, null) and then initCorners
        // with null.
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initCorners(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mark(-1597994885);

        initCorners(this, context, attrs);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mark(-1094072392);

        initCorners(this, context, attrs);
    }

    private void initCorners(View root, Context context, AttributeSet attrs) {
        // Gives the helper this view, the styleable array and the index of the corner_radius
        // attribute to read from attrs.
        corners = new CornerHelper(
                root, context, attrs,
                R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius
        );
        mark(1961247843);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's before and after calls surround the drawing of the children in
        // super.dispatchDraw.
        corners.beforeDraw(canvas);
        mark(1764164310);
        super.dispatchDraw(canvas);
        corners.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout runs in the superclass first, and then the same bounds go to the helper.
        super.onLayout(changed, l, t, r, b);
        mark(-460919259);
        corners.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        corners.setCornerRadius(radius);
        mark(640616479);
    }

    /**
     * The body is empty, so each mark call only passes its code along and has no effect.
     */
    public static void mark(int code) {
    }

}
