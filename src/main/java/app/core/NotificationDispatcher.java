package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按 key 注册的消息通知：弹窗/页面关闭、弹窗按钮点击、切到后台等消息发给登记了该 key 的页面。
 * 消息在主线程送达（监听方会调用 WebView）。
 */
public class NotificationDispatcher {

    public interface NotifyCallback {
        void onMessage(String message);
    }

    private static final NotificationDispatcher INSTANCE = new NotificationDispatcher();

    private final Map<String, NotifyCallback> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NotificationDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(String key, NotifyCallback callback) {
        if (key != null && callback != null) {
            listeners.put(key, callback);
        }
    }

    public void removeListener(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }

    /**
     * 把消息发给 key 的监听者；没有监听者时什么也不做
     */
    public void notifyListener(String key, final String message) {
        final NotifyCallback callback = key == null ? null : listeners.get(key);
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMessage(message);
            }
        });
    }
}
