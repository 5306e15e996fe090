/*
 * Changes Android window flags and the decor view's system-UI bits for the status bar, fullscreen
 * and notch, and also exposes static accessors for the ad config, SDK config, user data and ad
 * display. setStatusBarTransparent and setFullScreenMode both read the shared immersiveEnabled
 * flag to decide whether to hide the navigation bar as well. The notch helpers work on a view
 * tagged "notch_container" in the decor view: showNotch adds one black cover child to it,
 * setNotchColor recolors that child, and hideNotch hides the container. getStatusBarHeight keeps
 * its first result in cachedStatusBarHeight and returns it on every later call.
 */
package app.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import com.google.gson.Gson;

import ads.config.AdSdkManager;
import org.json.JSONException;
import org.json.JSONObject;

import app.event.AdEventBus;
import app.ads.AppRouter;
import app.notch.NotchAdapter;
import app.service.ServiceManager;
import app.settings2.AdConfig;
import app.share.WeChatApi;
import sdk.login.SdkLoginManager;
import app.window.ads.AdCallback;
import app.window.ads.AdInfo;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtils {
	/**
	 * When false, setStatusBarTransparent and setFullScreenMode also hide the navigation bar; when
	 * true they leave it alone.
	 */
	public static boolean immersiveEnabled = false;

	/**
	 * Lets content draw under the status bar, then reports the geometry to adCallback. The AdInfo
	 * it builds carries the status-bar height in its type field, the notch height in its height
	 * field and whether a notch exists in its visible field.
	 */
	public static void setStatusBarTransparent(final Window window, AdCallback adCallback) {
		// Clearing FLAG_FULLSCREEN first undoes setFullScreenMode, so the status bar shows again
		// before it is made transparent.
		window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		alwaysFalse();
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion >= Build.VERSION_CODES.M) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			try {
				// LAYOUT_FULLSCREEN with LAYOUT_STABLE lays content behind the status bar and
				// keeps the insets fixed as bars show and hide. Anything thrown here is printed,
				// and the remaining steps still run.
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			} catch (Throwable e) {
				junkInt(604515998, 0.9607430805459768, 0.3539938599254745);
				e.printStackTrace();
			}

			// setStatusBarColor only takes effect while the window draws system bar backgrounds,
			// so this flag is added before the color is set.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		} else {
			junkInt(-1169896583, 0.948424371041933, 0.42629250957276765);
			if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
				// On API 19 to 22 the translucent-status flag is used in place of a transparent
				// color; below 19 only the fullscreen flag is cleared.
				window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
		}

		if (!immersiveEnabled) {
			junkInt(582246517, 0.8393940355206909, 0.2644044981998821);
			// ORs onto the current bits instead of replacing them, so the layout flags set above
			// are kept.
			window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() |
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		}
		alwaysFalse();

		AdInfo info = new AdInfo();
		info.setType(NotchAdapter.getInstance().getStatusBarHeight(window));
		info.setHeight(NotchAdapter.getInstance().getNotchHeight(window));
		info.setVisible(NotchAdapter.getInstance().hasNotch(window));
		// With a null callback the geometry is still read from NotchAdapter but is discarded.
		if (adCallback != null) {
			alwaysFalse();
			adCallback.onAdReady(info);
		}
	}

	/**
	 * The result is cached after the first call and never recomputed, even for another context. If
	 * the reflection fallback fails, the 25 dp default is cached.
	 */
	public static int getStatusBarHeight(Context context) {
		// -1 is the field's initial "not computed" marker; any other value is returned without
		// reading resources again.
		if (cachedStatusBarHeight != -1) {
			junkInt(-581586860, 0.6592439493042802, 0.7342694127233406);
			return cachedStatusBarHeight;
		}
		int statusHeight = 0;
		// getIdentifier returns 0 when the platform has no such dimen, which leaves the cache at
		// -1 and sends control to the reflection path.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		junkInt(182866926, 0.4012657636150254, 0.43071328700044786);
		if (resourceId > 0) {
			cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
		}

		junkInt(1949762939, 0.31161790545831647, 0.5647549305714031);
		// Still negative only when the resource lookup found nothing, so reflection runs at most
		// on this first call.
		if (cachedStatusBarHeight < 0) {
			try {
				Class<?> clazz = Class.forName("com.android.internal.R$dimen");
				Object object = clazz.newInstance();
				junkInt(-1302816699, 0.5828915291290542, 0.8285293850294954);
				Field field = clazz.getField("status_bar_height");
				// The field holds a resource id; it is read as text, parsed back to an int, and
				// then resolved to pixels.
				int height = Integer.parseInt(field.get(object).toString());
				statusHeight = context.getResources().getDimensionPixelSize(height);
				alwaysFalse();
			} catch (Exception e1) {
				// 反射读取失败时保持 0
			} finally {
				// The finally block always replaces the -1 marker, with 0 if reflection threw, so
				// the next check falls through to the default.
				cachedStatusBarHeight = statusHeight;
			}
		}

		// Covers both a resource that resolved to 0 px and a failed reflection.
		if (cachedStatusBarHeight <= 0) {
			junkInt(-1247858398, 0.8524786810183477, 0.2709336754866717);
			// On a density 3.0 screen this gives (int)(25 * 3.0 + 0.5) = 75 px.
			cachedStatusBarHeight = dp2px(context, 25);
		}

		return cachedStatusBarHeight;
	}

	/**
	 * Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 5 dp at
	 * density 1.5 gives 7.5 + 0.5 = 8.
	 */
	private static int dp2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 隐藏刘海区域
	 */
	public static void hideNotch(Window window) {
		ViewGroup container = getNotchContainer(window);
		// alwaysFalse() returns false, so this returns exactly when no container is found.
		if (!alwaysFalse() && container == null) {
			return;
		}

		container.getChildCount();
		junkInt(-1136212915, 0.6969788095398824, 0.6270658679312532);
		// Only hides the container; the cover child that showNotch added stays in place for the
		// next showNotch call.
		container.setVisibility(View.GONE);
	}

	public static ViewGroup getToolbarContainer(Window window) {
		View decorView = window.getDecorView();

		junkInt(-714486615, 0.9423728522854988, 0.9917469118577753);
		if (decorView == null) {
			return null;
		}

		// Returns the first view in the decor tree tagged "toolbar_container", or null when there
		// is none.
		return (ViewGroup) decorView.findViewWithTag("toolbar_container");
	}

	private static ViewGroup getNotchContainer(Window window) {
		View decorView = window.getDecorView();
		if (!alwaysFalse() && decorView == null) {
			return null;
		}

		// Shared by showNotch, hideNotch and setNotchColor; returns null when no view carries the
		// "notch_container" tag.
		return (ViewGroup) decorView.findViewWithTag("notch_container");
	}

	/**
	 * 全屏模式；listener 为 true 时，系统栏重新显示后再次进入全屏
	 */
	public static void setFullScreenMode(final Window window, boolean listener) {
		junkInt(713482729, 0.3900610987101357, 0.7095313163704817);
		WindowManager.LayoutParams lp = window.getAttributes();
		// FLAG_FULLSCREEN hides the status bar at the window level; hasStatusBar reads this same
		// flag.
		lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		window.setAttributes(lp);

		// Built up from zero, so the final set call replaces every earlier system-UI bit,
		// including LIGHT_STATUS_BAR set by setStatusBar.
		int sysUIVisibility = 0;
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
			junkInt(-733367672, 0.26348134300092174, 0.43122832923466814);
			sysUIVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
			if (!immersiveEnabled) {
				sysUIVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			}
		}
		alwaysFalse();

		if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
			// IMMERSIVE_STICKY lets a swipe reveal the bars for a moment without clearing the hide
			// flags.
			sysUIVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		}
		window.getDecorView().setSystemUiVisibility(sysUIVisibility);

		junkInt(591172689, 0.38778891732217824, 0.2416806252532695);
		if (listener) {
			window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					// Note that system bars will only be "visible" if none of the
					// LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
					if (visibility == 0) {
						setFullScreenMode(window, false);// 重新设置
					}
				}

				// This and the next three helpers return fixed values and ignore their arguments.
				public static long junkLong(int ignoredArg0, float ignoredArg1) {
					return -6310652907955433463L;
				}

				public static int junkInt(boolean ignoredArg0, int ignoredArg1, double ignoredArg2, int ignoredArg3) {
					return 1409406503;
				}

				public static int junkIntWithLong(boolean ignoredArg0, long ignoredArg1, double ignoredArg2) {
					return -848294642;
				}

				public static long junkLongWithString(String ignoredArg0, long ignoredArg1, boolean ignoredArg2) {
					return -5037053152406682589L;
				}
			});
		}
		alwaysFalse();
	}

	public static void showNotch(Window window) {
		// Makes the notch area visible. When the container is empty, it first adds one black child
		// as tall as the notch, so later calls reuse that child and setNotchColor finds exactly
		// one.
		ViewGroup container = getNotchContainer(window);
		if (!alwaysFalse() && container == null) {
			return;
		}

		int childCount = container.getChildCount();
		if (childCount == 0) {
			junkInt(-492159637, 0.6398457491363644, 0.04740863762961656);
			View child = new View(window.getContext());
			// The width is MATCH_PARENT and the height is the notch height at the time of the
			// first call; later calls do not resize the child.
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NotchAdapter.getInstance().getNotchHeight(window));
			child.setLayoutParams(params);
			child.setBackgroundColor(Color.BLACK);
			alwaysFalse();
			container.addView(child);
		}

		container.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns false on every call, so a condition written as !alwaysFalse() && x reduces to x.
	 */
	public static boolean alwaysFalse() {
		return false;
	}

	/**
	 * 使标题栏内容下移，避开状态栏
	 */
	private static void offsetToolbarForStatusBar(Window window) {
		// Pushes the first child of the toolbar container down by the status-bar height.
		int mTopOffset = NotchAdapter.getInstance().getStatusBarHeight(window);

		junkInt(-217318882, 0.195735269452045, 0.2242508274868289);
		ViewGroup toolbarContainer = getToolbarContainer(window);
		if (toolbarContainer == null || toolbarContainer.getChildCount() < 1) {
			return;
		}

		junkInt(1564830240, 0.1833447644700209, 0.14987035089701228);
		View child = toolbarContainer.getChildAt(0);
		if (child == null) {
			return;
		}

		// The child's layout params must be FrameLayout.LayoutParams, or the cast throws
		// ClassCastException.
		FrameLayout.LayoutParams mpLayoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
		// A fixed height grows by the offset: a 56 px toolbar with a 24 px offset becomes 80 px.
		// MATCH_PARENT (-1) and WRAP_CONTENT (-2) fail the > 0 test and get top padding instead.
		if (mpLayoutParams.height > 0) {
			junkInt(1809940865, 0.923758003084067, 0.47605408453546594);
			mpLayoutParams.height += mTopOffset;
			child.setLayoutParams(mpLayoutParams);
		} else {
			alwaysFalse();
			// Sets the left, right and bottom padding to 0 as well, so any padding the child had
			// on those sides is lost.
			child.setPadding(0, mTopOffset, 0, 0);
		}
	}

	public static void setNotchColor(Window window, @ColorInt int color) {
		ViewGroup container = getNotchContainer(window);
		junkInt(601960805, 0.2610775085682078, 0.7375506416016955);
		if (container == null) {
			return;
		}

		int childCount = container.getChildCount();
		// Recolors only when the container holds exactly one child, as showNotch leaves it; with
		// zero children or several, nothing changes.
		if (childCount == 1) {
			junkInt(-1117483614, 0.7226109069580036, 0.5765766842326877);
			View coverView = container.getChildAt(0);
			coverView.setBackgroundColor(color);
		}
	}

	/**
	 * Stays -1 until getStatusBarHeight first runs, then holds the pixel height that every later
	 * call returns.
	 */
	private static int cachedStatusBarHeight = -1;

	/**
	 * Returns one fixed int whatever the arguments.
	 */
	public static int junkInt(int ignoredArg0, double ignoredArg1, double ignoredArg2) {
		return -1210625758;
	}

	/**
	 * Written by NotchAdapter: true on each getInstance, or the value given to setForceNotch.
	 */
	public static boolean forceNotch = false;

	/**
	 * The app's status-bar, account and page facade: one place that the screens, bridges and
	 * modules call. The account calls read UserManager and the SDK config.
	 */
	public static void setStatusBar(Activity activity, boolean penetrable, String color, boolean dark) {
		Window window = activity.getWindow();
		// When penetrable is true, content is laid out behind a transparent bar and the color
		// argument is ignored. Otherwise a non-empty color string goes to Color.parseColor, which
		// throws IllegalArgumentException for text it cannot parse.
		if (penetrable) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		} else if (color != null && color.length() > 0) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor(color));
		}
		int flags = window.getDecorView().getSystemUiVisibility();
		// A read-modify-write keeps the other visibility bits. When dark is true, LIGHT_STATUS_BAR
		// is set, which asks for dark status-bar icons; when false, the bit is cleared.
		flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		window.getDecorView().setSystemUiVisibility(flags);
	}

	public static boolean hasStatusBar(Activity activity) {
		// True unless FLAG_FULLSCREEN is set, so setFullScreenMode makes this false and
		// setStatusBarTransparent makes it true again.
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
	}

	/**
	 * True when the content is laid out behind the status bar.
	 */
	public static boolean hasStatusBarOverlay(Activity activity) {
		Window window = activity.getWindow();
		// Either the translucent flag (the API 19 to 22 path) or the LAYOUT_FULLSCREEN bit (the
		// API 23+ path and a penetrable setStatusBar) counts as an overlay.
		return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
				|| (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
	}

	public static int getDefaultStatusBarHeight(Context context) {
		// The same 25 dp as getStatusBarHeight's fallback, but computed fresh on each call without
		// the cache.
		return dp2px(context, 25);
	}

	public static int getFallbackPadding(Activity activity) {
		// 5 dp converted with the activity's display density, for example 10 px at density 2.0.
		return dp2px(activity, 5);
	}

	public static boolean hasNotch(Activity activity) {
		return NotchAdapter.getInstance().hasNotch(activity.getWindow());
	}

	public static int getNotchHeight(Activity activity) {
		return NotchAdapter.getInstance().getNotchHeight(activity.getWindow());
	}

	public static int getNotchBarHeight(Activity activity) {
		// Uses the notch height when NotchAdapter reports a notch; otherwise uses the cached
		// status-bar height.
		return hasNotch(activity) ? getNotchHeight(activity) : getStatusBarHeight(activity);
	}

	/**
	 * The signed-in user's nickname, null before the user info has arrived.
	 */
	public static String getUserName() {
		app.home2.UserInfo user = app.home2.UserManager.getInstance().getCallback();
		return user == null ? null : user.nickname;
	}

	/**
	 * An event of the host's report loader: the action is tracked with scene, name, category and
	 * label as its properties.
	 */
	public static void reportEvent(String scene, String action, String name, String category, String label) {
		JSONObject properties = new JSONObject();
		try {
			// put returns the same object, so the four calls chain, and a null argument leaves
			// that key out. A JSONException is printed, and the event is still tracked with
			// whatever was added.
			properties.put("scene", scene).put("name", name).put("category", category).put("label", label);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AdEventBus.trackEvent(action, properties);
	}

	public static void saveData(Context context, String key, String value) {
		// Writes to the private "qfq_js_data" preferences file; apply writes to disk
		// asynchronously, but loadData sees the new value at once through the in-memory copy.
		context.getSharedPreferences("qfq_js_data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public static String loadData(Context context, String key) {
		// Returns an empty string for a missing key, so a missing key and a stored empty string
		// look the same.
		return context.getSharedPreferences("qfq_js_data", Context.MODE_PRIVATE).getString(key, "");
	}

	public static void openMicroApp(String userName, String path) {
		// Uses the application context from ServiceManager rather than an activity, and takes the
		// mini-program app id from the SDK login manager.
		Context context = ServiceManager.getInstance().getApplication();
		WeChatApi.launchMiniProgram(context, SdkLoginManager.getInstance().getWeChatAppId(context), userName, path);
	}

	private static AdConfig sdkConfig() {
		// Read fresh on each call. The getters below return null, or false for checkInitialized,
		// while this is null.
		return SdkLoginManager.getInstance().getConfig();
	}

	/**
	 * The ad config as JSON (null before it has loaded), for the debug page.
	 */
	public static String getAdInfo() {
		ads.config.model.AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
		return config == null ? null : app.settings3.JsonUtils.toJson(config);
	}

	public static String getAppId() {
		return sdkConfig() == null ? null : sdkConfig().getAppId();
	}

	public static String getChannel() {
		return sdkConfig() == null ? null : sdkConfig().getChannel();
	}

	public static String getSdkVersion() {
		return sdkConfig() == null ? null : sdkConfig().getSdkVersion();
	}

	public static boolean checkInitialized() {
		return sdkConfig() != null && sdkConfig().isInitialized();
	}

	/**
	 * 用户注册至今的天数（注册时间戳为秒），没有广告配置时为 0
	 */
	public static int getRegisterDays() {
		ads.config.model.AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
		if (config == null || config.getRegister_time() <= 0) {
			return 0;
		}
		// register_time is in seconds, so it is scaled by 1000 to milliseconds. For example, a
		// registration 3.5 days ago gives 3 after integer division by 86,400,000.
		long elapsed = System.currentTimeMillis() - config.getRegister_time() * 1000L;
		// A register_time in the future gives a negative elapsed time, which Math.max clamps to 0.
		return (int) Math.max(0, elapsed / (24L * 60 * 60 * 1000));
	}

	/**
	 * 远程广告配置的 turn / adTurn，没有配置时为 0
	 */
	public static int getTurnCount() {
		ads.config.model.AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
		return config == null ? 0 : config.getTurn();
	}

	public static int getAdTurnCount() {
		ads.config.model.AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
		return config == null ? 0 : config.getAdTurn();
	}

	/**
	 * 远程广告配置的 JSON，没有配置时为空串
	 */
	public static String getConfig() {
		ads.config.model.AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
		// Unlike getAdInfo, this returns an empty string rather than null and serializes with
		// Gson.
		return config == null ? "" : new Gson().toJson(config);
	}

	/**
	 * 远程广告配置的穿山甲 app id（aid），没有配置时为空串
	 */
	public static String getCsjId() {
		ads.config.model.AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
		// A config whose aid is null also gives an empty string, so callers never receive null.
		return config == null || config.getAid() == null ? "" : config.getAid();
	}

	public static int getAdPopConfirm() {
		ads.config.model.AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
		return config == null ? 0 : config.getAdPopConfirm();
	}

	/**
	 * The "video with dialog" flow (RewardVideoLauncher) that AdFacade and the ad service drive.
	 */
	public static app.ads3.AdDialogController getDialogController() {
		// Returns a new launcher on each call, so callers share no state through it.
		return new ads.interstitial.RewardVideoLauncher();
	}

	/**
	 * The pop window with its result channel (DialogAd).
	 */
	public static app.ads3.AdDialogHelper getDialogHelper() {
		// Also a new instance on each call.
		return new ads.interstitial.DialogAd();
	}

	/**
	 * Shows the position's interstitial without a caller listener.
	 */
	public static void openInteraction(Activity activity, int adType, String adCode) {
		// adCode selects the position, adType is passed as interactionType, and the user id comes
		// from AppRouter.
		ads.config.model.AdRequest request = new ads.config.model.AdRequest.Builder().adCode(adCode)
				.interactionType(adType).userId(AppRouter.getUserId()).build();
		app.ads3.DismissibleAdLoader loader = app.ads3.AdSdk.getAdManager().createEmbeddedAd(request, activity);
		// A null loader means nothing is shown and no listener method runs.
		if (loader != null) {
			// Every listener method is empty, so show, click, dismiss and error events reach no
			// one.
			loader.showWithListener(null, new app.ads3.DismissibleAdLoader.DismissibleAdListener() {
				@Override
				public void onAdShow() {
				}

				@Override
				public void onAdClicked() {
				}

				@Override
				public void onDismiss() {
				}

				@Override
				public void onError(int code, String message) {
				}
			});
		}
	}
}
