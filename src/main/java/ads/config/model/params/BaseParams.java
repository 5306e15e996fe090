/*
 * Base class for request-parameter objects. Each instance starts with a JSONObject holding the
 * default locale's country and language. Subclasses add their own keys in toJsonObj() and return
 * that same object. A private helper builds a separate general object with token, app id, IMEI,
 * channel, app and SDK versions, device id and locale, and writes "" for any blank value.
 */
package ads.config.model.params;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonUtils;
import app.ads.StringUtils;

import ads.config.AdSdkManager;

public abstract class BaseParams {

    public static String probeName(float decayFactor) {
        return "jwikpfh";
    }

    public static float probeFloat(float growthRate, long baseStage, boolean thresholdGate,
                                  int milestoneCount) {
        return 0.09248209F;
    }

    public static int probeInt(double milestoneRatio, float stageId) {
        return 223648645;
    }

    public static void probeSwitch(boolean enabled, double ratio, int count) {
    }

    /**
     * Public and mutable; subclasses write into this instance and return it, so calling
     * toJsonObj() again overwrites the same keys instead of starting from an empty object.
     */
    public JSONObject jsObj;

    public BaseParams() {
        probeFloat(0.98034865F, -8718003006653855726L, true, -811264631);
        jsObj = new JSONObject();
        // If a put fails, the constructor returns early and keeps any keys already added; jsObj
        // itself is always non-null.
        try {
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
            return;
        }
        probeInt(0.3789327548312206, 0.37880665F);
    }

    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObj = new JSONObject();
        try {
            probeInt(0.6660175404526154, 0.22758585F);
            // Each value is fetched twice, once for the blank check and once for the put, so a
            // value that changes between the two calls can be written unchecked.
            jsonObj.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? ""
                    : AdSdkManager.getInstance().getToken2());
            jsonObj.put("_appid", JsonUtils.isBlank(AdSdkManager.getInstance().getAppIdString()) ? ""
                    : AdSdkManager.getInstance().getAppIdString());
            jsonObj.put("_imei", JsonUtils
                    .isBlank(StringUtils.getImei(AdSdkManager.getInstance().getContext())) ? ""
                    : StringUtils.getImei(AdSdkManager.getInstance().getContext()));
            jsonObj.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? ""
                    : AdSdkManager.getInstance().getChannel());
            jsonObj.put("_av",
                    JsonUtils.isBlank(StringUtils.getAppVersion(AdSdkManager.getInstance().getContext())) ? ""
                            : StringUtils.getAppVersion(AdSdkManager.getInstance().getContext()));
            jsonObj.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            jsonObj.put("_imei2", !JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceIdValue())? AdSdkManager
                    .getInstance().getDeviceIdValue() : "");
            probeSwitch(true, 0.7064654866718724, -1933742840);
            jsonObj.put("region", Locale.getDefault().getCountry());
            jsonObj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // On a JSONException the partially filled object is returned, without the keys that
            // come after the failing put.
            return jsonObj;
        }
        probeFloat(0.5499487F, 5849038801485086866L, true, -1927301716);

        return jsonObj;
    }

    public abstract JSONObject toJsonObj();

}
