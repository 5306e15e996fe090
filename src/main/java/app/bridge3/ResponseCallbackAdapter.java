/*
 * Bridges ResponseCallback to a ResponseReceiver. onResponse forwards its status flag and data
 * unchanged to handleResponse, while message and completion events go to CallbackHelper's static
 * methods with this adapter passed in.
 */
package app.bridge3;

import app.checkin.dialog.ResponseReceiver;

import app.callback.CallbackHelper;
import ad.listener.ResponseCallback;

/**
 * 回调适配器类，用于将ResponseCallback请求结果转发给ResponseReceiver处理。
 */
public final class ResponseCallbackAdapter implements ResponseCallback {
    /**
     * 持有的响应接收器引用。
     */
    public final ResponseReceiver receiver;

    /**
     * 构造函数。
     *
     * @param o 需要绑定的响应接收器。
     */
    public ResponseCallbackAdapter(ResponseReceiver o) {
        // The receiver is fixed at construction; if it is null, onResponse throws a
        // NullPointerException.
        this.receiver = o;
    }

    /**
     * 当接收到响应时调用。
     *
     * @param z 响应状态。
     * @param s 响应数据。
     */
    @Override
    public final void onResponse(boolean z, String s) {
        receiver.handleResponse(z, s);
    }

    @Override
    public void onMessage(String s) {
        CallbackHelper.onMessage(this, s);
    }

    @Override
    public void onComplete() {
        CallbackHelper.onComplete(this);
    }
}
