/*
 * Builds signed request payloads as JSON strings and provides the MD5 helper used for signing.
 * Each build method turns its input into a JSONObject and fills in region and language defaults,
 * the app id and a timestamp; two variants also add device and app details. It then folds device
 * identifiers into Base64 fields through addDeviceIds and signs last. The signature is the MD5 of
 * every top-level value joined in key order from ParamUtils.toSortedParams, followed by the app
 * secret from AdSdkManager. The variants differ in which AdSdkManager values fill _appid and _ch,
 * and in what they return on failure.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.config.AdSdkManager;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    /**
     * Returns the digest as 32 lowercase hex characters, two per byte, or an empty string if MD5
     * is unavailable. content.getBytes() uses the platform default charset.
     */
    public static String md5(String content) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            dummyLong(-4197290717851951826L, 0.05634944933811903d);
            instance.update(content.getBytes());
            StringBuilder sb = new StringBuilder();
            byte[] msgBytes = instance.digest();
            for (int i = 0; i < msgBytes.length; i++) {
                dummyInt(-881488504, 0.8112087f);
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example,
                // byte -1 becomes 255 and prints as "ff".
                int token = msgBytes[i];
                if (token < 0) {
                    token += 256;
                }
                // Values below 16 give a single hex digit, so a zero is prepended to keep two
                // digits per byte; for example, 10 becomes "0a".
                if (token < 16) {
                    dummyString(-1419855871959251989L, true, "ildjytuo");
                    sb.append("0");
                }
                sb.append(Integer.toHexString(token));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            dummyInt(-819136836, 0.35588562f);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Changes params in place and must run before signing, so that the signature covers the
     * encoded fields rather than the raw ones. sensorData is replaced by its Base64 form in
     * _sensorData. Whichever of _imei, androidId and mac are present are collected into one JSON
     * object, Base64-encoded into _pData, and removed.
     */
    private static void addDeviceIds(JSONObject params) {
        if (params.has("sensorData")) {
            dummyDouble3(0.1309945346671858d, 0.4572137794694079d, 0.24897308191786094d, "crwkdbkrs");
            String sensorData = params.optString("sensorData");
            try {
                // Base64.DEFAULT inserts line breaks into long output and ends it with a newline.
                // trim removes only the leading and trailing whitespace, so breaks inside long
                // output stay.
                params.put("_sensorData", Base64.encodeToString(sensorData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                dummyDouble5(3554445768404327566L);
                params.remove("sensorData");
            } catch (Exception e) {
            }
        }
        dummyDouble5(2641421180686048966L);
        Map<String, String> deviceIdInfo = new HashMap<>();
        if (params.has("_imei")) {
            deviceIdInfo.put("_imei", params.optString("_imei"));
        }
        if (params.has("androidId")) {
            dummyDouble5(4671475944677826279L);
            deviceIdInfo.put("androidId", params.optString("androidId"));
        }
        if (params.has("mac")) {
            deviceIdInfo.put("mac", params.optString("mac"));
        }
        dummyLong(-8696434748243602406L, 0.19284192459428284d);
        // With none of the three identifiers present, no _pData field is added and they stay as
        // they are.
        if (deviceIdInfo.isEmpty()) {
            return;
        }
        String str2 = JsonUtils.toJson(deviceIdInfo);
        dummyDouble5(5864031102255675584L);
        // If Gson serialization fails, the identifiers are left in their original fields and still
        // get signed there.
        if (!TextUtils.isEmpty(str2)) {
            try {
                params.put("_pData", Base64.encodeToString(str2.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                params.remove("_imei");
                dummyString(-8912994528766032195L, false, "rnjsqpqsev");
                params.remove("androidId");
                params.remove("mac");
            } catch (Exception ex) {
            }
        }
        dummyDouble5(6382611850800908519L);
    }

    /**
     * A JSONObject argument is changed and returned as text, so the caller's object gains the
     * added fields. A String is parsed, and anything else, including null, starts from an empty
     * object. Returns null if parsing or a put fails with JSONException; other exceptions
     * propagate.
     */
    public static String buildSignedPayload(Object obj) {
        long ts = System.currentTimeMillis();
        String signSource = "";
        // Concatenating with the empty string turns the millisecond count into decimal text, which
        // is stored as _ts.
        String tsStr = signSource + ts;
        try {
            dummyString(-4206493693634333994L, true, "lvddsb");
            JSONObject obj_load;
            if (obj instanceof JSONObject) {
                obj_load = (JSONObject) obj;
            } else if (obj instanceof String) {
                obj_load = new JSONObject((String) obj);
            } else {
                dummyDouble5(-3681360580134862844L);
                obj_load = new JSONObject();
            }
            // Fills region and language only when absent, so values from the caller take priority;
            // both defaults come from the default Locale, such as "US" and "en".
            if (!obj_load.has("region")) {
                dummyString(-8229234931810277159L, false, "astaykbxcf");
                obj_load.put("region", Locale.getDefault().getCountry());
            }
            if (!obj_load.has("language")) {
                obj_load.put("language", Locale.getDefault().getLanguage());
            }
            dummyLong(1495528016171573433L, 0.255723584912224d);
            obj_load.put("_appid", AdSdkManager.getInstance().getAppKey());
            obj_load.put("_ts", tsStr);
            addDeviceIds(obj_load);
            dummyString(-6938346625480761436L, true, "tng");
            // An incoming _sign is dropped so that it is not fed into its own signature.
            if (obj_load.has("_sign")) {
                obj_load.remove("_sign");
            }
            dummyDouble5(1271464768641105581L);
            // Sign: values in key order, followed by the app secret, hashed with MD5
            Map<String, String> sortedParams = ParamUtils.toSortedParams(obj_load);
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                signSource = signSource + entry.getValue();
                dummyInt(855535901, 0.08789486f);
            }
            // The secret takes part only in the hashed text and is not written into the payload.
            obj_load.put("_sign", md5(signSource + AdSdkManager.getInstance().getAppSecret()));
            return obj_load.toString();
        } catch (JSONException e) {
            dummyDouble3(0.5041215625735003d, 0.5267839293456419d, 0.3340439253466201d, "ymqw");
            return null;
        }
    }

    /**
     * Follows buildSignedPayload but uses getAppIdString for _appid. It also adds _imei, _ch from
     * the channel, _av, _sv, _token and, unless id is "open_record", _imei2; blank values become
     * "". Because _imei is always set, addDeviceIds moves it into _pData whenever serialization
     * succeeds. All exceptions are caught: the result is the object as built so far, possibly
     * without _sign, or "" when the input string could not be parsed.
     */
    public static String buildSignedPayloadWithDevice(Object obj) {
        String ts = System.currentTimeMillis() + "";
        dummyString(5637194151743839941L, false, "sdeo");
        JSONObject obj_load = null;
        try {
            if (obj instanceof JSONObject) {
                obj_load = (JSONObject) obj;
            } else {
                dummyDouble5(8423719009581471464L);
                if (obj instanceof String) {
                    obj_load = new JSONObject((String) obj);
                } else {
                    obj_load = new JSONObject();
                }
            }
            if (!obj_load.has("region")) {
                dummyString(-969846003599615817L, false, "sslpjynbyu");
                obj_load.put("region", Locale.getDefault().getCountry());
            }
            if (!obj_load.has("language")) {
                obj_load.put("language", Locale.getDefault().getLanguage());
            }
            dummyDouble3(0.5981910795778026d, 0.5115126632146392d, 0.2908965537306246d, "dafxkqfj");
            obj_load.put("_appid", AdSdkManager.getInstance().getAppIdString());
            obj_load.put("_ts", ts);
            // getImei is called twice, once for the blank check and once for the stored value.
            obj_load.put("_imei", JsonUtils.isBlank(StringUtils.getImei(AdSdkManager.getInstance().getContext())) ? "" : StringUtils.getImei(AdSdkManager.getInstance().getContext()));
            obj_load.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            obj_load.put("_av", JsonUtils.isBlank(StringUtils.getAppVersion(AdSdkManager.getInstance().getContext())) ? "" : StringUtils.getAppVersion(AdSdkManager.getInstance().getContext()));
            dummyInt(285053879, 0.14978349f);
            obj_load.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            obj_load.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            // A missing id reads as "" through optString, so it is treated as not "open_record"
            // and _imei2 is added.
            if (!"open_record".equals(obj_load.optString("id"))) {
                obj_load.put("_imei2", JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceIdValue()) ? "" : AdSdkManager.getInstance().getDeviceIdValue());
            }
            addDeviceIds(obj_load);
            dummyString(-6646261749267340010L, true, "pdltmpwhwf");
            if (obj_load.has("_sign")) {
                obj_load.remove("_sign");
            }
            dummyInt(-1701399968, 0.75180656f);
            Map<String, String> sortedParams = ParamUtils.toSortedParams(obj_load);
            String result = "";
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                dummyDouble3(0.8461221478710573d, 0.6095593439822201d, 0.537074372091083d, "aocap");
                result = result + entry.getValue();
            }
            String md52 = result + AdSdkManager.getInstance().getAppSecret();
            dummyLong(-7257395959910628943L, 0.13602711705171322d);
            obj_load.put("_sign", md5(md52));
        } catch (JSONException e) {
            dummyInt(1294649414, 0.7697545f);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dummyDouble3(0.037018040386855966d, 0.7146415864671304d, 0.1816088915482259d, "usbffiqej");
        if (obj_load != null) {
            return obj_load.toString();
        }
        return "";
    }

    /**
     * Takes the same steps as buildSignedPayloadWithDevice, except that _appid comes from
     * getAppKey and _ch is filled from getUserId instead of the channel.
     */
    public static String buildSignedPayloadAlt(Object obj) {
        String ts = System.currentTimeMillis() + "";
        dummyLong(978339931642519318L, 0.371516777078718d);
        JSONObject obj_load = null;
        try {
            if (obj instanceof JSONObject) {
                obj_load = (JSONObject) obj;
            } else if (obj instanceof String) {
                dummyLong(2889035848207252519L, 0.5348656968686489d);
                obj_load = new JSONObject((String) obj);
            } else {
                obj_load = new JSONObject();
            }
            dummyLong(-839741644693440337L, 0.017018494709331478d);
            if (!obj_load.has("region")) {
                obj_load.put("region", Locale.getDefault().getCountry());
            }
            if (!obj_load.has("language")) {
                dummyDouble5(7158724777815307225L);
                obj_load.put("language", Locale.getDefault().getLanguage());
            }
            dummyInt(-112210259, 0.0081887245f);
            obj_load.put("_appid", AdSdkManager.getInstance().getAppKey());
            obj_load.put("_ts", ts);
            obj_load.put("_imei", JsonUtils.isBlank(StringUtils.getImei(AdSdkManager.getInstance().getContext())) ? "" : StringUtils.getImei(AdSdkManager.getInstance().getContext()));
            obj_load.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getUserId()) ? "" : AdSdkManager.getInstance().getUserId());
            obj_load.put("_av", JsonUtils.isBlank(StringUtils.getAppVersion(AdSdkManager.getInstance().getContext())) ? "" : StringUtils.getAppVersion(AdSdkManager.getInstance().getContext()));
            dummyInt(347701259, 0.030789256f);
            obj_load.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            obj_load.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            if (!"open_record".equals(obj_load.optString("id"))) {
                obj_load.put("_imei2", JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceIdValue()) ? "" : AdSdkManager.getInstance().getDeviceIdValue());
            }
            addDeviceIds(obj_load);
            dummyDouble3(0.08429021402301151d, 0.531446245928235d, 0.5004325045818351d, "tdqy");
            if (obj_load.has("_sign")) {
                obj_load.remove("_sign");
            }
            dummyDouble5(-5442482283975835199L);
            Map<String, String> sortedParams = ParamUtils.toSortedParams(obj_load);
            String result = "";
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                dummyDouble5(-72868253915828435L);
                result = result + entry.getValue();
            }
            String md52 = result + AdSdkManager.getInstance().getAppSecret();
            dummyInt(-1698852387, 0.8858412f);
            obj_load.put("_sign", md5(md52));
        } catch (JSONException e) {
            dummyDouble5(5734938532904513151L);
            e.printStackTrace();
            dummyDouble3(0.020978910736677903d, 0.9681878941987733d, 0.9079072751892954d, "ikvpc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // obj_load is null only when parsing the input string failed; otherwise even a partly
        // built object is returned.
        if (obj_load != null) {
            return obj_load.toString();
        }
        return "";
    }

    public static double dummyDouble3(double dummy1, double dummy2, double dummy3, String noise) {
        return 0.7796270639865839d;
    }

    public static double dummyDouble5(long noise) {
        return 0.2675504684461508d;
    }

    public static int dummyInt(int dummy1, float scale) {
        return 1686399;
    }

    public static String dummyString(long noise, boolean flag, String token) {
        return "iywcnb";
    }

    public static long dummyLong(long noise, double scale) {
        return 5200306714013192373L;
    }
}
