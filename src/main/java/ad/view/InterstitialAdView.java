package ad.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.model.AdPosition;
import app.ads3.AdContainerLoader;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;

/**
 * H5 页面指定位置（posX/posY/margin，单位 dp）上的横幅广告
 */
public class InterstitialAdView extends FrameLayout {
    private final AdPosition position;

    public InterstitialAdView(Context context, AdPosition position) {
        super(context);
        this.position = position;
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int margin = (int) (position.margin * density);
        setPadding(margin, 0, margin, 0);
        setX(position.posX * density);
        setY(position.posY * density);
    }

    /**
     * 加载广告，结果交给 listener
     */
    public void setListen(AdContainerLoader.AdContainerListener listener) {
        AdFacade.loadBannerAd((Activity) getContext(), position.adCode, this, listener);
    }
}
