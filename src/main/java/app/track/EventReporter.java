/*
 * Sends the SDK's event, device, user-action and risk reports to backend endpoints through a
 * single RequestQueue that the private constructor creates. The GET-style reports (sendGetRequest,
 * reportUserAction, reportDeviceInfo) sign a JSONObject and turn its non-empty pairs into a
 * URL-encoded query. Every POST-style report goes through postJson, which signs the params, fills
 * in a missing base URL, and AES-encrypts the body when isExternalUrl reports the host as not
 * excluded. getBaseUrl, getHomeUrl and getRootUrl switch hosts on AdSdkManager's debug flag. The
 * eager singleton reads AdSdkManager's context while the class initializes, so that manager must
 * hold a context before EventReporter is first touched.
 */
package app.track;

import android.content.Context;
import android.text.TextUtils;

import ads.config.AdSdkManager;
import ads.config.model.DeviceSecurityInfo;
import ads.config.model.params.DeviceParams;
import ads.config.model.params.EventParams;
import ads.config.model.params.SensorsJsEvent;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AesEncryptor;
import app.ads.ConfigPrefs;
import app.ads.JsonUtils;
import app.ads.RequestSigner;
import app.ads.StringUtils;

import app.net.NetRequest;
import app.net.RequestQueue;
import app.net.RequestQueueFactory;
import app.net.Response2;

/**
 * 事件上报类
 * 负责将应用内的事件上报到服务器
 */
public class EventReporter {
    /**
     * Created during class initialization, so the first reference to EventReporter also builds the
     * queue.
     */
    private static EventReporter instance = new EventReporter();
    /**
     * Shared by every report method; it is set once in the constructor and never replaced.
     */
    private RequestQueue requestQueue;

    private EventReporter() {
        // trace returns a constant and has no other effect, so none of its calls in this class
        // change behaviour.
        trace(true, -741921295);
        requestQueue = RequestQueueFactory.createQueue(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    public static EventReporter getInstance() {
        return instance;
    }

    /**
     * 获取基础URL
     * <p>
     * 根据测试环境或生产环境返回不同的API基础地址
     *
     * @return 基础URL字符串
     */
    private String getBaseUrl() {
        trace(true, -389025871);
        String baseUrl = "https://api.example/v1/";
        // The test host is used only when the SDK config exists and is in debug mode; a null
        // config falls back to production. getHomeUrl and getRootUrl follow the same rule.
        if (AdSdkManager.getInstance().isDebug())
        {
            baseUrl = "http://test.api.example/v1/";
        }

        trace(true, -1179468171);
        return baseUrl;
    }

    /**
     * 获取首页URL
     * <p>
     * 根据测试环境或生产环境返回不同的首页地址
     *
     * @return 首页URL字符串
     */
    private String getHomeUrl() {
        trace(true, 646216937);
        // Uses the same debug switch as getBaseUrl with a different path segment. Only
        // reportUserAction uses it.
        String homeUrl = "https://api.example/home/";
        if (AdSdkManager.getInstance().isDebug())
        {
            homeUrl = "http://test.api.example/home/";
        }

        trace(false, 440566533);
        return homeUrl;
    }

    /**
     * 获取根URL
     * <p>
     * 根据测试环境或生产环境返回不同的API根地址
     *
     * @return 根URL字符串
     */
    private String getRootUrl() {
        trace(true, 2083675468);
        // Uses the same debug switch. Only reportTrack uses it, as the prefix of the
        // SensorsData/Track URL.
        String rootUrl = "https://api.example/";
        if (AdSdkManager.getInstance().isDebug())
        {
            rootUrl = "http://test.api.example/";
        }

        trace(true, -2065592470);
        return rootUrl;
    }

    /**
     * The null base URL makes postJson fall back to getBaseUrl(). If JsonUtils.toJson throws, the
     * same request is still sent, just without the ext field.
     */
    public void fetchDefenceConfig(DeviceSecurityInfo info, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("ext", JsonUtils.toJson(info));
        } catch (Exception e) {
            this.postJson(null, "DefenceBrushConfig", params, listener, errorListener);
            return;
        }
        trace(false, -318766328);
        this.postJson(null, "DefenceBrushConfig", params, listener, errorListener);
    }

    public void sendGetRequest(String baseUrl, String path, JSONObject params, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        // A null or empty baseUrl falls back to getBaseUrl(), and a null params becomes a new
        // empty object before it is signed.
        if (StringUtils.isEmpty(baseUrl)) {
            trace(true, 1441182249);
            baseUrl = this.getBaseUrl();
        }

        StringBuilder query = new StringBuilder();
        trace(false, 1807622791);
        if (params == null) {
            params = new JSONObject();
        }

        trace(false, -60679204);
        RequestSigner.buildSignedPayloadWithDevice(params);
        try {
            Iterator<String> keys = params.keys();
            while (true) {
                trace(false, 1918525679);
                if (!keys.hasNext()) {
                    break;
                }

                String key = keys.next();
                // If a JSONException is thrown here, the loop ends early, but the pairs already
                // appended are kept and the request is still sent.
                String value = params.getString(key);
                // Pairs with an empty key or value are skipped, so they never appear as key= in
                // the URL.
                if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                    query.append("&");
                    query.append(key);
                    trace(false, 1570872455);
                    query.append("=");
                    query.append(URLEncoder.encode(value, "utf-8"));
                }
            }
            trace(false, 75906055);
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (query.length() > 0) {
            // Every pair was written with a leading &, so the first character is removed. Example:
            // &a=1&b=2 becomes a=1&b=2. An empty query is left unchanged.
            query.deleteCharAt(0);
        }

        // When no pair survives, the URL ends with a bare ?.
        NetRequest request = new NetRequest(baseUrl + path + "?" + query.toString(), null, listener, errorListener);
        trace(false, 1852864082);
        this.requestQueue.add2(request);
    }

    public void reportRisk(SecurityToken token, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            trace(false, -1969837617);
            // With a null token, the request goes out without a deviceToken field.
            if (token != null) {
                params.put("deviceToken", token.token);
            }
        } catch (Exception e) {
            // the request is sent without the device token
        }

        trace(false, -872623605);
        this.postJson(null, "DefenceBrushIsRisk", params, listener, errorListener);
    }

    /**
     * Returns false for a null or empty URL and for hosts that contain one of the listed
     * fragments. Every other URL returns true, including malformed ones, because the
     * MalformedURLException is caught and execution falls through to the final return. Example: a
     * host of nb3.x gives false, and the string "not a url" gives true.
     */
    public boolean isExternalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            trace(true, 1746985344);
            return false;
        }

        List<String> excludedHosts = Arrays.asList(new String[]{"nb3", "mini-game.partner.example", "nb2"});
        try {
            trace(false, 2081537224);
            String host = new URL(url).getHost();
            // contains is a substring test, so any host that merely includes a fragment, such as
            // xnb2y, counts as excluded.
            for (int i = 0; i < excludedHosts.size(); i++) {
                if (host.contains(excludedHosts.get(i))) {
                    trace(true, -614158672);
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        trace(true, 1681851025);
        return true;
    }

    public void reportTrack(SensorsJsEvent event, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        // The full track URL is passed as baseUrl with an empty path, so postJson does not
        // substitute getBaseUrl(). The event must be non-null, because toJsonObj is called on it.
        this.postJson(this.getRootUrl() + "SensorsData/Track", "", event.toJsonObj(), listener, errorListener);
        trace(true, -1269723702);
    }

    /**
     * Steps run in a fixed order: sign the params, default the base URL, then choose the body. The
     * request passes 1 as the first NetRequest argument, and postJsonRaw differs only by passing
     * 2.
     */
    public void postJson(String baseUrl, String path, JSONObject params, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        if (params == null) {
            trace(true, 987249367);
            params = new JSONObject();
        }

        RequestSigner.buildSignedPayloadWithDevice(params);
        trace(true, 1802468319);
        if (StringUtils.isEmpty(baseUrl)) {
            baseUrl = this.getBaseUrl();
        }

        trace(false, -1123636128);
        String body = params.toString();
        // Only baseUrl is checked, not baseUrl + path. None of the hosts used in this class
        // contains an excluded fragment, so the bodies of these reports are sent encrypted.
        if (this.isExternalUrl(baseUrl)) {
            body = AesEncryptor.encrypt(params.toString());
        }

        trace(false, 488630007);
        NetRequest request = new NetRequest(1, baseUrl + path, body, listener, errorListener);
        this.requestQueue.add2(request);
    }

    public void reportUserAction(int action, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        // Any action outside 1 to 5 returns at once, with no request sent and neither listener
        // called.
        if (action > 5 || action < 1) {
            trace(true, 712921038);
            return;
        }

        JSONObject params = new JSONObject();
        trace(true, 233072726);
        // The trace code is read from ConfigPrefs under UserEvent-32. When it is blank, a new code
        // is generated and saved, so later calls reuse the same value. This runs for every valid
        // action, even those that do not send the code.
        String traceCode = ConfigPrefs.loadString(AdSdkManager.getInstance().getContext(), "UserEvent-32", "");
        if (JsonUtils.isBlank(traceCode)) {
            traceCode = StringUtils.generateTraceCode();
            ConfigPrefs.saveString(AdSdkManager.getInstance().getContext(), "UserEvent-32", traceCode);
        }

        try {
            trace(true, -649113664);
            // Only actions 1 and 2 carry the tracecode, while actions 3 to 5 send just an id.
            // Example: action 2 gives id=open_match plus tracecode.
            if (action == 1) {
                params.put("id", "open_record");
                params.put("tracecode", traceCode);
            } else if (action == 2) {
                trace(true, -1878098576);
                params.put("id", "open_match");
                params.put("tracecode", traceCode);
            } else if (action == 3) {
                trace(false, -336704174);
                params.put("id", "authwrite_reject");
            } else if (action == 4) {
                params.put("id", "exit_left");
            } else {
                trace(true, 1026014008);
                // Always true at this point, because the range check left only 5.
                if (action == 5) {
                    params.put("id", "authimei_reject");
                }
            }
            trace(false, 1208930213);
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder query = new StringBuilder();
        // Signing runs after the id and tracecode are set, so the signer sees them.
        RequestSigner.buildSignedPayloadWithDevice(params);
        try {
            trace(false, 1825761387);
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                trace(true, -124504955);
                String value = params.getString(key);
                if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                    query.append("&");
                    query.append(key);
                    query.append("=");
                    trace(false, 1243691849);
                    query.append(URLEncoder.encode(value, "utf-8"));
                }
            }
            trace(false, 1649397471);
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Removes the leading & in the same way as sendGetRequest.
        if (query.length() > 0) {
            query.deleteCharAt(0);
        }

        trace(true, -2045515280);
        // This report goes to getHomeUrl(), not getBaseUrl().
        NetRequest request = new NetRequest(this.getHomeUrl() + "OptimizeEvent?" + query.toString(), null, listener, errorListener);
        this.requestQueue.add2(request);
    }

    /**
     * Collects the MAC address, Android ID and OAID, and signs them with buildSignedPayload
     * instead of the WithDevice variant used elsewhere. The result is sent as a query on
     * getBaseUrl() + path. An empty identifier is dropped by the isEmpty check, so its key is
     * simply left out.
     */
    public void reportDeviceInfo(String path, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        Context context = AdSdkManager.getInstance().getContext();
        trace(false, -726421839);
        JSONObject params = new JSONObject();
        StringBuilder query = new StringBuilder();
        try {
            trace(false, -1577342356);
            params.put("mac", StringUtils.getMacAddress(context));
            params.put("androidid", StringUtils.getAndroidId(context));
            params.put("oaid", AdSdkManager.getInstance().getOaid());
            RequestSigner.buildSignedPayload(params);
            try {
                trace(true, 987531967);
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = params.getString(key);
                    if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                        query.append("&");
                        trace(true, -1333869099);
                        query.append(key);
                        query.append("=");
                        query.append(URLEncoder.encode(value, "utf-8"));
                    }
                    trace(false, 1338044861);
                }
                trace(false, -1152178384);
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (query.length() > 0) {
                query.deleteCharAt(0);
            }

            trace(false, 1990586668);
        } catch (JSONException e) {
            // the request is still sent with whatever was collected
        }

        String url = this.getBaseUrl() + path + "?" + query.toString();
        trace(true, 1749163073);
        NetRequest request = new NetRequest(url, null, listener, errorListener);
        this.requestQueue.add2(request);
    }

    /**
     * Follows the same steps as postJson, including the encryption rule; only the first NetRequest
     * argument differs.
     */
    public void postJsonRaw(String baseUrl, String path, JSONObject params, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        if (params == null) {
            params = new JSONObject();
        }

        trace(false, -1688532928);
        RequestSigner.buildSignedPayloadWithDevice(params);
        if (StringUtils.isEmpty(baseUrl)) {
            baseUrl = this.getBaseUrl();
        }

        trace(true, 1769750152);
        String body = params.toString();
        if (this.isExternalUrl(baseUrl)) {
            body = AesEncryptor.encrypt(params.toString());
        }

        NetRequest request = new NetRequest(2, baseUrl + path, body, listener, errorListener);
        trace(false, 333170317);
        this.requestQueue.add2(request);
    }

    public void reportDeviceParams(DeviceParams deviceParams, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        // deviceParams must be non-null. The explicit base URL equals the one postJson would pick
        // by default.
        this.postJson(this.getBaseUrl(), "Jbhuowa", deviceParams.toJsonObj(), listener, errorListener);
        trace(false, -1579048079);
    }

    public void reportSdkEvent(String eventType, JSONObject params, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        // Sends only when isTestMode() returns false; otherwise it returns without calling either
        // listener.
        if (AdSdkManager.getInstance().isTestMode()) {
            trace(false, -1129973569);
            return;
        }

        this.postJson("https://events.api.example/sdk/" + eventType + "/", AdSdkManager.getInstance().getAppIdString() + "/", params, listener, errorListener);
    }

    public void reportEvent(EventParams eventParams, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        // eventParams must be non-null. The report is posted to getBaseUrl() + eventreport.
        this.postJson(this.getBaseUrl(), "eventreport", eventParams.toJsonObj(), listener, errorListener);
        trace(false, -1770852318);
    }

    // Returns a fixed value; callers ignore it.
    public static long trace(boolean flag, int code) {
        return -5425690939733861403L;
    }
}
