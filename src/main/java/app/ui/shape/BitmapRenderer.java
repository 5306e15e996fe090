/*
 * Contract for drawing a bitmap with a given paint into a rectangle set beforehand through
 * setBounds.
 */
package app.ui.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapRenderer {

    void setBounds(Rect bounds);
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
