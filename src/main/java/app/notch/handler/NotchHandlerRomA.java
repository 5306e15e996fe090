package app.notch.handler;

import app.notch.impl.MiuiNotchProvider;

/**
 * Notch of a MIUI device before Android 9, from the vendor's API.
 */
public class NotchHandlerRomA extends NotchHandlerVendor {

    public NotchHandlerRomA() {
        super(new MiuiNotchProvider());
    }
}
