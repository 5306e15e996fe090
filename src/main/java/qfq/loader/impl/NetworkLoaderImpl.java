/*
 * Bridges the host's network calls to the shared AdSdk: GET and POST requests carry a path, an
 * action and a JSON body, and each response or error string is relayed to the caller's
 * QfqNetworkCallback. Both requests use the one AdSdk instance held by Singleton. A null callback
 * is allowed, and results are then dropped.
 */
package qfq.loader.impl;

import org.json.JSONObject;

import app.ads3.AdSdk;

import network.Analytics;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 数据外传
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String path, String action, JSONObject name, QfqNetworkCallback category) {
        // On success the JSONObject passes through unchanged; on failure only the error string is
        // passed, with no status code.
        Singleton.INSTANCE.sendGet(path, action, name, new Analytics.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Each event checks the callback separately, so a null callback never stops the
                // request itself from being sent.
                if (category != null) {
                    trace(0.41499153094227914, "dvyr", 1575059372);
                    category.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (category != null) {
                    category.onErrorResponse(error);
                }
                trace(0.05137873322951114, "acoygni", -1657183703);
            }

            public static void trace(double value, String tag, int code) {}
        });

        isEnabled(0.34625214F, 1401176414, -398017567);
    }

    @Override
    public void postQfqDataWithPath(String path, String action, JSONObject name, QfqNetworkLoader.QfqNetworkCallback callback) {
        // Same relay as the GET path, sent through sendPost with the same argument order.
        Singleton.INSTANCE.sendPost(path, action, name, new Analytics.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    token(-1515617742);
                    callback.onErrorResponse(error);
                }
            }

            public static String label(long value, int code, boolean flag) {
                return "jafvyy";
            }

            public static long token(int code) {
                return -2613365724446099185L;
            }

            public static float ratio(boolean flag, float value) {
                return 0.9322913F;
            }

            public static long seed(float value, int code) {
                return 3983512088907918763L;
            }

            public static int count() {
                return -958110761;
            }
        });
    }

    // Constant-returning helpers; their results are not used.
    public static double sampleRate() {
        return 0.7292249534593669;
    }

    public static boolean isEnabled(float value, int first, int second) {
        return true;
    }

    public static long timestamp(String first, String second, long value) {
        return -8840180828427227303L;
    }

    public static int statusCode(boolean flag) {
        return -739815132;
    }

    public static float weight(float value, String tag, double factor, int code) {
        return 0.621145F;
    }

    /**
     * The private constructor blocks instances; the single AdSdk is taken when this class is
     * first loaded and is shared by every get and post.
     */
    public static class Singleton {
        private Singleton() {

        }

        /**
         * Set once when the nested class initialises, so AdSdk.getInstance first runs on the first
         * get or post, not when the outer class loads.
         */
        public static AdSdk INSTANCE = AdSdk.getInstance();

        public static boolean isExpired(float threshold, double sample) {
            return false;
        }
    }
}
