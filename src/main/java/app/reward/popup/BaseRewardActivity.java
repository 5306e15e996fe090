package app.reward.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.payload.AdDialogInfo;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import app.ads.AdLoaderFactory;
import app.ads.AdSelector;
import app.ads.RequestSigner;
import app.ads3.BannerAdLoader;
import app.core.NotificationDispatcher;
import app.util4.ScreenUtils;

/**
 * Reward popup opened by a web page with an AdDialogInfo (ext_popwindow_model): the subclass
 * gives the layout and binds it, this class shows the banner ad and sends the tapped button's
 * data back to the opening page (keyed by the MD5 of its URL).
 */
public abstract class BaseRewardActivity extends Activity implements View.OnClickListener {
    public TextView rewardText;
    public RelativeLayout adContainer;
    public ImageView closeImage;
    public AdDialogInfo dialogInfo;

    private BannerAdLoader adLoader;

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void bindData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogInfo = (AdDialogInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        setContentView(getLayoutId());
        initViews();
        bindData();
        loadAd();
    }

    /**
     * Sizes the ad container: widthDp wide, width / ratio high.
     */
    public void setScale(float ratio, int widthDp) {
        if (adContainer == null) {
            return;
        }
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = ScreenUtils.dpToPx(this, widthDp);
        params.height = (int) (params.width / ratio);
        adContainer.setLayoutParams(params);
    }

    private void loadAd() {
        if (dialogInfo == null || dialogInfo.adCode == null || adContainer == null) {
            return;
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(dialogInfo.adCode)
                .adViewAcceptedSize(adContainer.getLayoutParams().width, 0)
                .build();
        AdInfo adInfo = AdSelector.pickAd(request.getAdCode(), 0);
        adLoader = AdLoaderFactory.createAdLoader(adInfo, request, this);
        if (adLoader != null) {
            adLoader.showBanner(adContainer, new BannerAdLoader.BannerAdListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(int code, String message) {
                    adContainer.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The close image sends the close button's data, any other view the top button's.
     */
    @Override
    public void onClick(View view) {
        String data = null;
        if (dialogInfo != null) {
            if (view == closeImage) {
                data = dialogInfo.closeButton != null ? dialogInfo.closeButton.data : null;
            } else if (dialogInfo.topButtonInfo != null) {
                data = dialogInfo.topButtonInfo.data;
            }
            if (data != null && dialogInfo.fromUrl != null) {
                NotificationDispatcher.getInstance().notifyListener(RequestSigner.md5(dialogInfo.fromUrl), data);
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (adLoader != null) {
            adLoader.destroy();
        }
        super.onDestroy();
    }
}
