// Stand-in for the Pinduoduo "amiibo" ad SDK's feed ad view (com.xunmeng.amiibo), an ad service that is not rebuilt here: a plain view with the two calls the app makes under hidden names.
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedsBaseADView extends FrameLayout {

    public FeedsBaseADView(Context context) {
        super(context);
    }

    /** Renders the ad (PddExpressAd calls it once the view is sized and visible). */
    public void ཛྷ() {
        requestLayout();
    }

    /** Releases the ad (PddExpressAd calls it when the ad is destroyed). */
    public void ഥ() {
        removeAllViews();
    }
}
