// Stand-in for the device security SDK's device token (net.security.device.api), a risk service that is not rebuilt here.
package net.security.device.api;

public class SecurityToken {
    public String token;
}
