package app.notch.handler;

import android.view.Window;

import app.window.ads.AbstractAdWindowHandler;

/**
 * Before Android 8 and on unknown ROMs no notch can be read: the screen counts as having none.
 */
public class NotchHandlerFallback extends AbstractAdWindowHandler {

    @Override
    public boolean isFullscreen(Window window) {
        return false;
    }

    @Override
    public int getWindowHeight(Window window) {
        return 0;
    }
}
