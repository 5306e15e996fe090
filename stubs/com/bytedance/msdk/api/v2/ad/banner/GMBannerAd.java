// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), an ad service that is not rebuilt here: a banner that loads at once; its view is a grey "Ad" strip, reported shown when the app takes it.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private TextView bannerView;
    private boolean loaded;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        mainHandler.post(() -> {
            loaded = true;
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        if (!loaded) {
            return null;
        }
        if (bannerView == null) {
            bannerView = new TextView(activity);
            bannerView.setText("Ad");
            bannerView.setTextColor(Color.DKGRAY);
            bannerView.setBackgroundColor(Color.LTGRAY);
            bannerView.setGravity(Gravity.CENTER);
            bannerView.setMinHeight(90);
            bannerView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return bannerView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo(adUnitId);
    }

    public void destroy() {
        listener = null;
        bannerView = null;
        loaded = false;
    }
}
