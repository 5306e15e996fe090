package app.receiver.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ad.payload.PkgDownloadInfo;
import app.jsbridge.JsBridge;
import app.text.TextListener;

/**
 * 把本地广播（APK 下载进度、微信分享结果）转给 H5 页面的 JS 回调
 */
public class WebBridge {
    private final TextListener webView;
    private final JsBridge jsBridge;

    public WebBridge(TextListener webView, JsBridge jsBridge) {
        this.webView = webView;
        this.jsBridge = jsBridge;
    }

    /**
     * 下载进度：调用下载时页面给出的回调 callback('progress')
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PkgDownloadInfo info = intent.getParcelableExtra("download_apk_info");
            if (info == null || TextUtils.isEmpty(info.pgCallback)) {
                return;
            }
            webView.onTextShown("javascript:" + info.pgCallback + "('" + info.progress + "')");
        }
    }

    /**
     * 微信分享结果（1 成功，0 失败）：shareResult('result','channel')
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            String channel = jsBridge == null || jsBridge.shareChannel == null ? "" : jsBridge.shareChannel;
            webView.onTextShown("javascript:shareResult('" + result + "','" + channel + "')");
        }
    }
}
