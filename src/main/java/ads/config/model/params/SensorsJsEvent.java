/*
 * Builds the JSON body for an analytics event. toJsonObj starts from the preset properties of the
 * Sensors Analytics SDK and adds the SDK version, app version, cached id and device version. It
 * then merges in the caller's sensorData without overriding existing keys. Finally it stores the
 * merged object as a string under "sensorData" next to "eventName" in the inherited jsObj.
 */
package ads.config.model.params;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonUtils;
import app.ads.RequestSigner;

import ads.config.AdSdkManager;

public class SensorsJsEvent extends BaseParams {

    private String eventName;// 埋点名称
    private JSONObject sensorData;// 埋点数据

    /**
     * Copies each key of data into result only if result lacks it, so preset and added properties
     * win; for example, caller data {"qfq_sv":"x","page":"home"} contributes only "page". With
     * null data, result is returned unchanged.
     */
    private JSONObject writeToJson(JSONObject result, JSONObject data) {
        if (data != null) {
            try {
                for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                    eventStamp();
                    String key = it.next();
                    Object value = data.opt(key);
                    if (!result.has(key)) {
                        result.put(key, value);
                    }

                }
                eventStamp();
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        return result;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        eventStamp();
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        eventStamp();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorData = com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance()
                    .getPresetProperties();
            eventStamp();

            // 埋点补充信息
            sensorData.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            
            String config = AdSdkManager.getInstance().getVersionName();
            // A blank version name is replaced by "", so the key is always present.
            sensorData.put("qfq_cv", JsonUtils.isBlank(config) ? "" : config);
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getCachedId());
            eventStamp();

            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());

            writeToJson(sensorData, this.sensorData);
            // The merged properties go in as a serialized string, not as a nested object.
            jsObj.put("sensorData", sensorData.toString());
            jsObj.put("eventName", eventName);
            eventStamp();
        } catch (JSONException e) {
            // Exceptions are only printed, so jsObj may be returned without sensorData or
            // eventName.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Signing runs in finally, so jsObj is signed even when building the fields threw.
            RequestSigner.buildSignedPayloadWithDevice(jsObj);
        }
        return jsObj;
    }

    public static long eventStamp() {
        return 8240293043827603595L;
    }
}
