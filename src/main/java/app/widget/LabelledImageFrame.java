package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds a clickable image whose art is a plain placeholder (the first child) and the word that says what it does
 * (the second child, drawn over it). The word is shown only while the image is; taps go through it to the image.
 */
public class LabelledImageFrame extends FrameLayout {

    public LabelledImageFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        matchImageVisibility();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        matchImageVisibility();
        super.dispatchDraw(canvas);
    }

    private void matchImageVisibility() {
        getChildAt(1).setVisibility(getChildAt(0).getVisibility());
    }
}
