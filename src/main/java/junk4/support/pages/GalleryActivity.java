/*
 * Screen that sets its layout and then calls applyGalleryZoom, whose body only returns, so the
 * zoom value has no effect.
 */
package junk4.support.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GalleryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fhpm6_bdgnipat20_activity_kdfqb5);
        applyGalleryZoom(.9387588F);
    }

    public static void applyGalleryZoom(float zoom) {
        return;
    }
}
