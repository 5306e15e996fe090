package ad.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.listener.FeedCallback;
import ad.model.AdPosition;
import app.ads3.BannerAdLoader;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;

/**
 * H5 页面指定位置（posX/posY/margin，单位 dp）上的信息流广告
 */
public class FeedAdView extends FrameLayout {
    private final AdPosition position;

    public FeedAdView(Context context, AdPosition position) {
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
    public void setListen(final BannerAdLoader.BannerAdListener listener) {
        AdFacade.loadFeedAd((Activity) getContext(), this, position.adCode, new FeedCallback() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }
}
