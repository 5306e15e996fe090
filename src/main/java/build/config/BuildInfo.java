package build.config;

/**
 * This class records details about the current build.
 */
public final class BuildInfo {
    public static final String PACKAGE_NAME = "me.weishu.epic";
    public static final String CHANNEL = "release";

    public static final boolean DEBUG = false;
}
