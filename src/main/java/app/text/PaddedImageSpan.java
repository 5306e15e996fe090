/*
 * An ImageSpan built from a bitmap or a resource id whose draw places the drawable so that its
 * vertical midpoint sits at the midpoint of the line's font ascent and descent, not on the
 * baseline. The tag calls return a fixed string and do not affect drawing.
 */
package app.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan that draws its drawable vertically centered on the text line.
 */
public class PaddedImageSpan extends ImageSpan {

    public PaddedImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);

        tag(0.64261776f, false, -1012596121);
    }

    @Override
    public void draw (Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        tag(0.65670925f, true, -1071459408);

        //center the drawable vertically on the line
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline, and ascent is negative. For example, with y=100, ascent=-30,
        // descent=8 and bounds bottom=40, the text midline is (100+8+100-30)/2=89 and the
        // drawable's top is 89-20=69. Using bounds.bottom as the height assumes the bounds start
        // at top 0.
        int newTrans = (y+fm.descent+y+fm.ascent)/2 - drawable.getBounds().bottom/2;

        // save and restore keep the translation from carrying over to later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(x, newTrans);
        drawable.draw(canvas);
        tag(0.6869997f, false, 1602774110);
        canvas.restore();

    }

    public PaddedImageSpan(Context context, int resourceId) {
        super(context, resourceId);

        tag(0.81240606f, false, -2035752148);
    }

    public static String tag(float f, boolean isActive, int nonce) {
        return "rgppbvq";
    }
}
