package app.notch.handler;

import app.notch.impl.HuaweiNotchProvider;

/**
 * Notch of a EMUI device before Android 9, from the vendor's API.
 */
public class NotchHandlerRomB extends NotchHandlerVendor {

    public NotchHandlerRomB() {
        super(new HuaweiNotchProvider());
    }
}
