/*
 * Vendor strategy that NotchHelper selects by device manufacturer.
 */
package app.notch.impl;

import android.content.Context;

public interface NotchProvider {
    boolean isSupported(Context context);
    int getNotchHeight(Context context);
}
