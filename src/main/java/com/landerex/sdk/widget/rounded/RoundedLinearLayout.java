/*
 * Rounds the corners of a LinearLayout through a RoundCornerHelper built from the XML attributes
 * in the constructor. Children are drawn between two helper calls in dispatchDraw, and the
 * layout's own content is clipped in onDraw. The helper receives the new size after each layout.
 * Both corner radius setters forward to it.
 */
package com.landerex.sdk.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ui.round2.CornerRadiusSetter;
import app.ui.round2.RoundCornerHelper;

/**
 * 圆角 LinearLayout
 */

public class RoundedLinearLayout extends LinearLayout implements CornerRadiusSetter {

    /**
     * Created in the constructor and used by every override without a null check.
     */
    private RoundCornerHelper cornerHelper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerHelper = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Called before the children draw. The matching helper call after super.dispatchDraw runs
        // once they have finished.
        cornerHelper.enableClipToOutline(canvas);
        super.dispatchDraw(canvas);
        cornerHelper.setOutlineProvider(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clips before super.onDraw, so whatever LinearLayout draws for itself stays inside the
        // corners.
        cornerHelper.clipCanvas(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super, so the helper sees the updated width and height.
        cornerHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        // Applies a single radius to all four corners through the helper.
        cornerHelper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float radiusLeftTop, float radiusRightTop, float radiusRightBottom, float radiusLeftBottom) {
        cornerHelper.setCornerRadius(radiusLeftTop, radiusRightTop, radiusRightBottom, radiusLeftBottom);
    }
}
