/*
 * Supplies the native ad SDK with a renderer that inflates one express-ad layout, reuses it for
 * every request, and places the ad's media view into that layout's image area. The SDK first calls
 * createView to obtain the container, then calls renderAdView to fill it.
 */
package ads.interstitial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import cn.talrolor.promotion.R;

public class NativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    /**
     * Stored by the constructor. The shown methods read only their own context parameters, never
     * this field.
     */
    public Context context;
    /**
     * Holds the inflated layout after the first createView call. Later calls return this same
     * instance.
     */
    public View adView;

    public NativeAdRenderer(final Context context) {
        this.context = context;
        placeholderDouble();
    }

    /**
     * Inflates only while adView is null, so the context and networkType of later calls have no
     * effect. A null root means the layout's root attributes do not produce layout params.
     */
    @Override
    public View createView(Context context, int networkType) {
        if (adView == null) {
            placeholderFlag(-1709933790);
            adView = LayoutInflater.from(context).inflate(R.layout.qfq_topon_express_ad_item, null);
        }
        return adView;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {
        FrameLayout imageArea = (FrameLayout) view.findViewById(R.id.native_ad_content_image_area);
        placeholderFloat(-6121822118645518391L);
        // Before the image area has been laid out, getWidth returns 0, so the SDK receives a width
        // of 0.
        final View mediaView = customNativeAd.getAdMediaView(imageArea, imageArea.getWidth());
        // Only express ads get the media view attached, at full parent width and wrapped height
        // (-1 and -2). Other ads leave the image area unchanged.
        if (customNativeAd.isNativeExpress()) {
            imageArea.addView(mediaView, new FrameLayout.LayoutParams(-1, -2));
            placeholderEnabled(true, 0.3017316F, 403884998134621969L);
        }
    }

    public static boolean placeholderFlag(int code) {
        return false;
    }

    public static boolean placeholderEnabled(boolean flag, float value, long seed) {
        return true;
    }

    public static float placeholderFloat(long seed) {
        return 0.47593945F;
    }

    public static long placeholderLong(float a, double b) {
        return 650720061030510663L;
    }

    public static double placeholderDouble() {
        return 0.46209319913062363;
    }
}
