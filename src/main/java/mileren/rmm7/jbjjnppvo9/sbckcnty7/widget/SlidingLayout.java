/*
 * Turns a rightward drag, whose down point is at most edgeLimit pixels from the screen's left,
 * into a horizontal slide of the parent view, then settles it fully open or back closed.
 * onInterceptTouchEvent records the down point and claims mostly horizontal moves. onTouchEvent
 * then scrolls the parent by each move's delta and, on release, picks the end position from
 * velocity or distance. A Scroller animates the parent through computeScroll, and the listener
 * hears when an opening finishes.
 */
package mileren.rmm7.jbjjnppvo9.sbckcnty7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {

    // 快速滑动的最小速度，可根据实际需要调整
    private final int flingThreshold = 300;
    // 只处理按下位置横坐标不超过该值的滑动
    private final int edgeLimit = 800;

    private int viewWidth;
    private int activePointerId;
    private int downX, downY;
    private int lastX;
    private Scroller scroller;

    private boolean isDragging;
    private boolean isOpened;
    private ViewGroup contentView;
    private VelocityTracker velocityTracker;
    private int velocityX;
    private int maxVelocity;
    private int touchSlop;

    private OnSlidingListener listener;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void initialize(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        scroller = new Scroller(context);
        maxVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    /**
     * Animates the parent's scrollX back to 0 at one millisecond per pixel, e.g. from -300 in 300
     * ms, and marks the layout closed at once, before the animation ends.
     */
    private void snapClosed() {
        int offset = contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -offset, 0, Math.abs(offset));
            postInvalidate();
        }
        isOpened = false;
    }

    /**
     * Ends at scrollX -viewWidth + 1 in a fixed 200 ms: with viewWidth 1080 and scrollX -300,
     * offset is 780 and dx is -779, so the end is -1079.
     */
    private void flingOpen() {
        int offset = viewWidth + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -offset + 1, 0, 200);
            postInvalidate();
        }
        isOpened = true;
    }

    /**
     * Same end point as flingOpen, but the duration is |offset| ms, so the farther there is to go,
     * the slower it settles.
     */
    private void snapOpen() {
        int offset = viewWidth + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -offset + 1, 0, Math.abs(offset));
            postInvalidate();
        }
        isOpened = true;
    }

    /**
     * Called while drawing; while the Scroller runs it moves the parent and asks for another
     * frame. The step where the animation ends still returns true with isFinished set, so the
     * listener fires once per completed opening and never after closing.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                if (listener != null && isOpened) {
                    listener.onSlidingFinished();
                }
            }
        }

    }

    // 拦截触摸事件，决定是否拦截事件
    // 直接返回 true 将拦截所有事件，不会把点分发给子view
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw screen coordinates stay stable while the parent scrolls this view under the finger.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int curRawX = (int) ev.getRawX();
                int curRawY = (int) ev.getRawY();
                // Gestures whose down point lies right of edgeLimit are left to children; downX
                // also gates onTouchEvent.
                if (downX > this.edgeLimit) break;
                // Example with a slop of 16: a move of 40 px across and 5 px down is claimed,
                // while 40 across and 20 down is not.
                if (Math.abs(curRawX - downX) > touchSlop &&
                        Math.abs(curRawY - downY) < touchSlop) {
                    return true; // 拦截横向滑动
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent is cached on each changed layout and must be a ViewGroup; all dragging
            // and animation act on it, while viewWidth comes from this layout.
            contentView = (ViewGroup) getParent();

            // 拖动滚动的区间 0~viewWidth
            viewWidth = getWidth();
            String s = "viewWidth:" + viewWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX is set only in onInterceptTouchEvent, so this gate relies on the down event having
        // passed through it.
        if (downX > this.edgeLimit) {
            return super.onTouchEvent(event);
        }

        trackVelocity(event);
        int curRawX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                curRawX = (int) event.getRawX();
                // deltaX is the previous x minus the current x, so a rightward move gives a
                // negative value and scrollBy pushes the parent's scrollX below 0, moving its
                // content right.
                int deltaX = lastX - curRawX;
                lastX = curRawX;

                // 横向移动超过阈值且纵向未超过阈值时开始拖动
                if (Math.abs(curRawX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }

                // 防止滑到超出
                if (curRawX - downX < 0) break;
                // While the finger is left of its down point, or the slop test has not yet passed,
                // nothing scrolls, though lastX has already advanced, so scrolling later resumes
                // from the current finger position.
                if (!isDragging) break;

                velocityTracker.computeCurrentVelocity(1000, maxVelocity);

                // 每次MOVE位移增量大小
                contentView.scrollBy(deltaX, 0);
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // Signed velocity: a rightward release faster than 300 px/s opens, a leftward one closes.
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                if (velocityX > flingThreshold) {
                    flingOpen();
                } else if (velocityX < -flingThreshold) {
                    snapClosed();
                } else {
                    // A slow release decides by distance: with viewWidth 1080 the parent opens
                    // once scrollX is at or below -540, so -600 opens and -400 closes.
                    if (contentView.getScrollX() <= -viewWidth / 2) {
                        snapOpen();
                    } else {
                        snapClosed();
                    }
                }
                // Released after every ACTION_UP, so the next gesture starts with a fresh tracker
                // from trackVelocity.
                releaseVelocityTracker();
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Notified only when an opening animation finishes, never on close.
     */
    public interface OnSlidingListener {
        void onSlidingFinished();
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }
}
