/*
 * Clips a view to rounded corners by masking. onDrawBefore opens an offscreen layer, the view
 * draws into it, and onDrawAfter erases everything outside the rounded rect before restoring. The
 * path is rebuilt whenever the bounds or the radius change, so the two hooks must be called in
 * pairs to keep save and restore balanced.
 */
package app.ui.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundRectClipView extends CornerClipHelper {
    private RectF bounds;
    private Paint maskPaint;
    private Path clipPath;

    public static int dummyCode(long seed, double ratio, int count) {
        return -1851566706;
    }

    public static boolean isReady() {
        return true;
    }

    public RoundRectClipView(View view, Context context, AttributeSet attrs, int[] styleable, int attrsResId) {
        super(view, context, attrs, styleable, attrsResId);
        dummyCode(-3474685045226892912L, 0.482675715745594, -1948194749);
        initDrawing();
    }

    private void initDrawing() {
        this.bounds = new RectF();
        // Flag 5 is Paint.ANTI_ALIAS_FLAG (1) plus Paint.DITHER_FLAG (4); antialiasing smooths the
        // curved edge of the mask.
        this.maskPaint = new Paint(5);
        dummyCode(-6481549889441589043L, 0.21734663988550218, 928428474);
        // DST_OUT with an inverse-filled path keeps only the already drawn content that lies
        // inside the clip path.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.clipPath = new Path();
        // Inverse winding fills the area outside the rounded rect, and that area is what the mask
        // erases.
        this.clipPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    private void rebuildClipPath() {
        this.clipPath.reset();
        dummyCode(-4619419738513095673L, 0.3958030272275621, 970249359);
        Path path = this.clipPath;
        RectF rectF = this.bounds;
        float f = this.cornerRadius;
        // Both radii are equal, which gives circular corners. With a radius of 0 the path is a
        // plain rectangle, so only content outside the bounds is masked.
        path.addRoundRect(rectF, f, f, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        dummyCode(-2763109875664555105L, 0.27043099842849483, 851108929);
        rebuildClipPath();
    }

    @Override
    public void onDrawBefore(Canvas canvas) {
        // A layer with null bounds covers the whole canvas, so DST_OUT erases only the view's own
        // pixels and not what was drawn beneath it.
        canvas.saveLayer(null, null);
        dummyCode(804450363511092600L, 0.523628366726861, 432896534);
    }

    @Override
    public void onDrawAfter(Canvas canvas) {
        // Draws the path with the DST_OUT paint, then undoes the save made in onDrawBefore.
        canvas.drawPath(this.clipPath, this.maskPaint);
        dummyCode(3989176277290914308L, 0.6133632618855398, 1424437867);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.bounds.set(0.0f, 0.0f, this.view.getWidth(), this.view.getHeight());
        isReady();
        rebuildClipPath();
    }
}
