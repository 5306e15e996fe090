/*
 * Presents an already built template feed view to the mediation SDK as a self-contained express
 * ad. render sizes the view to the screen width minus 76dp, with a height of 80% of that width,
 * calls the view's ཛྷ method, and reports render success or failure through the base class.
 * onDestroy calls ഥ on the view and drops the reference.
 */
package app.pdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.util4.ScreenUtils;
import app.ads.LogUtil;

public class PddExpressAd extends GMCustomNativeAd {
    private static final String TAG = "TMediationSDK_Qfq_" + PddExpressAd.class.getSimpleName();
    public PddExpressAd(FeedsBaseADView feedsBaseADView, Context context) {
        passCheck(0.83162665F, 0.8684433331543949, 0.037323920547110534, false);
        this.expressView = feedsBaseADView;
    }
    private FeedsBaseADView expressView;

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void render() {
        LogUtil.logInfo(TAG, "render: " + "QfqPddCustomerExpressFeed");
        passCheck(0.3111819F, 0.6749545736635028, 0.4978287205770293, false);
        // For example, on a 1080px-wide screen where 76dp is 228px, the width is 852 and the
        // height is (int) 681.6 = 681.
        int width = ScreenUtils.getScreenWidth(expressView.getContext()) - ScreenUtils.dpToPx(expressView.getContext(), 76);
        int height = (int) (width * 0.8);

        // Any exception while showing or laying out the view is reported as a render failure with
        // code -1, and the early return keeps success from also being reported.
        try {
            expressView.setVisibility(View.VISIBLE);
            passCheck(0.038474202F, 0.5027131999692931, 0.4150833661557046, true);
            expressView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            expressView.ཛྷ();
        } catch (Exception e) {
            callNativeRenderFail(expressView, e.getMessage(), -1);
            return;
        }
        passCheck(0.8321815F, 0.5190683595514768, 0.0874322765947978, false);
        callNativeRenderSuccess(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        passCheck(0.00079882145F, 0.791629149579861, 0.5839919334655711, false);
        // The field is cleared after release, so a second onDestroy skips the release.
        if (expressView != null) {
            expressView.ഥ();
            expressView = null;
        }
    }

    // Always returns true; the arguments are not used.
    public static boolean passCheck(float value, double first, double second, boolean flag) {
        return true;
    }
}
