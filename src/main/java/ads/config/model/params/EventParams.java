/*
 * Holds one tracking event's fields, set by ReportBuilder.report() through the setters, and
 * serializes them in toJsonObj() into the inherited jsObj. Blank string fields become "", while
 * ecpm and requestId appear only when non-empty and adLoadingTime only when in range. Brand, model
 * and a sensorData string are added, and the object is signed with buildSignedPayloadWithDevice.
 * For onAdShow events that carry an ecpm, it also keeps a persistent first-report flag for each
 * className in MMKV.
 */
package ads.config.model.params;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.RequestSigner;
import app.ads.JsonUtils;

import ads.config.AdSdkManager;

public class EventParams extends BaseParams {

    public static int probeCode(String probeName) {
        return -119565199;
    }

    public static double probeScore(int candidate, long offset) {
        return 0.12918710881219153;
    }

    public static void probeTrace(long offset, double factor, long classifier) {
    }

    public static boolean probeFlag(String probeName) {
        return false;
    }

    public static float probeRate() {
        return 0.06996161F;
    }

    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    /**
     * Defaults to 0, so an event whose load time was never set is still written with adLoadingTime
     * 0.
     */
    private int loadSecond;// 加载时长

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
        probeFlag("cjky");
    }

    public void setCode(String code) {
        this.code = code;
        probeCode("oxrwmqbgx");
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        probeTrace(-7857889434628867933L, 0.40922683273324534D, -7333943771663208414L);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        probeRate();
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        probeTrace(3585332916027847161L, 0.09066039307189289D, -476221374739044869L);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        probeTrace(5054997952916634775L, 0.7602375471250378D, 3386200897218697405L);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        probeFlag("pdhpubvyb");
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        probeTrace(-7554624922311070716L, 0.9313988147588695D, 8032390194294236136L);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        probeTrace(6311213448252015329L, 0.015177417618177591D, 7809987501873961467L);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("codeId", JsonUtils.isBlank(codeId) ? "" : codeId);
            probeRate();
            jsObj.put("actionId", JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put("taskId", JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put("className", JsonUtils.isBlank(className) ? "" : className);
            jsObj.put("methodName", JsonUtils.isBlank(methodName) ? "" : methodName);
            probeRate();
            // paramValue is the only URL-encoded field, using UTF-8 form encoding, so "a b&c"
            // becomes "a+b%26c".
            jsObj.put("paramValue", JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            jsObj.put("returnValue", JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put("code", JsonUtils.isBlank(code) ? "" : code);
            jsObj.put("platform", JsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put("extValue", JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put("source", JsonUtils.isBlank(source) ? "" : source);
            probeTrace(8064355627831280064L, 0.3163910422395281D, -3822097836163653018L);
            // The ecpm key is omitted when ecpm is null or "".
            if (! TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                // firstEcpm is added only when the method name is exactly "onAdShow" and an ecpm
                // is present.
                if ("onAdShow".equals(methodName)) {
                    probeScore(1430975126, 4179701737777301671L);
                    // Reads with a default of true, then stores false after the put. The first
                    // onAdShow report for a given className is marked true and later ones false,
                    // and because MMKV persists, this holds across restarts. A null className
                    // makes the key end in "null".
                    boolean isFirst = MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true);
                    jsObj.put("firstEcpm", isFirst);
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }

            probeScore(-2090576555, -5537759640369006079L);
            if (! TextUtils.isEmpty(requestId)) {
                jsObj.put("requestId", requestId);
            }

            probeRate();
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            // Range check: loadSecond 5 gives adLoadingTime 5, while -1 or 1000 leaves the key
            // out.
            if (loadSecond >= 0 && loadSecond < 1000) {
                probeFlag("catdriif");
                jsObj.put("adLoadingTime", loadSecond);

            }

            // The preset properties are extended with the qfq_* keys and stored under sensorData
            // as a string.
            JSONObject sensorObj = SensorsDataAPI.sharedInstance().getPresetProperties();
            probeScore(650536649, -1362851281435457612L);
            sensorObj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String cv = AdSdkManager.getInstance().getVersionName();
            sensorObj.put("qfq_cv", JsonUtils.isBlank(cv)?"":cv);
            sensorObj.put("qfq_ev", AdSdkManager.getInstance().getCachedId());
            sensorObj.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());
            probeRate();
            jsObj.put("sensorData", sensorObj.toString());
            probeFlag("aoohoip");

        } catch (JSONException e) {
            // Both handlers only print; the finally block still signs, and the method returns the
            // partly filled object.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally, so the payload is signed even when a put fails.
            RequestSigner.buildSignedPayloadWithDevice(jsObj);
        }
        return jsObj;
    }

}
