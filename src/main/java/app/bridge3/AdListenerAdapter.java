/*
 * Adapts ad SDK events to an AdLoaderDelegate. Only visibility changes reach the delegate, through
 * handleVisibility. Clicks, shows, dismissals, errors and completion are handed to
 * AdListenerDefaults' static methods, with this adapter passed as the first argument.
 */
package app.bridge3;

import app.checkin.dialog.AdLoaderDelegate;

import ad.callback.AdListenerDefaults;
import ad.callback.AdListener;

/**
 * 广告监听器适配器类，用于处理广告状态的回调。
 */
public final class AdListenerAdapter implements AdListener {
    /**
     * 广告委托对象。
     */
    public final AdLoaderDelegate delegate;

    /**
     * 构造函数。
     *
     * @param f AdLoaderDelegate对象，用于处理广告相关操作。
     */
    public AdListenerAdapter(AdLoaderDelegate f) {
        this.delegate = f;
    }

    @Override
    public void onAdClicked() {
        AdListenerDefaults.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        AdListenerDefaults.onAdShow(this);
    }

    @Override
    public void onDismiss() {
        AdListenerDefaults.onDismiss(this);
    }

    @Override
    public void onError(int i, String s) {
        AdListenerDefaults.onError(this, i, s);
    }

    /**
     * 广告可见性发生变化时调用。
     *
     * @param z 广告是否可见。
     */
    @Override
    public final void onStateChanged(boolean z) {
        // Passes the visibility flag through unchanged; the delegate decides how to react to it.
        delegate.handleVisibility(z);
    }

    @Override
    public void onAdComplete() {
        AdListenerDefaults.onAdComplete(this);
    }
}
