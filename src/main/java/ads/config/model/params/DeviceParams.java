/*
 * Same device fields as DeviceInfoParams, plus Android ID, the OAID that setOaid() must have
 * supplied beforehand, and an ad-turn counter. It also adds a "sensorData" entry: the Sensors
 * Analytics preset properties extended with SDK version, version name, cached id and device
 * version. It then signs the object with RequestSigner.buildSignedPayloadAlt.
 */
package ads.config.model.params;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ConfigPrefs;
import app.util4.ScreenUtils;
import app.ads.RequestSigner;
import app.ads.JsonUtils;
import app.ads.StringUtils;

import ads.config.AdSdkManager;

public class DeviceParams extends BaseParams {

    public static void probeMark(double ratio, long offset, String label) {
    }

    public static String probeLabel(double preScale, String preName, String label,
                                   float postBoost) {
        return "jstxjlpgjs";
    }

    /**
     * Null until setOaid() is called.
     */
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        probeLabel(0.3436759574672049, "gjwy", "xtqo", 0.7323556F);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", StringUtils.getMacAddress(AdSdkManager.getInstance().getContext()));
            probeMark(0.26872140154644886, -3337212306130892332L, "wjsaiiljkl");
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", "" + ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put("screenwidth", "" + ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            probeMark(0.4312897567958133, 6917723051088997915L, "ynwuk");
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", StringUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            // org.json removes a key when put() is given a null value, so without setOaid() the
            // output has no "oaid" key.
            jsObj.put("oaid", oaid);
            probeLabel(0.5640258851235562, "ktgians", "ppbkyljsp", 0.83522093F);
            jsObj.put("turn", ConfigPrefs.loadInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            jsObj.put("adTurn", ConfigPrefs.loadInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0));

            // The qfq_* keys are added to the preset-properties object, which is then embedded as
            // a JSON string rather than a nested object.
            JSONObject sensorObj = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorObj.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            probeLabel(0.5498468022430625, "rsnddopp", "grligjrujy", 0.5508673F);
            String cv = AdSdkManager.getInstance().getVersionName();
            sensorObj.put("qfq_cv", JsonUtils.isBlank(cv)?"":cv);
            sensorObj.put("qfq_ev", AdSdkManager.getInstance().getCachedId());
            sensorObj.put("qfq_dv", AdSdkManager.getInstance().getDeviceVersion());

            jsObj.put("sensorData", sensorObj.toString());
            probeMark(0.7264893814318245, 6884318969697458593L, "qygtwuoq");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Signing runs in finally, covering the keys that were written before any failure.
            RequestSigner.buildSignedPayloadAlt(jsObj);
        }

        return jsObj;

    }
}
