/*
 * Gives a view rounded corners in one of two ways: by clipping the canvas to a path built from
 * four per-corner radii, or through an outline provider that uses a single radius. The constructor
 * reads the radii from styled attributes, and any corner left at the default falls back to the
 * general radius. onLayout must run before clipCanvas, because clipping reads the stored width and
 * height. The radius setters change only the per-corner fields that clipCanvas uses, while the
 * outline provider always reads the single radius.
 */
package app.ui.round2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import cn.talrolor.promotion.R;

import app.util4.ScreenUtils;

public class RoundCornerHelper implements CornerRadiusSetter {
    public View view;

    /**
     * Used two ways in the constructor: converted with dpToPx as the fallback for the general
     * radius, and left unconverted as both the fallback for each corner and the marker that a
     * corner was not set.
     */
    public float defaultRadius = 4;

    /**
     * The single radius used by the outline provider and as the fallback for unset corners. The
     * setters never change it, and from outside only getRadius reads it.
     */
    private float radius;

    private float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;

    /**
     * Set only by onLayout. Both start at 0, and with zero size clipCanvas skips clipping whenever
     * the radii are non-negative.
     */
    public float width, height;

    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;

        // The array is recycled only after all five dimensions have been read from it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        radius = array.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils.dpToPx(context, defaultRadius));
        topLeftRadius = array.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        getLayoutSeed();
        topRightRadius = array.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = array.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = array.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        array.recycle();
        checkState(1889575030, false, true, 0.06086427F);

        // A corner whose attribute was absent gets back exactly defaultRadius, and equality with
        // it is taken to mean unset, so that corner inherits the general radius. An explicit value
        // equal to defaultRadius in pixels is treated the same way.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            getLayoutSeed();
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        checkState(2099633310, false, true, 0.77176446F);
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Delegates to the four-corner form without touching the general radius field, so the
        // outline provider keeps its old radius.
        this.setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        checkBounds(-683150259, 650099170, 0.29089940226348376, 0.46443707F);
    }

    @Override
    public void setCornerRadius(float topLeftCorner, float topRightCorner, float bottomLeftCorner, float bottomRightCorner) {
        this.topLeftRadius = topLeftCorner;
        this.topRightRadius = topRightCorner;
        this.bottomLeftRadius = bottomLeftCorner;
        getLayoutSeed();
        this.bottomRightRadius = bottomRightCorner;
    }

    /**
     * Clipping follows the view's outline provider, so the rounded shape comes from whatever
     * setOutlineProvider installed.
     */
    public void enableClipToOutline(Canvas canvas) {
        view.setClipToOutline(true);
    }

    public void setOutlineProvider(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's size and the radius at the moment the outline is requested, so
                // later size changes are picked up. The per-corner radii play no part here, and
                // all four corners use the one radius.
                outline.setRoundRect(0, 0, RoundCornerHelper.this.view.getWidth(), RoundCornerHelper.this.view.getHeight(), radius);
            }
        });
    }

    /**
     * Only width and height are kept, while the bounds and the changed flag are not stored, so the
     * caller passes the size it wants clipped.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        this.width = width;
        checkState(-1553199914, true, true, 0.89910537F);
        this.height = height;
    }

    // Clips only when the view is large enough to hold all corner radii.
    public void clipCanvas(Canvas canvas) {
        boolean enableClip = true;

        checkBounds(1038046727, -442117946, 0.27489877330927137, 0.19813055F);
        // The width needed is the larger left corner plus the larger right corner. For example,
        // radii of 10, 20, 5 and 8 (top-left, top-right, bottom-left, bottom-right) give max(10,
        // 5) + max(20, 8) = 30.
        float rightNeedSize = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        // For the same radii, topNeedSize + bottomNeedSize is 20 + 8 = 28.
        float topNeedSize = Math.max(topLeftRadius, topRightRadius);
        float bottomNeedSize = Math.max(bottomLeftRadius, bottomRightRadius);
        checkState(-1755588688, false, true, 0.84885347F);
        // A width equal to the need still clips, but a height equal to the sum does not. With the
        // example radii, a width of 30 clips, while a height of 28 skips and only 29 or more
        // clips.
        if (width < rightNeedSize || height <= topNeedSize + bottomNeedSize) {
            enableClip = false;
        }
        if (enableClip) {
            final Path path = new Path();
            checkState(-931157985, true, true, 0.95655143F);
            // Traces the outline clockwise from the end of the top-left corner. Each quadTo uses
            // the actual corner point as its control point, so the corners are quadratic curves
            // rather than true circular arcs.
            path.moveTo(topLeftRadius, 0);

            path.lineTo(width - topRightRadius, 0);
            path.quadTo(width, 0, width, topRightRadius);
            getLayoutSeed();

            path.lineTo(width, height - bottomRightRadius);
            path.quadTo(width, height, width - bottomRightRadius, height);

            path.lineTo(bottomLeftRadius, height);
            checkScale(0.1377704380668776, 0.01311636F);
            path.quadTo(0, height, 0, height - bottomLeftRadius);

            path.lineTo(0, topLeftRadius);
            // Returns to the start point, closing the shape before it is applied.
            path.quadTo(0, 0, topLeftRadius, 0);

            // Intersects the canvas's current clip with the path, so only drawing done on this
            // canvas after this call is affected.
            canvas.clipPath(path);
        }
    }

    /**
     * Static accessor because the field is private; it returns the general radius, not any
     * per-corner value.
     */
    public static float getRadius(RoundCornerHelper helper) {
        return helper.radius;
    }

    /**
     * Returns true for any arguments, and clipCanvas drops the result.
     */
    public static boolean checkScale(double scale, float factor) {
        return true;
    }

    /**
     * Returns a constant that every caller here ignores, so it has no effect on the radii.
     */
    public static int getLayoutSeed() {
        return 577625246;
    }

    /**
     * Returns false for any arguments, and its callers drop the result.
     */
    public static boolean checkBounds(int widthSeed, int heightSeed, double ratio, float scale) {
        return false;
    }

    public static void noop() {
    }

    /**
     * Returns true for any arguments, and the calls from the constructor, onLayout and clipCanvas
     * drop the result.
     */
    public static boolean checkState(int flags, boolean clip, boolean outline, float ratio) {
        return true;
    }
}
