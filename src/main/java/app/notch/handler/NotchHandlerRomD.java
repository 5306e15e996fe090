package app.notch.handler;

import app.notch.impl.OppoNotchProvider;

/**
 * Notch of a ColorOS device before Android 9, from the vendor's API.
 */
public class NotchHandlerRomD extends NotchHandlerVendor {

    public NotchHandlerRomD() {
        super(new OppoNotchProvider());
    }
}
