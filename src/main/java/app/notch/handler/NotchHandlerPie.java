package app.notch.handler;

import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import app.window.ads.AbstractAdWindowHandler;

/**
 * From Android 9 the system reports the notch as the display cutout of the window; none is known
 * before the window is attached.
 */
public class NotchHandlerPie extends AbstractAdWindowHandler {

    static DisplayCutout cutout(Window window) {
        View decor = window.getDecorView();
        WindowInsets insets = decor == null ? null : decor.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    @Override
    public boolean isFullscreen(Window window) {
        return cutout(window) != null;
    }

    @Override
    public int getWindowHeight(Window window) {
        DisplayCutout cutout = cutout(window);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
