/*
 * Maps each backend role to a base URL, picking the test or production host from the debug flag of
 * the SDK login configuration. Every getter checks the flag on each call, so a change to the flag
 * affects every later lookup and no URL is cached.
 */
package app.home2;

import sdk.login.SdkLoginManager;

public class ServerUrls {

    public static String getMainUrl() {
        return isTestEnv() ? "http://api.test.rewards.example/" : "https://api.rewards.example/";
    }

    public static String getApiUrl() {
        return isTestEnv() ? "http://beta-api2.staging.example/api/" : "https://api2.rewards.example/api/";
    }

    public static String getWebUrl() {
        return isTestEnv() ? "https://web.test.rewards.example/" : "https://web.rewards.example/";
    }

    public static String getV2Url() {
        return isTestEnv() ? "http://beta-webservice.staging.example/v2/" : "https://api.rewards.example/v2/";
    }

    public static String getApi4Url() {
        return isTestEnv() ? "http://beta-webapp.staging.example/api/" : "https://api4.rewards.example/api/";
    }

    public static String getStaticUrl() {
        return isTestEnv() ? "https://web3.static.staging.example/" : "https://web3.rewards.example/";
    }

    /**
     * The same switch serves every getter, so one call can never mix test and production hosts.
     */
    private static boolean isTestEnv() {
        return SdkLoginManager.getInstance().getConfig().isDebugMode();
    }
}
