/*
 * Holds an ad's action settings: click url, app name, extension JSON and package name, which Gson
 * maps from the JSON key package because that word is reserved in Java.
 */
package ads.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 广告动作配置。
 */
public class ActionSetting {
    /**
     * 点击地址。
     */
    public String url;
    /**
     * 包名。
     */
    @SerializedName("package")
    public String packageName;
    /**
     * 应用名称。
     */
    public String name;
    /**
     * 扩展参数。
     */
    public JSONObject ext;

    public static double defaultWeight() {
        return 0.4060694127450565;
    }
}
