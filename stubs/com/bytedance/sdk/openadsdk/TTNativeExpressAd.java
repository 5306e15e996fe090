// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt here: a placeholder template ad: render() makes a grey "Ad" view of the slot's size and reports it rendered and shown (an interstitial shows when asked, then is dismissed).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private static final int TYPE_LANDING_PAGE = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final float widthDp;
    private final float heightDp;
    private final boolean interstitial;
    private ExpressAdInteractionListener listener;
    private TextView expressView;

    TTNativeExpressAd(Context context, AdSlot slot, boolean interstitial) {
        this.context = context;
        this.widthDp = slot.getExpressViewAcceptedWidth();
        this.heightDp = slot.getExpressViewAcceptedHeight();
        this.interstitial = interstitial;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return TYPE_LANDING_PAGE;
    }

    public void render() {
        if (expressView == null) {
            expressView = new TextView(context);
            expressView.setText("Ad");
            expressView.setTextColor(Color.DKGRAY);
            expressView.setBackgroundColor(Color.LTGRAY);
            expressView.setGravity(Gravity.CENTER);
            expressView.setMinHeight(200);
            expressView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, TYPE_LANDING_PAGE);
                }
            });
        }
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onRenderSuccess(expressView, widthDp, heightDp);
            if (!interstitial) {
                listener.onAdShow(expressView, TYPE_LANDING_PAGE);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow(expressView, TYPE_LANDING_PAGE);
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void destroy() {
        listener = null;
        expressView = null;
    }
}
