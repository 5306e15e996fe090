/*
 * Compile-time build constants: debug off, release build type, a version name, a version code held
 * as a String, and an application identifier.
 */
package app.config5;

/**
 * 构建信息
 */
public final class BuildInfo {

    /**
     * 是否开启 debug
     */
    public static final boolean DEBUG = false;

    public final static String BUILD_TYPE = "release";

    public final static String VERSION_NAME = "1.1.5";

    public final static String VERSION_CODE = "115";

    public static final String APP_ID = "valbera.avxmhvjid2.llmseupqd0";


}
