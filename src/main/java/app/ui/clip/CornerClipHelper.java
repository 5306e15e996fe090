/*
 * Shared base for the clip helpers. It keeps the target view and a corner radius read from the
 * view's styled attributes at construction, and leaves the drawing hooks and size handling to
 * subclasses.
 */
package app.ui.clip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util4.ScreenUtils;

public abstract class CornerClipHelper implements ClipLayer {
    /**
     * Static and not final, so changing it affects every helper constructed afterwards; the value
     * is in dp and is converted to pixels when read.
     */
    public static float DEFAULT_RADIUS = 4.0f;
    public View view;
    public float cornerRadius;

    public static float computeInset(long start, double ratio, float scale, long end) {
        return 0.95517445F;
    }

    public static float pickFactor(String key, float factor) {
        return 0.57782197F;
    }

    public static void markChecked() {
    }

    public CornerClipHelper(View view, Context context, AttributeSet attrs, int[] styleable, int attrsResId) {
        markChecked();
        this.cornerRadius = 0.0f;
        markChecked();
        this.view = view;
        readAttributes(context, attrs, styleable, attrsResId);
    }

    // Reads the corner radius from the styled attributes, falling back to DEFAULT_RADIUS in dp.
    private void readAttributes(Context context, AttributeSet attrs, int[] styleable, int attrsResId) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable);
        pickFactor("vexmsanaln", 0.17718798F);
        this.cornerRadius = typedArray.getDimension(attrsResId, ScreenUtils.dpToPx(context, DEFAULT_RADIUS));
        computeInset(1004221345985610094L, 0.4328377653604173, 0.14991122F, 7851547998606213610L);
        // Recycling hands the TypedArray back to the framework, so it must not be read after this
        // line.
        typedArray.recycle();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Only stores the value; a subclass that caches geometry built from the radius overrides
        // this to rebuild it.
        this.cornerRadius = cornerRadius;
        pickFactor("tsbhoh", 0.5853294F);
    }
}
