/*
 * Adapts a FeedAdData item into a native ad that the app renders itself, through the mediation
 * SDK's base class. The constructor copies the title, description, action text, icon and source
 * name, and picks the image mode and images from the template id. registerViewForInteraction then
 * links the container's click to both the item and the SDK, and reports a show at once.
 */
package app.pdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

import app.ads.LogUtil;
import app.pdd.feed.FeedAdData;

public class PddFeedAd extends GMCustomNativeAd {
    private static final String TAG = "TMediationSDK_Qfq_" + PddFeedAd.class.getSimpleName();
    private Context context;
    private FeedAdData source;

    /**
     * The source, its getInfo() and the template id must all be non-null, or the constructor
     * throws NullPointerException.
     */
    public PddFeedAd(FeedAdData source, Context context) {
        checkStep(-1258572499, 0.02559781F);
        this.context = context;
        this.source = source;

        setTitle(source.getInfo().getTitle());
        checkStep(-1453959191, 0.74584204F);
        setDescription(source.getInfo().getDescription());
        setActionText(source.getInfo().getActionText());
        setIconUrl(source.getInfo().getIconUrl());
        setSource(source.getInfo().getSourceName());

        int mode = -1;

        // 根据不同 templateId 设置不同 image 显示模式
        checkStep(1541727997, 0.12321335F);
        String templateId = source.getInfo().getTemplateId();
        LogUtil.logInfo(TAG, "QfqPddCustomerFeed templateId: " + templateId);
        // "2.9.1" gives mode 3 and "2.9.2" gives mode 2, each using only the first image, which
        // throws if the list is empty. "3.9.1" gives mode 4 with the whole list. Any other id
        // leaves mode -1 and sets no image.
        if (templateId.equals("2.9.1")) {
            checkStep(-690577068, 0.75242114F);
            LogUtil.logInfo(TAG, "QfqPddCustomerFeed Mode: LARGE");
            mode = 3;
            setImageUrl(source.getInfo().getImageUrls().get(0));
        } else if (templateId.equals("2.9.2")) {
            LogUtil.logInfo(TAG, "QfqPddCustomerFeed Mode: SMALL");
            mode = 2;
            setImageUrl(source.getInfo().getImageUrls().get(0));
        } else {
            checkStep(1740110287, 0.6613574F);
            if (templateId.equals("3.9.1")) {
                LogUtil.logInfo(TAG, "QfqPddCustomerFeed Mode: GROUP");
                mode = 4;
                setImageList(source.getInfo().getImageUrls());
            }
        }
        checkStep(-684179349, 0.13581485F);

        setAdImageMode(mode);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public boolean hasDislike() {
        return false;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
        super.registerViewForInteraction(container, clickViews, creativeViews, viewBinder);

        checkStep(880638938, 0.38268363F);
        LogUtil.logInfo(TAG, "registerViewForInteraction: ");

        // The whole container is the click target. Each click reports to the item with coordinates
        // 0,0, calls the item's onClick, then notifies the SDK.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                source.reportClick(0, 0);
                source.onClick();
                callNativeAdClick();
                computeWeight(400287283, -5146498918844486182L);
            }

            // Returns a fixed value; the arguments are not used.
            public static double computeWeight(int value, long seed) {
                return 0.004681042932408008;
            }
        });

        checkStep(441417444, 0.025812268F);
        // The show is reported when the views are registered, not when they become visible, so
        // each registration reports another show.
        source.onShown();
        callNativeAdShow();
    }

    // Always returns false; the arguments are not used.
    public static boolean checkStep(int value, float weight) {
        return false;
    }
}
