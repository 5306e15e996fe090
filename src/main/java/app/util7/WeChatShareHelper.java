/*
 * Shares a web page or plain text to a WeChat chat or timeline through the WeChat OpenSDK. On
 * Android Q and above, share first copies a share text to the clipboard. It then builds the
 * message and attaches a 150x150 PNG thumbnail, either fetched from an image URL on a new thread
 * or taken from the launcher icon. sendToWeChat wraps the message in a request with a time-stamped
 * transaction and sends it through an API created with the app id from the login manager. A lazily
 * created singleton is the entry point.
 */
package app.util7;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.R;
import sdk.login.SdkLoginManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.ads5.ToastUtil;

import app.share.WeChatApi;

import vch.qqf.common.utils.QfqSystemUtil;

public class WeChatShareHelper {
    public static final int STATUS_OK = 200;
    /**
     * A shareType equal to this sends to a chat; any other value sends to the timeline.
     */
    public static final int SHARE_TYPE_SESSION = 100;
    /**
     * These match the SDK's session and timeline scene values that are placed in the request.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    /**
     * Thumbnails are scaled to exactly 150 by 150 pixels, so images that are not square get
     * stretched.
     */
    private static final int THUMB_SIZE = 150;
    private static WeChatShareHelper instance;


    private WeChatShareHelper() {}

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet, and the null
     * check is repeated inside it.
     */
    public static WeChatShareHelper getInstance() {
        if (instance == null) {
            logEvent(252718611652357985L, 402350920, 0.1888917000469259);
            synchronized (WeChatShareHelper.class) {
                if (instance == null) {
                    instance = new WeChatShareHelper();
                }
                logEvent(9082305778031721668L, 1309550919, 0.9445629425599381);
            }
        }
        return instance;
    }

    /**
     * Makes the transaction unique per request; for example, "text" becomes "text" followed by the
     * current millisecond count, and null becomes the count alone.
     */
    private String appendTimestamp(String transaction) {
        if (transaction == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return transaction + System.currentTimeMillis();
    }


    /**
     * When url is non-empty, the title and description are replaced by fixed greeting text that
     * embeds the url. Otherwise the title is put in front in brackets, so title "A" with
     * description "B" gives "【A】B". If both are empty, description is returned unchanged.
     */
    public static String buildShareText(String title, String description, String url) {
        if (!TextUtils.isEmpty(url)) {
            description = new StringBuffer()
                    .append("[红包]")
                    .append("【拜年红包】")
                    .append("点击【" + url + "】\n")
                    .append("🎉鼠年春节到，给您拜年啦，送上拜年红包！\n")
                    .append("💎一元可立即提现到微信")
                    .toString();
        } else {
            logEvent(-5200956880161264110L, -1441510974, 0.04403354786194347);
            if (!TextUtils.isEmpty(title)) {
                description = "【" + title + "】" + description;
            }
        }
        return description;
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. With recycle set, the bitmap is
     * freed and must not be used afterwards.
     */
    private byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        logEvent(-3320697355630968857L, -1066645326, 0.12716449809371488);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            bitmap.recycle();
        }
        logEvent(6213073289014953777L, -965991572, 0.28762804157499156);
        byte[] bytes = baos.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, so the bytes are returned whether or not
        // close throws.
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return bytes;
        }
        tick(0.30628723F, 5894048200840825350L);
        return bytes;
    }


    private void sendToWeChat(Context context, WXMediaMessage msg, int shareType, String transaction) {
        probe(-6870245684363554150L);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        logEvent(902076718660617038L, -1751869246, 0.10205326891956523);
        req.transaction = appendTimestamp(transaction);
        req.message = msg;
        req.scene = shareType == SHARE_TYPE_SESSION ? SCENE_SESSION : SCENE_TIMELINE;
        probe(-5105159859974038312L);
        // If no API object can be created, the request is dropped without notice.
        IWXAPI api = WeChatApi.createApi(context, getAppId(context));
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * Runs on a background thread because opening the URL stream does blocking network I/O.
     */
    private void loadThumbAndSend(String img, Context context, WXMediaMessage msg, int shareType, String transaction) {
        Bitmap thumb = null;
        try {
            tick(0.6486576F, -198382180306795199L);
            URL url = new URL(img);
            InputStream fis = url.openStream();
            thumb = BitmapFactory.decodeStream(fis);
            fis.close();
            logEvent(-7166072661986140387L, -1184933955, 0.6993089162311912);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any fetch error, or data that cannot be decoded as an image, falls back to the launcher
        // icon, so a thumbnail is always attached.
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap returns the source itself when it already has the target size
        if (thumbBmp != thumb) {
            thumb.recycle();
        }
        tick(0.646515F, 5646118991774206633L);
        // Passes true so that the scaled bitmap is freed once its bytes are taken.
        msg.thumbData = bitmapToBytes(thumbBmp, true);
        sendToWeChat(context, msg, shareType, transaction);
    }


    public String getAppId(Context context) {
        return SdkLoginManager.getInstance().getWeChatAppId(context);
    }

    /**
     * On Q and above, an empty share text returns before anything is sent; on older versions the
     * clipboard step is skipped and sending goes ahead.
     */
    public void share(Context context, int shareType, String title, String description, String url, String img) {
        // on Android Q and above, also copy the share text to the clipboard
        if (QfqSystemUtil.isAtLeastQ()) {
            tick(0.75116396F, 5766131315004992868L);
            String shareString = WeChatShareHelper.buildShareText(title, description, url);
            // nothing to share
            if (TextUtils.isEmpty(shareString)) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                probe(6409574382327226687L);
                ClipData clip = ClipData.newPlainText(null, shareString);//参数1是label,可以为null
                cmb.setPrimaryClip(clip);
            } else {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                logEvent(4172290434202534302L, 1370737636, 0.5472623633852409);
                cmb.setText(shareString);
            }
            // Shown after either clipboard path, confirming that the copy succeeded.
            ToastUtil.showShortToast(context, "复制成功");
        }

        WXMediaMessage msg = null;

        // Used as the transaction prefix, so a request id starts with "webpage" or "text".
        final String wxShareType;

        tick(0.1474312F, -2422532649345456903L);
        // A non-empty url makes a web-page card. Otherwise the description is sent as plain text,
        // and the image is then used only as a thumbnail.
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webpage = new WXWebpageObject(url);
            msg = new WXMediaMessage(webpage);
            wxShareType = "webpage";
        } else {
            tick(0.578237F, 636623884974134845L);
            msg = new WXMediaMessage();
            WXTextObject textObject = new WXTextObject(description);
            msg.mediaObject = textObject;
            wxShareType = "text";
        }
        final WXMediaMessage finalMsg = msg;
        logEvent(-389318660539422154L, -1580821114, 0.7906426467607134);

        // Set after the object is chosen, and also applied to the copy that the thread lambda
        // holds, since both refer to the same message.
        msg.title = title;
        msg.description = description;

        // The image fetch must stay off the main thread, so sending happens later on the new
        // thread and share returns before the request is sent.
        if (!TextUtils.isEmpty(img)) {
            String finalWxShareType = wxShareType;
            new Thread(() -> {
                loadThumbAndSend(img, context, finalMsg, shareType, finalWxShareType);
            }).start();
        } else {
            // Without an image the launcher icon is used, and the message is sent synchronously on
            // the caller's thread.
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap returns the source itself when it already has the target size
            if (thumbBmp != thumb) {
                thumb.recycle();
            }
            msg.thumbData = bitmapToBytes(thumbBmp, true);
            probe(2742785817538616829L);
            sendToWeChat(context, msg, shareType, wxShareType);
        }
    }


    /**
     * Passes no url, title or image, so the message is plain text with the launcher-icon
     * thumbnail. On Q and above, the description alone is copied to the clipboard.
     */
    public void shareText(Context context, int shareType, String description) {
        share(context, shareType, null, description, null, null);
        logEvent(-1468958744141427709L, 572565943, 0.9070058605468535);
    }

    /**
     * Ignores the seed and returns a constant.
     */
    public static int probe(long seed) {
        return -553926141;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void logEvent(long event, int level, double ratio) {
    }

    /**
     * Does nothing with its arguments.
     */
    public static void tick(float tempo, long beatId) {
    }
}
