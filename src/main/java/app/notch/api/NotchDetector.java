package app.notch.api;

import android.app.Activity;

/**
 * 刘海屏参数
 */

public interface NotchDetector {

    /**
     * 是否存在刘海屏
     *
     * @param ctx 上下文
     * @return 是刘海屏返回true，否返回false
     */
    boolean hasNotch(final Activity ctx);

    /**
     * 刘海屏/异形屏高度
     *
     * @param ctx 上下文
     * @return int 刘海屏/异形屏高度
     */
    int getNotchHeight(final Activity ctx);
}
