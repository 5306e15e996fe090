/*
 * Holds compile-time constants for build type, debug flag and module id.
 */
package app.auth;

public final class AuthConfig {
    public static final String BUILD_TYPE = "rel" + "ease";
    public static final boolean DEBUG = false;
    public static final String MODULE_ID = "vch.qfq.auth";
}
