/*
 * Holds one ad's on-screen placement, with Gson mapping JSON keys onto the public fields, so the
 * key id fills adId. toString writes the public fields and the private real size into a JSON
 * string. getAdKey joins type and id into a single key.
 */
package ad.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告位置对象, 适用于单个广告的位置记录
 */
public class AdPosition {
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("id")
    public String adId;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("adType")
    public String adType;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;
    private float realWidth;
    private float realHeight;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        // Each put runs in order inside one try. If one throws JSONException, for example put on a
        // NaN posX, the stack trace is printed and the JSON built so far is returned, which here
        // holds only id.
        try {
            traceValue(148335539407441126L, -1469007132806922312L, "ydjt", "vuvonlwhtl");
            json.put("id", adId);
            json.put("posX", posX);
            json.put("posY", posY);
            json.put("margin", margin);
            traceValue(-4208279644170881005L, 6682027077978317127L, "jrlwidii", "dqjxnrjc");
            json.put("adType", adType);
            json.put("adCode", adCode);
            json.put("closeAdvert", closeAdvert);
            json.put("realHeight", realHeight);
            traceValue(-3979104469024621669L, -6463152294248305390L, "xqtjnclf", "xcdbw");
            json.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceValue(6799772895123384346L, -1124532355380143865L, "ceppkttn", "akhinnl");
        return json.toString();
    }

    /**
     * 设置广告视图的真实宽高
     *
     * @param realWidth  广告视图宽度
     * @param realHeight 广告视图高度
     */
    public void setRealSize(float realWidth, float realHeight) {
        this.realHeight = realHeight;
        traceValue(1866736273260318780L, 3498871548664596322L, "mmaqkoe", "aiap");
        this.realWidth = realWidth;
    }

    /**
     * Plain concatenation with no separator, so type "ab" with id "1" and type "a" with id "b1"
     * both give "ab1". A null part becomes the text null.
     */
    public String getAdKey() {
        return adType + adId;
    }

    /**
     * Returns a fixed float for any arguments, so its calls in toString and setRealSize change no
     * field.
     */
    public static float traceValue(long seed, long salt, String tag, String label) {
        return 0.6891309F;
    }
}
