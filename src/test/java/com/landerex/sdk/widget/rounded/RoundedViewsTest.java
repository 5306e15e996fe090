package com.landerex.sdk.widget.rounded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.talrolor.promotion.R;

/** The rounded views take their corner radius from the layout's pubRadius attribute. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AttributeSet radius20 = Robolectric.buildAttributeSet().addAttribute(R.attr.pubRadius, "20px").build();

    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void imageIsClippedAtItsCorners() {
        RoundedImageView image = new RoundedImageView(activity, radius20);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        Bitmap bitmap = draw(image);
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(1, 50));
    }

    @Test
    public void layoutClipsItsChildrenToARoundedOutline() {
        RoundedLinearLayout layout = new RoundedLinearLayout(activity, radius20);
        draw(layout);
        Outline outline = new Outline();
        layout.getOutlineProvider().getOutline(layout, outline);
        assertTrue(layout.getClipToOutline());
        assertEquals(20f, outline.getRadius(), 0.01f);
    }
}
