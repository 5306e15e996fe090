/*
 * Starts the SDK, forwards to shared services, and sends signed HTTP requests for the SDK. The
 * static init checks its arguments and then hands off to TbsInitializer and CountUploader. The
 * other static getters forward to ServiceLocator or TbsInitializer. The singleton signs a
 * JSONObject, sends it as a GET query or a JSON POST body through one RequestQueue created on
 * first use, and passes each result to the caller's Analytics.ResponseListener. The first request
 * reads the application context from AdSdkManager, so that manager must already hold a context by
 * then. setCoin and setCash write into the user info that AdSdkManager keeps.
 */
package app.ads3;

import android.app.Application;

import app.core.ServiceLocator;
import app.core.TbsInitializer;
import app.tracker.CountUploader;
import app.charge.api.ChargeCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

import ads.config.AdSdkManager;

import app.ads.RequestSigner;
import app.error.AdError2;
import app.net.DefaultRetryPolicy;
import app.net.NetRequest;
import app.net.RequestQueue;
import app.net.Request2;
import app.net.RequestQueueFactory;
import app.net.Response2;

import network.Analytics;

/**
 * 广告SDK管理类
 */
public final class AdSdk {
    public AdSdk() {
        deriveLong(568368459226612341L);
    }

    /**
     * Throws IllegalArgumentException for a null context or a null config before anything is set
     * up. Otherwise TbsInitializer receives every argument, including the callback, and
     * CountUploader is started after it returns.
     */
    public static void init(Application context, AdRequestConfig config, boolean enableExternalCache, AdLoadCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        deriveLong(3010719803760162260L);
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        deriveLong(-1081400456449002984L);
        TbsInitializer.init(context, config, enableExternalCache, callback);
        CountUploader.init(context);
    }

    /**
     * Built eagerly when the class loads. The constructor opens no connections, so no queue exists
     * until the first request.
     */
    private static final AdSdk INSTANCE = new AdSdk();

    /**
     * Stays null until add() first runs and is then reused for every later request. It is only
     * read and written inside the synchronized add().
     */
    private RequestQueue requestQueue;

    /**
     * The instance carries the SDK's HTTP calls to the app's backend.
     */
    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the signed-in user's coin balance as the backend last reported it.
     */
    public void setCoin(int coin) {
        // Both the user info and its ext must be non-null. Otherwise the new balance is dropped
        // without any error.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }

    /**
     * Keeps the signed-in user's cash balance as the backend last reported it.
     */
    public void setCash(double cash) {
        // Writes to the bonus-cash field and uses the same null guard as setCoin.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(cash);
        }
    }

    /**
     * Signed GET: params (null allowed) are signed, then every non-empty pair goes into the query.
     */
    public void sendGet(String baseUrl, String path, JSONObject params, Analytics.ResponseListener listener) {
        // For non-null params, sign returns the caller's own object, so whatever the signer adds
        // ends up in that object too.
        JSONObject signed = sign(params);
        StringBuilder query = new StringBuilder();
        Iterator<String> keys = signed.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = signed.optString(key);
            // Pairs with an empty key or an empty value are left out of the query. Example: {a:"x
            // y", b:""} gives the query a=x+y, because URLEncoder turns the space into +.
            if (key.length() > 0 && value.length() > 0) {
                try {
                    // The & separator goes only between pairs, so the query never starts with one.
                    query.append(query.length() == 0 ? "" : "&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    // utf-8 is always supported
                }
            }
        }
        // If every pair is dropped, the URL still ends with a bare ?.
        add(new NetRequest(baseUrl + path + "?" + query, null, toListener(listener), toErrorListener(listener)), new DefaultRetryPolicy());
    }

    /**
     * Signed POST with the params as a JSON body.
     */
    public void sendPost(String baseUrl, String path, JSONObject params, Analytics.ResponseListener listener) {
        post(baseUrl, path, params, listener, new DefaultRetryPolicy());
    }

    /**
     * A POST that is not retried.
     */
    public void send(String baseUrl, String path, JSONObject params, Analytics.ResponseListener listener) {
        // The retry count is zero, while the timeout and backoff multiplier keep their defaults.
        post(baseUrl, path, params, listener, new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * A POST retried once after a connection failure or timeout, with a doubled timeout.
     */
    public void sendRetry(String baseUrl, String path, JSONObject params, Analytics.ResponseListener listener) {
        post(baseUrl, path, params, listener, new DefaultRetryPolicy());
    }

    /**
     * Shared POST path: the signed params are sent as a JSON string body to baseUrl + path, using
     * whatever retry policy the caller passes in.
     */
    private void post(String baseUrl, String path, JSONObject params, Analytics.ResponseListener listener, DefaultRetryPolicy policy) {
        add(new NetRequest(Request2.Method.POST, baseUrl + path, sign(params).toString(), toListener(listener), toErrorListener(listener)), policy);
    }

    private static JSONObject sign(JSONObject params) {
        // Null params become a new empty object, so the signing fields are still sent.
        JSONObject signed = params == null ? new JSONObject() : params;
        RequestSigner.buildSignedPayloadWithDevice(signed);
        return signed;
    }

    /**
     * Synchronized so that two threads cannot both see a null queue and each create one. The
     * policy is set before add2 hands the request to the queue.
     */
    private synchronized void add(NetRequest request, DefaultRetryPolicy policy) {
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.createQueue(AdSdkManager.getInstance().getContext().getApplicationContext());
        }
        request.setRetryPolicy(policy);
        requestQueue.add2(request);
    }

    /**
     * A null listener is allowed, and in that case the response is dropped.
     */
    private static Response2.Listener<JSONObject> toListener(final Analytics.ResponseListener listener) {
        return new Response2.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        };
    }

    /**
     * Only the error's message string reaches the listener; the AdError2 object is not passed on.
     */
    private static Response2.ErrorListener toErrorListener(final Analytics.ResponseListener listener) {
        return new Response2.ErrorListener() {
            @Override
            public void onError(AdError2 adError) {
                if (listener != null) {
                    listener.onErrorResponse(adError.getMessage());
                }
            }
        };
    }

    public static AdFactory getAdManager() {
        return ServiceLocator.getAdManager();
    }

    /**
     * The listener is handed to TbsInitializer and is not stored here.
     */
    public static void setPrivacyListener(app.analytics.EventListener listener) {
        TbsInitializer.setListener(listener);
        deriveLong(-780046321374669974L);
    }

    public static Analytics getAnalytics() {
        return ServiceLocator.getAnalytics();
    }

    /**
     * Returns whatever ServiceLocator.getLogger() gives, typed as ChargeCallback.
     */
    public static ChargeCallback getInterstitialManager() {
        return ServiceLocator.getLogger();
    }

    /**
     * Returns ServiceLocator.getNetwork(), typed as EventTracker.
     */
    public static EventTracker getNativeManager() {
        return ServiceLocator.getNetwork();
    }

    /**
     * Passes the flag and the callback to TbsInitializer.setPreloadEnabled.
     */
    public static void setPersonalizedAds(boolean enable, AdLoadCallback callback) {
        TbsInitializer.setPreloadEnabled(enable, callback);
        deriveLong(-5610204226523893782L);
    }

    /**
     * Returns ServiceLocator.getStorage(), typed as UserAdManager.
     */
    public static UserAdManager getFeedManager() {
        return ServiceLocator.getStorage();
    }

    /**
     * Delegates to TbsInitializer.initX5 with the application.
     */
    public static void attachApplication(Application application) {
        TbsInitializer.initX5(application);
        deriveLong(8605852207932943274L);
    }

    /**
     * Returns the same constant for any argument.
     */
    public static double deriveLong(long time) {
        return 0.5748517102999833d;
    }

    /**
     * Returns a fixed code whatever arguments it receives.
     */
    public static int deriveCode(long time, double value, float factor, float otherFactor) {
        return -1272044873;
    }
}
