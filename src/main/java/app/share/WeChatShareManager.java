/*
 * Lazily created singleton whose shareContent and shareText replace the caller's app id with the
 * WeChat app id from the navigation config. The inherited shareImage still takes its id from
 * SdkLoginManager.
 */
package app.share;

import android.content.Context;

import app.module.ModuleManager;

/** Singleton share manager that shares to WeChat with the configured app id. */
public class WeChatShareManager extends ShareHelper {

    private static WeChatShareManager instance;

    private WeChatShareManager() {}

    public static WeChatShareManager getInstance() {
        if (instance == null) {
            synchronized (WeChatShareManager.class) {
                if (instance == null) instance = new WeChatShareManager();
            }
        }
        return instance;
    }

    @Override
    public void shareContent(Context context, String appId, int scene, String title,
                             String desc, String link, String imageUrl) {
        super.shareContent(context,
                ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(),
                scene, title, desc, link, imageUrl);
    }

    public void shareText(Context context, int scene, String text) {
        // Only desc is set, so buildShareText returns the text itself and a text-only message with
        // the app icon thumbnail is sent.
        super.shareContent(context,
                ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(),
                scene, null, text, null, null);
    }
}
