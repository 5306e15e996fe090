/*
 * A horizontal scroll view that returns to a fixed x offset after every layout pass and, unless
 * interceptDisabled is set, claims every touch for itself. The offset is read from a styled
 * attribute, and only the two-argument constructor reads it.
 */
package mileren.rmm7.jbjjnppvo9.sbckcnty7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import cn.talrolor.promotion.R;

/**
 * 可设置固定起点的横向滚动的SCROLL
 */
public class LockableScrollView extends HorizontalScrollView {
    // if true, you can not use the horizontal scroll bar.
    public boolean interceptDisabled;

    private int originX = 0;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float x = typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        // The value is in pixels, truncated toward zero; the other constructors leave originX at
        // 0.
        originX = (int) x;
        typedArray.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // By default every event, ACTION_DOWN included, is intercepted, so children get no touches
        // and the parent is barred from intercepting.
        if (interceptDisabled) {
            return false;
        } else {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Any relayout discards user scrolling and returns to originX.
        scrollTo(originX, 0);
    }
}
