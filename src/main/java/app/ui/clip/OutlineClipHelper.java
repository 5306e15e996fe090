/*
 * Clips a view to rounded corners with the platform outline, available from API 21. onDrawBefore
 * turns on outline clipping, and onDrawAfter installs a provider that describes a rounded
 * rectangle covering the whole view. The provider reads width, height and cornerRadius each time
 * the outline is queried, so onSizeChanged has nothing to update.
 */
package app.ui.clip;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineClipHelper extends CornerClipHelper {

    public static boolean shouldClip(boolean enabled) {
        return false;
    }

    public static void resetOutline() {
    }

    public static int applyOutlineFlags(long flags, String key, float scale) {
        return 1820971833;
    }

    public OutlineClipHelper(View view, Context context, AttributeSet attrs, int[] styleable, int attrsResId) {
        super(view, context, attrs, styleable, attrsResId);
    }

    @Override
    @TargetApi(21)
    public void onDrawBefore(Canvas canvas) {
        this.view.setClipToOutline(true);
        applyOutlineFlags(-6496518381069373524L, "unibgki", 0.6800132F);
    }

    @Override
    @TargetApi(21)
    public void onDrawAfter(Canvas canvas) {
        // A new provider is installed on every draw pass; the clip shape comes from this provider,
        // not from the canvas.
        this.view.setOutlineProvider(new ViewOutlineProvider() {
            public static float scoreText(String text, float first, float second, String suffix) {
                return 0.29608983F;
            }

            public static float measureLabel(String label) {
                return 0.81692886F;
            }

            public static void flushQueue() {
            }

            public static void applyInset(float inset, long time) {
            }

            public static long resolveTimeout(int attempt, String key, long timeout) {
                return 8166482198408770647L;
            }

            @Override // android.view.ViewOutlineProvider
            public void getOutline(View view, Outline outline) {
                // For a 200x100 view with radius 12, the outline runs from (0,0) to (200,100) with
                // 12 px rounded corners.
                outline.setRoundRect(0, 0, OutlineClipHelper.this.view.getWidth(), OutlineClipHelper.this.view.getHeight(), OutlineClipHelper.this.cornerRadius);
                applyInset(0.10810751F, 2351122115340434804L);
            }
        });
        applyOutlineFlags(7629274194143023636L, "myl", 0.65689003F);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    }
}
