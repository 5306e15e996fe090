/*
 * Builds WeChat media messages and sends them through the cached API from WeChatApi. shareContent
 * picks a webpage or text message and may copy a share text to the clipboard. It then either
 * downloads a cover on a new thread or uses the launcher icon as a 150-pixel PNG thumbnail. Every
 * path ends in sendMessage, which fills a missing thumbnail, stamps a transaction id and maps the
 * scene.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import sdk.login.SdkLoginManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.ads5.ToastUtil;
import app.ads5.ResourceUtils;
import app.ads5.AppInfoUtils;

/** Base helper: sends image/text/webpage messages to the chosen WeChat scene. */
public abstract class ShareHelper {

    public static final int TYPE_NONE = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int TYPE_SESSION = 100;
    public static final int SCENE_FAVORITE = 200;

    private static final int THUMB_SIZE = 150;

    /**
     * Looks up ic_launcher as a drawable first, then as a mipmap; returns null when no bitmap is
     * decoded, so a thumbnail can still end up null.
     */
    private byte[] loadAppIconBytes(Context context) {
        int resId = ResourceUtils.getDrawableId(context, "ic_launcher");
        if (resId == 0) {
            resId = ResourceUtils.getMipmapId(context, "ic_launcher");
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) return null;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap can return the source itself when it is already 150x150, so the
        // source is recycled only when a new bitmap was made.
        if (thumb != bitmap) bitmap.recycle();
        return bitmapToPngBytes(thumb, true);
    }

    /** Builds a formatted share text from title, description and invite code. */
    public static String buildShareText(String title, String desc, String inviteCode) {
        String content;
        // Checked in order: a non-empty invite code selects the fixed template with the code
        // inserted; else a title gives e.g. title "A", desc "b" → "【A】b"; else desc alone, which
        // may be null.
        if (!TextUtils.isEmpty(inviteCode)) {
            content = "[红包]【拜年红包】点击【" + inviteCode + "】\n"
                    + "🎉鼠年春节到，给您拜年啦，送上拜年红包！\n"
                    + "💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            content = "【" + title + "】" + desc;
        } else {
            content = desc;
        }
        return content;
    }

    /**
     * Prefix plus the current milliseconds, e.g. prefix "text" at 12345 ms gives "text12345"; a
     * null prefix gives only the digits.
     */
    private String transactionId(String prefix) {
        return prefix == null ? String.valueOf(System.currentTimeMillis())
                : prefix + System.currentTimeMillis();
    }

    /**
     * Runs on the thread started by shareContent because opening the URL does network I/O. Any
     * download or decode failure falls back to the app icon, and the send also happens on that
     * thread.
     */
    private void loadThumbAndSend(String imageUrl, WXMediaMessage msg, Context context,
                                  String appId, int scene, String prefix) {
        Bitmap bitmap = null;
        try {
            InputStream is = new URL(imageUrl).openStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            msg.thumbData = loadAppIconBytes(context);
        } else {
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            if (thumb != bitmap) bitmap.recycle();
            msg.thumbData = bitmapToPngBytes(thumb, true);
        }
        sendMessage(context, appId, msg, scene, prefix);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene,
                             String prefix) {
        if (msg.thumbData == null) {
            msg.thumbData = loadAppIconBytes(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transactionId(prefix);
        req.message = msg;
        // Only TYPE_SESSION selects the chat scene; every other value, including SCENE_FAVORITE
        // and TYPE_NONE, goes to the timeline.
        req.scene = scene == TYPE_SESSION
                ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        IWXAPI api = WeChatApi.createApi(context, appId);
        // createApi returns null after a toast when WeChat is not installed, and then nothing is
        // sent.
        if (api != null) api.sendReq(req);
    }

    public byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; recycling waits until
        // compression has read the pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) bitmap.recycle();
        byte[] bytes = out.toByteArray();
        try {
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public void shareContent(Context context, String appId, int scene, String title,
                             String desc, String link, String imageUrl) {
        // On Android 10 (Q) and later the text is copied to the clipboard, and the share is still
        // sent afterwards.
        if (AppInfoUtils.isAtLeastQ()) {
            // The link is passed as the invite code, so any non-empty link selects the template
            // text instead of title and description.
            String content = buildShareText(title, desc, link);
            // An empty text returns here, before any message is built, so nothing is shared.
            if (TextUtils.isEmpty(content)) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText(null, content));
            } else {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setText(content);
            }
            ToastUtil.showShortToast(context, "复制成功");
        }

        String prefix;
        WXMediaMessage message;
        if (!TextUtils.isEmpty(link)) {
            message = new WXMediaMessage(new WXWebpageObject(link));
            prefix = "webpage";
        } else {
            message = new WXMediaMessage();
            message.mediaObject = new WXTextObject(desc);
            prefix = "text";
        }
        message.title = title;
        message.description = desc;

        // With a cover URL the send happens asynchronously, after this method has returned.
        if (!TextUtils.isEmpty(imageUrl)) {
            final WXMediaMessage msg = message;
            final String cover = prefix;
            new Thread(() -> loadThumbAndSend(imageUrl, msg, context, appId, scene, cover)).start();
        } else {
            message.thumbData = loadAppIconBytes(context);
            sendMessage(context, appId, message, scene, prefix);
        }
    }

    public void shareImage(Context context, Bitmap image, int scene) {
        WXImageObject imgObj = new WXImageObject(image);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // If image is already 150x150 the thumbnail is the same bitmap and bitmapToPngBytes
        // recycles it, which is why the later recycle is guarded. Either way the caller's bitmap
        // ends up recycled and must not be used afterwards.
        Bitmap thumb = Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToPngBytes(thumb, true);
        if (!image.isRecycled()) image.recycle();
        sendMessage(context, SdkLoginManager.getInstance().getWeChatAppId(context),
                msg, scene, "imgshareappdata");
    }
}
