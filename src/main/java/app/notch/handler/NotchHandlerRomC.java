package app.notch.handler;

import app.notch.impl.VivoNotchProvider;

/**
 * Notch of a vivo device before Android 9, from the vendor's API.
 */
public class NotchHandlerRomC extends NotchHandlerVendor {

    public NotchHandlerRomC() {
        super(new VivoNotchProvider());
    }
}
