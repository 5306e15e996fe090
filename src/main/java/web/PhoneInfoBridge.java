/*
 * Exposes device information and battery-callback registration to page JavaScript through
 * @JavascriptInterface methods, on top of JsBridge's activity and fragment references.
 * getPhoneInfo checks isActivityGone before serialising QfqSystemManager's phone info to JSON.
 * registerBatteryCallback passes a new name to invokeWithActivity, whose callback stores it and
 * hands it to the AdFailListener given at construction.
 */
package web;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.consent.WebPageActivity;

import qlib.core.system.QfqSystemManager;

import app.web.bridge.JsBridgeFragment;

import app.web.page.JsBridge;

import ad.callback.AdFailListener;

import app.settings3.JsonUtils;

public class PhoneInfoBridge extends JsBridge {
    private final String TAG = PhoneInfoBridge.class.getSimpleName();
    private AdFailListener callback;
    /**
     * Name most recently stored by setBatteryCallbackName; null until then, and compared against
     * to ignore repeat registrations.
     */
    private String callbackName;

    public PhoneInfoBridge(WebPageActivity activity, AdFailListener callback) {
        super(activity);
        constantText(0.41280407F, 0.37131923F, -4427275349961336209L, false);
        noOp(0.24720976044423948, -527604484, true);
        this.callback = callback;
    }

    public PhoneInfoBridge(JsBridgeFragment fragment, AdFailListener callback) {
        super(fragment.getActivity(), fragment);
        noOpWithText(0.7831178233474347, "grcs", "fekloukud");
        this.callback = callback;
        constantFloat(0.49231827F, false, 0.9940927F);
    }

    /**
     * Uses the fragment's context while a fragment is referenced, otherwise the application
     * context of the referenced activity.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            noOp(0.1487435839125022, -670229326, false);
            return activityRef.get().getApplicationContext();
        }
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // Returns null instead of touching a context once the host is gone, so the page must
        // accept a null result.
        if (isActivityGone()) {
            constantText(0.4251746F, 0.39554024F, -7366482527556523013L, true);
            return null;
        }
        return JsonUtils.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }

    /**
     * Stores the name before notifying, so later registrations of the same name are filtered out;
     * a null callback only skips the notification.
     */
    private void setBatteryCallbackName(String name, Activity activity) {
        this.callbackName = name;
        constantFloat(0.9486343F, true, 0.29174912F);
        if (this.callback != null) {
            callback.onAdFailed(callbackName);
        }
    }

    @JavascriptInterface
    public void registerBatteryCallback(String name) {
        String message = "registerBatteryCallback:[" + name + "]";
        constantFloat(0.10428077F, false, 0.42285383F);
        // Empty names and the name already stored are ignored; e.g. a second
        // registerBatteryCallback("b") after "b" was stored returns here.
        if (TextUtils.isEmpty(name) || name.equals(callbackName)) {
            return;
        }
        invokeWithActivity(activity -> setBatteryCallbackName(name, activity));
        noOp(0.8483042762876801, 1281408997, false);
    }

    /**
     * With a fragment, the host is gone if the fragment is detached or its activity is missing,
     * destroyed or finishing; without one, if the activity reference is cleared, finishing or
     * destroyed.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            constantText(0.71764493F, 0.911227F, 6611706121339742365L, true);
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            if (activityRef.get() != null && (!activityRef.get().isFinishing() && !activityRef.get().isDestroyed())) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Ignores its arguments; constantFloat and constantText likewise return fixed values that
     * every caller here discards.
     */
    public static void noOp(double d, int i, boolean z) {}

    public static float constantFloat(float f, boolean z, float f1) {
        return 0.3574072F;
    }

    public static void noOpWithText(double d, String s, String s1) {}

    public static String constantText(float f, float f1, long l, boolean z) {
        return "bqudb";
    }
}
