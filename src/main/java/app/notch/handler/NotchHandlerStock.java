package app.notch.handler;

import app.notch.impl.MeizuNotchProvider;

/**
 * Notch of a Flyme device before Android 9, from the vendor's API.
 */
public class NotchHandlerStock extends NotchHandlerVendor {

    public NotchHandlerStock() {
        super(new MeizuNotchProvider());
    }
}
