package app.notch.handler;

import android.view.Window;

import app.notch.impl.MiuiNotchProvider;

/**
 * MIUI from Android 9: its notch property still counts beside the display cutout, and its height
 * comes from MIUI's own dimension.
 */
public class NotchHandlerRomAPie extends NotchHandlerPie {

    private final MiuiNotchProvider provider = new MiuiNotchProvider();

    @Override
    public boolean isFullscreen(Window window) {
        return provider.isSupported(window.getContext()) || super.isFullscreen(window);
    }

    @Override
    public int getWindowHeight(Window window) {
        if (!isFullscreen(window)) {
            return 0;
        }
        int height = provider.getNotchHeight(window.getContext());
        return height > 0 ? height : super.getWindowHeight(window);
    }
}
