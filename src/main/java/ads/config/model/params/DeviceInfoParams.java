/*
 * Adds device and app facts to the inherited jsObj: MAC address, SDK level, package name, screen
 * size, maker, model and a stored "turn" counter. It then passes the object to
 * RequestSigner.buildSignedPayloadWithDevice and returns it.
 */
package ads.config.model.params;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ConfigPrefs;
import app.util4.ScreenUtils;
import app.ads.RequestSigner;
import app.ads.StringUtils;

import ads.config.AdSdkManager;

public class DeviceInfoParams extends BaseParams {

    public static long probeTick() {
        return 3922475579654167690L;
    }

    public static long probeSpan(float contextBias, boolean ringedFlag, float thresholdRatio,
                                  long anchorWeight) {
        return -6515135180358319152L;
    }

    public static int probeCount() {
        return 314553600;
    }

    public static float probeRatio(double anchorBias) {
        return 0.4380507F;
    }

    private String mac;
    private String osversion;
    private String packagename;
    private String screenwidth;
    private String screenheight;
    private String brand;
    private String model;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", StringUtils.getMacAddress(AdSdkManager.getInstance().getContext()));
            probeTick();
            // Numeric values such as the SDK level and the screen dimensions are stored as strings
            // by concatenating them with "".
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", "" + ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put("screenwidth", "" + ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            probeCount();
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            // Integer read from ConfigPrefs under "qfq_turn", which defaults to 0 when nothing is
            // stored.
            jsObj.put("turn", ConfigPrefs.loadInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            probeRatio(0.44390906621218895D);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so signing happens even when a put throws, and covers whichever
            // keys were added before the failure.
            RequestSigner.buildSignedPayloadWithDevice(jsObj);
        }

        return jsObj;
    }
}
