/*
 * Hooks a view calls around its own drawing and on resize so a helper can clip it to rounded
 * corners.
 */
package app.ui.clip;

import android.graphics.Canvas;

public interface ClipLayer {
    void onDrawBefore(Canvas canvas);
    void onDrawAfter(Canvas canvas);
    void onSizeChanged(int w, int h, int oldw, int oldh);
    void setCornerRadius(float radius);
}
