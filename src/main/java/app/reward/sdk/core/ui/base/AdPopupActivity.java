package app.reward.sdk.core.ui.base;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.payload.RewardAdInfo;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import app.ads3.BannerAdLoader;
import app.core.NotificationDispatcher;
import cn.talrolor.promotion.R;

/**
 * Popup opened by a web page with an ext_popwindow_model: a button's data goes back to the page
 * that opened it (keyed by the MD5 of its URL, placementId), and the page can close the popup.
 */
public abstract class AdPopupActivity extends Activity {
    public RewardAdInfo adData;
    public boolean adClicked;
    public boolean adShown;
    public boolean ready;
    public int loadState;
    public String pageTag;
    public String placementId;
    public AdRequest adParams;
    public AdInfo slotConfig;
    public BannerAdLoader adController;

    public RelativeLayout adContainer;
    public ImageView coverImage;
    public ImageView logoImage;
    public TextView titleText;
    public ImageView closeImage;
    public ImageView iconImage;

    private boolean closed;

    /**
     * Hands the button data to the opening page, then closes.
     */
    public void onAction(String data) {
        if (placementId != null) {
            NotificationDispatcher.getInstance().notifyListener(placementId, data);
        }
        close();
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        beforeClose();
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * The opening page closes the popup through "notification_popwindow_finish" + placementId.
     */
    public void listenForFinish() {
        if (placementId != null) {
            NotificationDispatcher.getInstance().addListener("notification_popwindow_finish" + placementId,
                    message -> close());
        }
    }

    public abstract void prepareViews();

    public abstract void beforeClose();

    public abstract void showAd(RelativeLayout adContainer);

    public abstract void onAdFailed();

    public abstract void onAdFinished();

    @Override
    public void onDestroy() {
        if (placementId != null) {
            NotificationDispatcher.getInstance().removeListener("notification_popwindow_finish" + placementId);
        }
        if (adController != null) {
            adController.destroy();
        }
        super.onDestroy();
    }
}
