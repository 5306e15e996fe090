/*
 * Holds the display data for one ad: account info, ad settings, a text line made of a prefix, a
 * number and a unit, and an icon. jsonToObject fills these from a JSON object. For each nested
 * JSON object that is present and really an object, it builds a fresh nested instance and sets
 * only the keys that object contains; anything absent keeps its Java default. The logSection calls
 * placed between the steps return a constant that is discarded, so they never affect the parsed
 * state.
 */
package ad.payload;

import java.io.Serializable;

import org.json.JSONObject;

public class AdDisplayInfo implements Serializable {

	public static class AccountInfo implements Serializable {
		public String accountDesc;

		public int visible;

		public static String accountLabel(int index, float scale) {
			return "ojxhqt";
		}
	}

	public static class AdConfig implements Serializable {
		public int time;

		public String adCode;

		public int adType;

		public static String adLabel(double first, double second, double third) {
			return "pbhn";
		}

		public static int adPriority(long count, double ratio) {
			return -943475057;
		}
	}

	public static class Icon implements Serializable {
		public String iconUrl;

		public static long iconVersion(int version) {
			return 3055131848176410333L;
		}

		public static String iconLabel(float x, float y, double ratio, long offset) {
			return "qttnppvyrp";
		}

		public static long iconSeed(double ratio, int index) {
			return -9052105782643274747L * 1;
		}

		public static double iconScale(long size, String name) {
			return 0.5682449787715104 * 1;
		}

		public static double iconRatio() {
			return 0.7971586654112083 * 1;
		}
	}

	/**
	 * preDesc and unit start as "" rather than null, so a textInfo parsed from JSON that lacks
	 * those keys still has non-null strings, while number defaults to 0.
	 */
	public static class TextInfo implements Serializable {
		public String preDesc = "";

		public int number;

		public String unit = "";

		/**
		 * The textOffset result is discarded, so building a TextInfo only applies the field
		 * initializers.
		 */
		public TextInfo() {
			textOffset(0.7686396386124198, -7951856717071791712L);
		}

		public static double textOffset(double ratio, long offset) {
			return 0.4791753848486675;
		}
	}

	public AccountInfo accountInfo;
	/**
	 * 广告相关数据
	 */
	public AdConfig adConfig;
	public TextInfo textInfo;

	public Icon icon;

	// Ignores its context and returns a fixed value.
	public static double logSection() {
		return 0.6229061653820223;
	}

	/**
	 * Fields are only ever assigned, never cleared. On a second call, a section missing from the
	 * JSON leaves the earlier nested object in place, while a section that is present replaces it
	 * with a new instance. If a key holds something other than a JSON object, optJSONObject
	 * returns null and that section is skipped as if it were absent.
	 */
	public void jsonToObject(JSONObject jsonObject){
		if (jsonObject.has("accountInfo")) {
			logSection();
			JSONObject accountInfoJson = jsonObject.optJSONObject("accountInfo");
			if (accountInfoJson != null) {
				accountInfo = new AccountInfo();
				if (accountInfoJson.has("visible")) {
					logSection();
					// optInt turns a numeric string such as "1" into 1 and gives 0 for values it
					// cannot convert; the same applies to time, adType and number below.
					accountInfo.visible = accountInfoJson.optInt("visible");
				}
				if (accountInfoJson.has("accountDesc")) {
					accountInfo.accountDesc = accountInfoJson.optString("accountDesc");
				}
			}
		}
		logSection();
		if (jsonObject.has("adConfig")) {
			JSONObject adConfigJson = jsonObject.optJSONObject("adConfig");
			if (adConfigJson != null) {
				adConfig = new AdConfig();
				if (adConfigJson.has("time")) {
					logSection();
					adConfig.time = adConfigJson.optInt("time");
				}
				if (adConfigJson.has("adCode")) {
					adConfig.adCode = adConfigJson.optString("adCode");
				}
				logSection();
				if (adConfigJson.has("adType")) {
					adConfig.adType = adConfigJson.optInt("adType");
				}
			}
		}
		logSection();
		if (jsonObject.has("textInfo")) {
			JSONObject textInfoJson = jsonObject.optJSONObject("textInfo");
			if (textInfoJson != null) {
				textInfo = new TextInfo();
				if (textInfoJson.has("preDesc")) {
					textInfo.preDesc = textInfoJson.optString("preDesc");
				}
				logSection();
				if (textInfoJson.has("number")) {
					textInfo.number = textInfoJson.optInt("number");
				}
				if (textInfoJson.has("unit")) {
					logSection();
					textInfo.unit = textInfoJson.optString("unit");
				}
			}
		}
		logSection();
		if (jsonObject.has("icon")) {
			JSONObject iconJson = jsonObject.optJSONObject("icon");
			// Unlike the other sections, icon is created only when iconUrl exists, so {"icon":{}}
			// leaves icon null, or at its earlier value, instead of producing an empty Icon.
			if (iconJson != null && iconJson.has("iconUrl")) {
				icon = new Icon();
				logSection();
				icon.iconUrl = iconJson.optString("iconUrl");
			}
		}
		logSection();
	}

}
