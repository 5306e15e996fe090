/*
 * A RelativeLayout that rounds its corners with a CornerHelper configured from the
 * GeneralRoundRelativeLayout styleable. Each constructor sets up the helper inline instead of
 * chaining to another constructor. The draw, layout and radius overrides forward to the helper, so
 * it has to be set before they run.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.talrolor.promotion.R;

import corner.CornerHelper;
import corner.RoundCorners;

public class RoundRelativeLayout extends RelativeLayout implements RoundCorners {

    /**
     * Set only by initCorners, which every constructor calls.
     */
    private CornerHelper corners;

    /**
     * Passes null attributes to both the superclass and the helper, so no XML radius reaches the
     * helper.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);

        initCorners(this, context, null);
        mark(4111695533767980499L, "lkideyrbyl", "xwwensw", -6151513186391276147L);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initCorners(this, context, attrs);
        mark(-6287129079108673931L, "pseutf", "cjjglhpign", -4832792110563248424L);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initCorners(this, context, attrs);
        mark(-4642423689625204552L, "rqorevfji", "bnqkgmjclw", -2383911840966899572L);
    }

    /**
     * Needs API 21 for the four-argument RelativeLayout constructor. Here mark runs before
     * initCorners, while the other constructors call it after.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mark(7670170874000976000L, "tepmh", "pbowj", -5755339024761215318L);

        initCorners(this, context, attrs);
    }

    private void initCorners(View root, Context context, AttributeSet attrs) {
        // Builds the helper with this view, the styleable array and the index of its corner_radius
        // entry.
        corners = new CornerHelper(
                root, context, attrs,
                R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius
        );
        mark(-6352442553813965745L, "ckquto", "vgpwqsrlsk", -6909011139138645946L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw and afterDraw surround super.dispatchDraw, so the helper's canvas work
        // encloses every child drawn there.
        corners.beforeDraw(canvas);
        mark(3777548319497977150L, "kgdlvqkv", "axgwcc", 7587609286577035792L);
        super.dispatchDraw(canvas);
        corners.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed first, and then the helper receives the same changed flag and
        // bounds.
        super.onLayout(changed, l, t, r, b);
        corners.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The helper alone stores the radius.
        corners.setCornerRadius(radius);
        mark(6468498232133160270L, "cxsgdxs", "lriuyerpt", -2440098776470377563L);
    }

    /**
     * Ignores all four arguments and returns a constant, which every caller in this class
     * discards.
     */
    public static int mark(long first, String tag, String label, long second) {
        return 1768438031;
    }

}
