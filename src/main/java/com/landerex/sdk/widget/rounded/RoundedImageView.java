/*
 * Draws an ImageView clipped to rounded corners by delegating to a RoundCornerHelper. The helper
 * is built from the XML attributes in the constructor. It gets the new size after every layout and
 * clips the canvas before the image is drawn. Both corner radius setters forward their values to
 * it.
 */
package com.landerex.sdk.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.ActivityAnnotation;
import annotation.ContextHint;

import app.ui.round2.CornerRadiusSetter;
import app.ui.round2.RoundCornerHelper;

/**
 * 圆角 ImageView
 */

public class RoundedImageView extends AppCompatImageView implements CornerRadiusSetter {

    /**
     * Created in the constructor and used by every override without a null check.
     */
    private RoundCornerHelper cornerHelper;

    public RoundedImageView(@NonNull @ContextHint Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull @ContextHint Context context, @Nullable @ActivityAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull @ContextHint Context context, @Nullable @ActivityAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerHelper = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping must come before super.onDraw; otherwise the image would be drawn outside the
        // rounded shape.
        cornerHelper.clipCanvas(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super so that getWidth and getHeight report the new bounds.
        cornerHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float radiusLeftTop, float radiusRightTop, float radiusRightBottom, float radiusLeftBottom) {
        cornerHelper.setCornerRadius(radiusLeftTop, radiusRightTop, radiusRightBottom, radiusLeftBottom);
    }
}
