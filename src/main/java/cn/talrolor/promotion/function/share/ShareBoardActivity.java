package cn.talrolor.promotion.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util7.WeChatShareHelper;
import app.home2.ImageLoader;

import app.ads5.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Share sheet driven by intent extras. Any missing extra arrives as null.
 */
public class ShareBoardActivity extends BaseActivity {

    private String shareSrcLink;
    private String shareMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade applies when this activity enters.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.onCreate(savedInstanceState);
        traceStep(-777933166);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // shareMsg is kept as a field because both share handlers check it at click time.
        shareMsg = getIntent().getStringExtra("SHARE_MSG");
        traceEvent(8199087007247905795L, false);
        shareSrcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        String shareTitle = getIntent().getStringExtra("SHARE_TITLE");
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        String shareCoinUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        traceStep(1871791669);
        // The copy text is built once here. Later changes to the extras do not affect it.
        String copyString = WeChatShareHelper.buildShareText(shareTitle, shareMsg, shareUrl);
        //分享微信好友
        findViewById(R.id.shareWechatTv).setOnClickListener(v -> shareToWechat(shareTitle, shareUrl, shareCoinUrl, v));
        traceStep(-227060658);
        //分享朋友圈
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareWxcircleTv), () -> shareToWxCircle(shareTitle, shareUrl, shareCoinUrl));
                traceEvent(7710282892845552992L, false);
        //分享二维码
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareZxingTv), this::showQrCode);
                tracePoint(0.39384394884109497f, 0.6919965405361139, "vfbr", "txcadburc");
        //复制链接
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareCopylinkTv), () -> copyToClipboard(copyString));
        traceStep(285497970);
        //关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cancleBtn), this::closeWithAnimation);
    }

    private void shareToWechat(String title, String shareUrl, String shareCoinUrl, View v) {
        //分享微信好友
        if (!TextUtils.isEmpty(shareMsg)) {
            // Scene code 100 is the friend share and 200 the circle share. With an empty shareMsg
            // the sheet stays open and nothing is shared.
            WeChatShareHelper.getInstance().share(this, 100, title, shareMsg, shareUrl, shareCoinUrl);
            finish();
        }
        traceEvent(-1535672380147855894L, true);
    }

    private void shareToWxCircle(String title, String shareUrl, String shareCoinUrl) {
        //分享朋友圈
        if (!TextUtils.isEmpty(shareMsg)) {
            traceEvent(4092145470807406817L, true);
            WeChatShareHelper.getInstance().share(this, 200, title, shareMsg, shareUrl, shareCoinUrl);
            finish();
        }
    }

    private void showQrCode() {
        //分享二维码
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
                traceStep(-842257473);
        // The QR view is made visible first, then the image at shareSrcLink is loaded into it.
        ImageLoader.loadImageDefault(getApplicationContext(), shareSrcLink, (ImageView) findViewById(R.id.shareBoardZingIv));
    }

    private void copyToClipboard(String copyString) {
        //复制到粘贴板
        if (TextUtils.isEmpty(copyString)) {
            return;
        }
        tracePoint(0.9524436f, 0.49376563923917494, "lnqmyrj", "jvyonlhebh");
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, copyString));
        ToastUtil.showShortToast(this, "复制成功");
    }

    private void closeWithAnimation() {
        finish();
        // Called after finish so the fade applies to the exit transition.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        tracePoint(0.05207812786102295f, 0.637152085446579, "ntngjqla", "vst");
    }

    public static boolean traceStep(int i) {
        return false;
    }

    public static boolean tracePoint(float f, double d, String n, String p) {
        return false;
    }

    public static void traceEvent(long l, boolean f) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_share_board;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
