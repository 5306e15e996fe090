package app.notch.handler;

import android.view.Window;

import app.notch.impl.NotchProvider;
import app.window.ads.AbstractAdWindowHandler;

/**
 * A notch handler that asks the ROM vendor's own notch API.
 */
abstract class NotchHandlerVendor extends AbstractAdWindowHandler {

    private final NotchProvider provider;

    NotchHandlerVendor(NotchProvider provider) {
        this.provider = provider;
    }

    @Override
    public boolean isFullscreen(Window window) {
        return provider.isSupported(window.getContext());
    }

    @Override
    public int getWindowHeight(Window window) {
        return isFullscreen(window) ? provider.getNotchHeight(window.getContext()) : 0;
    }
}
