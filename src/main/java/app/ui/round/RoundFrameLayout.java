/*
 * A FrameLayout that hands corner rounding to a CornerHelper configured from the
 * GeneralRoundFrameLayout styleable. Every constructor creates the helper through initCorners, and
 * the draw, layout and radius overrides then forward to it. Those overrides dereference the
 * helper, so it must exist before any of them run.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.talrolor.promotion.R;

import corner.CornerHelper;
import corner.RoundCorners;

public class RoundFrameLayout extends FrameLayout implements RoundCorners {

    /**
     * Set only by initCorners, which every constructor calls.
     */
    private CornerHelper corners;

    /**
     * Passes null attributes to both the superclass and the helper, so the helper gets no XML
     * attributes to read a radius from.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);

        initCorners(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initCorners(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initCorners(this, context, attrs);
    }

    /**
     * Uses the four-argument FrameLayout constructor, which exists from API 21. The value
     * computeLevel returns is discarded.
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeLevel(0.2805066F, 0.6069622260183593);

        initCorners(this, context, attrs);
    }

    /**
     * Passes the styleable array and the index of its corner_radius entry, so the helper can read
     * that attribute from attrs for this root view.
     */
    private void initCorners(View root, Context context, AttributeSet attrs) {
        corners = new CornerHelper(
                root, context, attrs,
                R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius
        );
        computeLevel(0.40160632F, 0.9452462245052039);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw and afterDraw surround super.dispatchDraw, where the children are drawn, so
        // the helper's canvas work encloses every child.
        corners.beforeDraw(canvas);
        isReady(0.7652112F, -350234012591977402L, "dfqcw");
        super.dispatchDraw(canvas);
        corners.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass positions the children first. The helper then receives the same changed
        // flag and bounds.
        super.onLayout(changed, l, t, r, b);
        isReady(0.8832191F, -2149640084385420745L, "aipg");
        corners.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The radius is stored only in the helper; this view keeps no copy.
        corners.setCornerRadius(radius);
        isReady(0.864595F, 2009437407924066890L, "qaxremy");
    }

    /**
     * computeWeight, computeCount, computeRatio, isReady and computeLevel each ignore their
     * arguments and return a constant. The calls to them in this class drop the result.
     */
    public static double computeWeight(boolean enabled, int index, double ratio, float scale) {
        return 0.02705738078184028;
    }

    public static int computeCount(String label, long offset, double threshold, long seed) {
        return -1019274424;
    }

    public static double computeRatio(long offset, float scale, boolean enabled, double threshold) {
        return 0.499542722933464;
    }

    public static boolean isReady(float scale, long offset, String label) {
        return false;
    }

    public static int computeLevel(float scale, double ratio) {
        return 1732891450;
    }

}
