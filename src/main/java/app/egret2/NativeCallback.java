/*
 * Egret runtime native-interface callback tagged with a source label given at construction; the
 * runtime passes each message string to callback.
 */
package app.egret2;

import java.util.Locale;

import org.egret.runtime.launcherInterface.INativePlayer;

public class NativeCallback implements INativePlayer.INativeInterface {

    private static final String TAG = "\u0f5c";
    private String source;

    public NativeCallback(String source) {
        this.source = source;
    }

    @Override
    public void callback(String s) {
        String.format(Locale.getDefault(), "%s: [%s]", source, s);
    }
}
