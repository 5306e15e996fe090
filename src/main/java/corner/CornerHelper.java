package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.ui.clip.ClipLayer;
import app.ui.clip.OutlineClipHelper;
import app.ui.clip.RoundRectClipView;

/**
 * Rounds a layout's corners: by the view outline where the platform clips to it, else by a
 * rounded-rect mask drawn around the children.
 */
public class CornerHelper {
    private final ClipLayer layer;
    private int width;
    private int height;

    public CornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusAttr) {
        layer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new OutlineClipHelper(view, context, attrs, styleable, radiusAttr)
                : new RoundRectClipView(view, context, attrs, styleable, radiusAttr);
    }

    public void beforeDraw(Canvas canvas) {
        layer.onDrawBefore(canvas);
    }

    public void afterDraw(Canvas canvas) {
        layer.onDrawAfter(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int newWidth = right - left;
        int newHeight = bottom - top;
        if (newWidth != width || newHeight != height) {
            layer.onSizeChanged(newWidth, newHeight, width, height);
            width = newWidth;
            height = newHeight;
        }
    }

    public void setCornerRadius(float radius) {
        layer.setCornerRadius(radius);
    }
}
