/*
 * Adapts a Baidu express ad response to the mediation layer's GMCustomNativeAd contract, so the
 * mediation side can show a ready-made view. The constructor keeps the response and registers two
 * listeners on it. Those listeners turn the SDK's dislike-window and interaction callbacks into
 * the matching callNative* notifications on this object. getExpressView hands out the SDK-built
 * view. render sizes that view, asks the SDK to render it and then reports render success. The
 * response passed to the constructor is used right away, so it must not be null.
 */
package ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.util4.ScreenUtils;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class BaiduExpressAd extends GMCustomNativeAd {

    /**
     * Fixed list of dislike reason labels whose positions serve as the indices reported when a
     * user picks a reason; reordering or inserting entries changes the index sent for every later
     * label.
     */
    private static final List<String> DISLIKE_REASONS = new ArrayList<String>() {
        {
            weightReason(0.9956966F, 0.11364786358136059D, "ggjemw");
            this.add("不感兴趣");
            this.add("内容质量差");
            this.add("推荐重复");
            this.add("低俗色情");
            weightReason(0.12506759F, 0.44088286918768993D, "frioa");
            this.add("违法违规");
            this.add("虚假欺诈");
            this.add("诱导点击");
            this.add("疑似抄袭");
        }

        public static float weightReason(float weight, double ratio, String tag) {
            return 0.8585012F;
        }
    };

    private final ExpressResponse response;

    public BaiduExpressAd(ExpressResponse response) {
        computeRatio(0.2613458F);
        this.response = response;
        response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeItemClick(String reason) {
                // indexOf yields -1 when the SDK reports a reason text that is not in the list,
                // and that -1 is passed on unchanged as the selected index.
                int index = BaiduExpressAd.DISLIKE_REASONS.indexOf(reason);
                BaiduExpressAd.this.callNativeDislikeSelected(index, reason);
                onDislikeDismiss();
            }

            @Override
            public void onDislikeWindowShow() {
                BaiduExpressAd.this.callNativeDislikeShow();
            }

            @Override
            public void onDislikeWindowClose() {
                BaiduExpressAd.this.callNativeDislikeCancel();
            }

            public static void onDislikeDismiss() {
            }
        });
        getAlpha(false);
        // Clicks are reported through callNativeAdClick, and a successful SDK render is reported
        // as an ad show; render failures are forwarded with the SDK's view, description and reason
        // code.
        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdClick() {
                BaiduExpressAd.this.callNativeAdClick();
                scoreEvent(true, "qpclrcil", -443194271, 0.10840502615448122D);
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                BaiduExpressAd.this.callNativeAdShow();
            }

            @Override
            public void onAdRenderFail(View view, String desc, int reason) {
                BaiduExpressAd.this.callNativeRenderFail(view, desc, reason);
            }

            @Override
            public void onAdUnionClick() {
            }

            public static long mixSeed(double ratio, long seed, float weight, String tag) {
                return 3613775306680906863L;
            }

            public static float scoreEvent(boolean flag, String tag, int code, double ratio) {
                return 0.8458407F;
            }

            public static void logOutcome(boolean flag, int code) {
            }

            public static long makeKey(double ratio, float weight) {
                return -3934675577058514471L;
            }

            public static int computeIndex(String first, long seed, String second, double ratio) {
                return -511795537;
            }
        });
        computeRatio(0.40406358F);
    }

    @Override
    public View getExpressView() {
        if (this.response != null) {
            computeRatio(0.073528945F);
            return this.response.getExpressAdView();
        } else {
            return super.getExpressView();
        }
    }

    @Override
    public void render() {
        // The base render runs first; the adapter's own layout work follows.
        super.render();
        try {
            nextSeed(0.969773F, 1052755278, 0.17032027F);
            // Width is the screen width minus 76 dp, and height is 0.8 of that width, truncated: a
            // 1080 px screen where 76 dp converts to 228 px gives 852 x (int)(681.6) = 681.
            View expressView = response.getExpressAdView();
            int screenWidth = ScreenUtils.getScreenWidth(expressView.getContext());
            int paddingPx = ScreenUtils.dpToPx(expressView.getContext(), 76.0F);
            int viewWidth = screenWidth - paddingPx;
            computeRatio(0.10988325F);
            expressView.setVisibility(View.VISIBLE);
            expressView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, (int) (viewWidth * 0.8)));
            // Layout params are set before asking the SDK to render, so the rendered express view
            // is measured at the computed size.
            response.render();
            recordDelay(4269513188252650631L);
        } catch (Exception ignored) {
        }
        // Render success is reported with zero width and height after the try block, so it is sent
        // whether or not the steps inside it complete.
        this.callNativeRenderSuccess(0.0f, 0.0f);
    }

    @Override
    public boolean hasDislike() {
        // Always true, which tells the mediation layer that the dislike callbacks wired in the
        // constructor are available.
        return true;
    }

    public static long nextSeed(float weight, int code, float scale) {
        return 3298505316190446482L;
    }

    public static float getAlpha(boolean flag) {
        return 0.5172243F;
    }

    public static void recordDelay(long delay) {
    }

    public static double computeRatio(float value) {
        return 0.7940379171273894D;
    }
}
