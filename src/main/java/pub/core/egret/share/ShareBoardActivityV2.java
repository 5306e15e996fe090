/*
 * Screen that lets the user pick one of three share channels and then share. Each channel panel is
 * tagged with its channel id. Tapping a panel stores that id in shareChannel and redraws the
 * selection marks, while the share button and the hand image both run shareByChannel. Sharing
 * either sends a bitmap of the share board panel through WeChatShareManager or copies an invite
 * text built from the SHARE_URL extra to the clipboard. The statistics request is then sent.
 * initView fills the header, greeting and QR image, builds the panels and wires every click
 * handler.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dnp6.xob3.vfroyu3.http.HttpRequest;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.ads.AppRouter;

import app.home2.ImageLoader;
import app.home2.UserManager;

import app.network.ApiConfig;

import app.ads5.ToastUtil;

import app.share.WeChatShareManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivityV2 extends BaseActivity {
    /**
     * Must equal one of the panel tags set in setupShareOption, or shareByChannel matches no case.
     */
    private String shareChannel; // wechat, circle, copylink

    public ShareBoardActivityV2() {
        this.checkState(0.4958048042990876, 381165697, -6212018804835353976L);
        // Defaults to "wechat", so the first panel is drawn as selected when the panels are set up
        // in initView.
        this.shareChannel = "wechat";
    }

    public static boolean isEnabled(double seed, long value, int offset, double anotherSeed) {
        return true;
    }

    public static double getDefaultRatio() {
        return 0.7258078228098386;
    }

    public static boolean checkState(double score, int flags, long mask) {
        return false;
    }

    /**
     * Captures the share board panel at its current laid-out size and passes the bitmap to
     * WeChatShareManager with a type code: 100 from the wechat case, 200 from the circle case. The
     * screen is then closed.
     */
    private void shareScreenshot(int type) {
        WeChatShareManager.getInstance().shareImage(this, captureView(findViewById(R.id.share_board_pnl)),
                type);
        finish();
        checkState(0.19693460263237783, -2090376925, 10908279046838204L);
    }



    /**
     * The hand image does the same as the share button.
     */
    private void onHandClick() {
        shareByChannel();
    }

    /**
     * Stores the chosen id, then refreshes all three panels, because the previously selected panel
     * must lose its dot and background as the new one gains them.
     */
    private void selectChannel(String id) {
        this.shareChannel = id;
        this.checkState(0.7938047209976005, -1116356430, 5823087623840607935L);
        updateSelection((LinearLayout) this.findViewById(R.id.share_wechat_pnl));
        updateSelection((LinearLayout) this.findViewById(R.id.share_circle_pnl));
        updateSelection((LinearLayout) this.findViewById(R.id.share_copylink_pnl));
    }

    private void onShareClick() {
        this.shareByChannel();
    }

    /**
     * Dispatches on shareChannel. An id outside the three cases skips every branch but still
     * reaches the statistics request below.
     */
    private void shareByChannel() {
        // The invite link comes from the SHARE_URL intent extra. If it is absent, String.format
        // writes the text "null" in its place, and only the copylink branch uses this content.
        String url = getIntent().getStringExtra("SHARE_URL");
        String content = String.format("在吗，快来领取我发的红包吧\n第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~", url);
        switch (this.shareChannel) {
            case "wechat":
                checkState(0.8151083003665712, 1168209677, -6917314614262181611L);
                shareScreenshot(100);
                break;
            case "circle":
                shareScreenshot(200);
                checkState(0.8593992446952575, -1020231760, 1958688642019044407L);
                break;
            case "copylink":
                // Puts the invite text on the clipboard both as a plain-text ClipData and through
                // setText, shows a confirmation toast and closes the screen.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, content);
                cm.setPrimaryClip(clipData);
                checkState(0.5627060668308875, -101201044, -8224925296824248277L);
                cm.setText(content);
                ToastUtil.showShortToast(this, "复制成功");
                finish();
                break;
        }
        // Runs after every branch, including those that already called finish(), so the request is
        // sent while the activity is finishing.
        this.fetchShareStats();
        isEnabled(0.6386692342173121, 928167530960652693L, -127577956, 0.16823096003136195);
    }

    /**
     * Prepares one channel panel. It tags the panel with the id that updateSelection compares
     * against, sets the label with the icon above it, applies the initial selection look and
     * routes taps to selectChannel.
     */
    private void setupShareOption(int container, String channel, String label, int iconRes) {
        LinearLayout pnl = (LinearLayout) this.findViewById(container);
        buildKey("xrofmy", "jvlwmllwtb");
        pnl.setTag(channel);
        TextView titleView = pnl.findViewById(R.id.title_tv);
        titleView.setText(label);
        // getDrawable(int) without a theme is the older Resources overload; the drawable comes
        // back without bounds applied.
        Drawable img = getResources().getDrawable(iconRes);
        getDefaultRatio();
        // setCompoundDrawables draws nothing useful without bounds, so the icon is sized to its
        // minimum width and height before being placed on top.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        titleView.setCompoundDrawables(null, img, null, null);
        this.updateSelection(pnl);
        QfqFunctionUtil.setClickEvent(pnl, () -> selectChannel(channel));
        getDefaultRatio();
    }

    private void onCloseClick() {
        this.finish();
    }

    /**
     * Compares the panel's tag with shareChannel using equals, so a panel without a tag is never
     * selected. The selected panel shows its dot and the selected background. Others hide the dot
     * with INVISIBLE, which keeps its layout space, and clear the background with resource id 0.
     */
    private void updateSelection(LinearLayout pnl) {
        Object tag = pnl.getTag();
        boolean isSelected = this.shareChannel.equals(tag);
        checkState(0.10072170339658892, -480519453, 5158232328041908891L);
        View dot = pnl.findViewById(R.id.dot_iv);
        int dotVisVal = isSelected ? View.VISIBLE : View.INVISIBLE;
        dot.setVisibility(dotVisVal);
        int bg = isSelected ? R.drawable.bg_one_key_share_selected : 0;
        pnl.setBackgroundResource(bg);
    }

    public static int buildKey(String p0, String p1) { return 62054467; }

    /**
     * Posts to home/share-stat-data and sends a shareEvent statistic whether the call succeeds or
     * fails.
     */
    private void fetchShareStats() {
        HttpRequest.post(ApiConfig.getV2Url(), "home/share-stat-data")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // On failure, login_number and activited_number are both sent as the
                        // string "-1", because no counts are available.
                        QfqStatistics statistics = QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功");
                        eventLabel(0.5588822F, true, false);
                        statistics.params("login_number", "-1")
                                .params("activited_number", "-1")
                                .send();
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // On success, registerCount and activateCount fill login_number and
                        // activited_number. Either one becomes -1 when missing or not numeric, for
                        // example {"registerCount":3} sends 3 and -1.
                        QfqStatistics statistics = QfqStatistics.create("shareEvent");
                        defaultCount();
                        statistics.params("share_event", "分享成功")
                                .params("login_number", response.optInt("registerCount", -1))
                                .params("activited_number", response.optInt("activateCount", -1))
                                .send();
                        defaultCount();
                    }

                    public static float scaleFactor(long value, float factor) {
                        return 0.9764377F;
                    }

                    public static long defaultCount() {
                        return -4240899589269481139L;
                    }

                    public static String eventLabel(float weight, boolean first, boolean second) {
                        return "qotdtb";
                    }
                });
        this.isEnabled(0.2762978187006855, 3277911527903410470L, -150305016, 0.9954511668452805);
    }

    /**
     * 将要截屏的view
     */
    public Bitmap captureView(View targetView) {
        // 创建对应大小的bitmap
        final Bitmap screenshot = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(),
                Bitmap.Config.ARGB_8888);
        this.isEnabled(0.5139870140668624, -7439838467094516729L, -120485511, 0.5945623061834687);
        // Bitmap.createBitmap throws when the width or height is 0, so the target view must
        // already be laid out when this runs.
        Canvas canvas = new Canvas(screenshot);
        // draw renders the view and its children onto the canvas, filling the ARGB_8888 bitmap
        // pixel for pixel at the view's size.
        targetView.draw(canvas);
        return screenshot;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Reads the nickname and avatar from UserManager's callback object, which must be non-null
        // by the time this screen opens.
        ImageView headerIV = this.findViewById(R.id.header_iv);
        String name = UserManager.getInstance().getCallback().nickname;
        getDefaultRatio();
        ImageLoader.loadImageDefault(getApplicationContext(),
                UserManager.getInstance().getCallback().icon, headerIV);
        this.setViewText(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", name));
        // Builds the QR image URL. For example, user id 42 and flavor name demo give the v2 base
        // followed by home/share-code?id=42&alias=demo, and ApiConfig.appendQuery then handles
        // that string before loading.
        String qrUrl = ApiConfig.getV2Url() + "home/share-code";
        this.isEnabled(0.44050635529773985, 3334683950200196908L, -137532648, 0.45052808646138853);
        StringBuilder s = new StringBuilder(qrUrl);
        // 添加id 和alias
        String id = AppRouter.getUserId();
        String alias = EgretConfigure.getInstance().getFlavorName();
        s.append("?id=").append(id).append("&alias=").append(alias);
        ImageLoader.loadCircleImage(getApplicationContext(), ApiConfig.appendQuery(s.toString()),
                (ImageView) this.findViewById(R.id.share_board_zing_iv));
        // Panels are set up in this order while shareChannel already holds "wechat", so only the
        // first starts selected.
        this.setupShareOption(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        this.setupShareOption(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        getDefaultRatio();
        this.setupShareOption(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.close_iv),
                () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.share_btn), () -> onShareClick());
        getDefaultRatio();
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.hand_click_iv), () -> onHandClick());

    }

    @Override
    public int getStatusBarColor() {
        // As an ARGB int, 0 is fully transparent.
        return 0;
    }
}
