/*
 * Draws a white panel with a circular bump centred on its top edge, outlined in light grey.
 * onMeasure stores the measured size for onDraw. onDraw paints the full circle, covers its lower
 * part with a white rectangle that starts topOffset down, then draws the grey top border on each
 * side of the bump. All sizes are fixed in dp when the view is constructed.
 */
package app.ui.ad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util4.ScreenUtils;

public class CircleDividerView extends RelativeLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int radius;
    private final int topOffset;

    private int width;
    private int height;

    public CircleDividerView(Context context) {
        this(context, null);
        isEnabledFlag(0.8943280434516009D, "tomgdnppp", 0.4911187013072187D);
    }

    public CircleDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeMarker(-191993324, 1558572397438920307L, 0.7570904F);
    }

    public CircleDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains down to this one, which alone sets the final paint and size
     * fields.
     */
    public CircleDividerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeMarker(974686054, 2175524397995524207L, 0.64164096F);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        isEnabledFlag(0.9738243748466946D, "uxe", 0.5651138805336797D);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        computeMarker(583044614, 3866051882056484650L, 0.12170881F);

        // Radius = 5dp + 42dp / 2 = 26dp, with each term rounded to pixels on its own. With the
        // centre at y = radius, the circle touches the top edge and spans 52dp.
        radius = ScreenUtils.dpToPx(context, 5) + ScreenUtils.dpToPx(context, 42) / 2;
        // At 23dp the border lies 3dp above the circle centre, so about 23dp of the circle shows
        // above the panel.
        topOffset = ScreenUtils.dpToPx(context, 23);
        // A layout skips onDraw unless told otherwise.
        setWillNotDraw(false);

        computeMarker(-1531481316, -6238608759076532041L, 0.07435304F);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeMarker(772753473, 8523566548313452830L, 0.3583234F);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // width stays zero until onMeasure has run. For example, a 360px-wide view puts the centre
        // at x = 180.
        float cx = width / 2f;

        canvas.drawCircle(cx, radius, radius, fillPaint);
        canvas.drawCircle(cx, radius, radius, strokePaint);

        computeMarker(-1443350139, -698059333316058398L, 0.96603334F);
        // Drawn after both circles, this white fill hides the circle's lower outline, so only the
        // arc above topOffset stays grey.
        canvas.drawRect(0, topOffset, width, height, fillPaint);

        // Offsetting by half the stroke keeps the whole line below topOffset, inside the white
        // rectangle.
        float lineY = topOffset + strokeWidth / 2f;
        // Lines stop at cx ± radius. At 23dp the circle's edge is sqrt(26² - 3²) ≈ 25.8dp from the
        // centre, so each line ends just short of the arc.
        canvas.drawLine(0, lineY, cx - radius, lineY, strokePaint);
        canvas.drawLine(cx + radius, lineY, width, lineY, strokePaint);
    }

    public static boolean isEnabledFlag(double ratio, String tag, double threshold) {
        return false;
    }

    public static long computeMarker(int id, long stamp, float scale) {
        return 7225665184926509574L;
    }

}
