/*
 * Implements BitmapRenderer by keeping a float copy of the bounds and a radius. draw either
 * stretches the bitmap directly or paints a clamped shader through a rounded rectangle.
 */
package app.ui.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Draws a bitmap stretched to the bounds, with rounded corners when the radius is above 0. The
 * shader is cached and rebuilt only after setBounds, a radius change or a different bitmap.
 */
public class RoundedBitmapTransform implements BitmapRenderer {

    private final RectF bounds = new RectF();
    private Shader shader;
    private Bitmap shaderBitmap;

    private float radius;

    public RoundedBitmapTransform(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    private void updateRadius(@FloatRange(from = 0) float radius) {
        // Negative radii become 0. An unchanged radius keeps the cached shader.
        final float newRadius = Math.max(0, radius);
        if (newRadius != this.radius) {
            this.radius = newRadius;
            this.shader = null;
        }
    }

    @NonNull
    public RectF getBounds() {
        // Returns the live rectangle, so caller changes move later draws without clearing the
        // shader.
        return this.bounds;
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        // Dropping the shader forces its matrix to be rebuilt for the new rectangle.
        this.shader = null;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (this.radius == 0) {
            canvas.drawBitmap(bitmap, null, this.bounds, paint);
            return;
        }
        // Example: a 100x50 bitmap in bounds (10,20)-(210,220) is scaled by 2 and 4, then moved to
        // (10,20), so it fills the rectangle.
        if (this.shader == null || this.shaderBitmap != bitmap) {
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.shaderBitmap = bitmap;
            final Matrix matrix = new Matrix();
            matrix.setTranslate(this.bounds.left, this.bounds.top);
            matrix.preScale(this.bounds.width() / bitmap.getWidth(), this.bounds.height() / bitmap.getHeight());
            this.shader.setLocalMatrix(matrix);
        }
        // The shader stays set on the caller's paint after drawing.
        paint.setShader(this.shader);
        canvas.drawRoundRect(this.bounds, this.radius, this.radius, paint);
    }
}
