// Stand-in for the device security SDK's start-up callback (net.security.device.api), a risk service that is not rebuilt here.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
