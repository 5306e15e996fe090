/*
 * Receives Base64-encoded JSON messages from the Egret runtime, decodes them, and answers them.
 * Messages in the "QFQ2019" namespace are first matched against a fixed set of function names,
 * each served directly by helper classes. Any result other than "NoSuchMethod" goes back through
 * EgretGameManager.sendMessage with the same nameSpace, funName and funId. Other namespaces, and
 * "QFQ2019" names not in that set, fall through to reflection on the object given to register for
 * that namespace. That path calls a public JsExport-annotated method whose parameter count matches
 * the arguments sent, and caches lookups in methodCache until clear empties both maps.
 */
package app.egret2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdSdk;
import app.annotation.JsExport;
import app.event.AdEventBus;
import app.core.ApiClient;
import app.statusbar.StatusBarUtils;
import app.ads.AppRouter;
import app.ads.AdSelector;

/**
 * Bridge between JavaScript and Native code
 * Handles callbacks from JavaScript and forwards them to native methods
 */
public class JsBridgeHandler implements INativePlayer.INativeInterface {
    /** Namespace key */
    private static final String KEY_NAME_SPACE = "nameSpace";
    /** Function name key */
    private static final String KEY_FUN_NAME = "funName";
    /** Function ID key */
    private static final String KEY_FUN_ID = "funId";
    /** Argument 1 key */
    private static final String KEY_ARG1 = "arg1";
    /** Argument 2 key */
    private static final String KEY_ARG2 = "arg2";
    /** Argument 3 key */
    private static final String KEY_ARG3 = "arg3";

    /** Reference to the active activity */
    public WeakReference<Activity> activityRef;
    /** Storage for namespace objects */
    private Map<String, Object> namespaceObjects = new HashMap<>();
    /** Cache for method lookups for performance optimization */
    private HashMap<String, Method> methodCache;

    /**
     * Constructor
     * @param activity The activity to interact with
     */
    public JsBridgeHandler(Activity activity) {
        // markTrace and traceStep below only return a fixed value or do nothing, so they have no
        // effect on the handler's state.
        JsBridgeHandler.markTrace();
        methodCache = new HashMap<>();
        // A weak reference keeps this handler from holding the activity alive; isActivityGone
        // checks it before the built-in functions run.
        activityRef = new WeakReference<>(activity);
        JsBridgeHandler.traceStep(3269914158292543945L,1850005151,1874976110,333813968);
    }

    /**
     * Handle callback from JavaScript
     * @param message Message from JavaScript
     */
    @Override
    public void callback(String message) {

        try {
            // The message must be Base64 of a JSON object holding nameSpace, funName and funId;
            // getString throws JSONException when any is missing, which the outer catch logs and
            // drops without a reply.
            String jsonStr = new String(Base64.decode(message.getBytes(), Base64.DEFAULT));
            JsBridgeHandler.markTrace();
            JSONObject jsonObject = new JSONObject(jsonStr);

            String nameSpace = jsonObject.getString(KEY_NAME_SPACE);
            String funName = jsonObject.getString(KEY_FUN_NAME);
            String funId = jsonObject.getString(KEY_FUN_ID);

            String res = "";
            // Matches the namespace that EgretGameManager.init registers a GameBridge under and
            // that its sendToJs uses.
            if("QFQ2019".equals(nameSpace)) {
                JsBridgeHandler.traceStep(-1851611444563293310L, -2122165975,1714508602,-1883732728);
                // With the activity gone, res becomes "error", which is not "NoSuchMethod", so JS
                // still gets a reply carrying "error".
                if(isActivityGone()) {
                    res = "error";
                }else {
                    JsBridgeHandler.traceStep(4114221624199472707L, -1500926156,-1406424040,-1016880785);
                    switch (funName) {                    	
                        case "sign":
                            // optString yields "" when arg1 is absent, so formatParam gets an
                            // empty string rather than null.
                            res = AppRouter.formatParam(jsonObject.optString(KEY_ARG1));
                            break;

                        case "getToken":
                            res = AppRouter.getToken();
                            JsBridgeHandler.traceStep(-4405394457062134244L, -1020113315,-1863190220,1864706551);
                            break;
                            
                        case "getMemberId":
                            res = AppRouter.getUserId();
                            break;
                          
                        case "getVideoCountWithType":
                            JsBridgeHandler.traceCall("vro", "tonig", 0.7295428921616587D, true);
                            // optInt returns 0 when arg1 is missing or not numeric; the count is
                            // sent back as its decimal string.
                            res = String.valueOf(AdSelector.getVideoCount(jsonObject.optInt(KEY_ARG1)));
                            break;

                        case "writeData":
                            // The activity was just found to be present by isActivityGone, and
                            // this case returns without sending any reply to JS.
                            StatusBarUtils.saveData(activityRef.get(),
                                    jsonObject.optString(KEY_ARG1),
                                    jsonObject.optString(KEY_ARG2));
                            return;

                        case "readData":
                            JsBridgeHandler.traceStep(3940497255780259291L, -1807981396,2067080179,855744332);
                            res = StatusBarUtils.loadData(activityRef.get(), jsonObject.optString(KEY_ARG1));
                            break;

                        case "getAppAdConfigString":
                            res = StatusBarUtils.getConfig();
                            // An empty config is replaced by "{}" so the JS side always receives a
                            // parseable JSON object.
                            if (TextUtils.isEmpty(res)) res = "{}";
                            break;

                        case "track": {
                            // Events are dropped, with no reply, unless ApiClient reports the app
                            // as open.
                            if (!ApiClient.getInstance().isAppOpen()) {
                                JsBridgeHandler.markTrace();
                                return;
                            }
                            JSONObject props = null;
                            try {
                                JsBridgeHandler.traceStep(-5211274087425013208L,-2031287152,-1556862999,-859157287);
                                String raw = jsonObject.optString(KEY_ARG2);
                                // An absent or empty arg2 leaves props null, so the event is
                                // tracked with no properties.
                                if (!TextUtils.isEmpty(raw)) props = new JSONObject(raw);
                            } catch (Exception ignore) {
                                // Tracked without properties when arg2 is not valid JSON
                            }
                            AdEventBus.trackEvent(jsonObject.optString(KEY_ARG1), props);
                            JsBridgeHandler.markTrace();
                            return;
                        }

                        case "openWechatMicrApp":
                            JsBridgeHandler.markTrace();
                            // Opens the mini program from arg1 and arg2 and sends no reply to JS.
                            StatusBarUtils.openMicroApp(
                                    jsonObject.optString(KEY_ARG1),
                                    jsonObject.optString(KEY_ARG2));
                            return;
                        
                       default:
                            res = "NoSuchMethod";
                            break;
                    }
                }

                JsBridgeHandler.markTrace();
                // Only "NoSuchMethod" continues to the reflection path below; for example, funName
                // "foo" in "QFQ2019" is then looked up on the registered GameBridge.
                if (!"NoSuchMethod".equals(res)) {
                    // sendMessage sends nothing unless the engine exists and is initialized; the
                    // result travels as arg1 of the reply.
                    EgretGameManager.getInstance().sendMessage("qfqActiveSendToJS", nameSpace, funName, funId, res);
                    return;
                }
            }

            Object nameSpaceObject = namespaceObjects.get(nameSpace);
            JsBridgeHandler.markTrace();
            // Messages for a namespace that was never registered, or was removed by clear, are
            // ignored silently.
            if (nameSpaceObject == null) {
                return;
            }

            // Cache keys join namespace and method name with a dot, e.g. "QFQ2019.foo".
            Method method = methodCache.get(nameSpace + "." + funName);
            JsBridgeHandler.traceCall("qvhlwesow", "fshhu", 0.7428285292740245D, false);
            if(method == null) {
	            // On a cache miss, getMethods scans public methods, inherited ones included, and
	            // caches every JsExport method, not just the one requested, so later calls to
	            // sibling names skip the scan. With overloads of the same name, the last one seen
	            // wins both in the cache and here. A funName that is not exported is rescanned on
	            // every call.
	            for (Method md : nameSpaceObject.getClass().getMethods()) {
	                JsExport jsExport = md.getAnnotation(JsExport.class);
	                JsBridgeHandler.traceCall("emjmxnaje", "rbuhuywfy", 0.49734740817522405D, true);
	                if (jsExport == null) continue;
	                if (md.getName().equals(funName)) {
	                    JsBridgeHandler.traceCall("prsiqufvqo", "hwwet", 0.3517244794274189D, false);
	                    method = md;
	                }
	                methodCache.put(nameSpace + "." + md.getName(), md);
	            }
            }

            JsBridgeHandler.markTrace();
            if (method == null) {
                return;
            }

            // Arguments are gathered in the order arg1, arg2, arg3, only where present, and all as
            // strings. A message with arg2 but no arg1 therefore puts arg2 in the first slot.
            List<String> params = new ArrayList<>();
            JsBridgeHandler.traceCall("bgwg", "rvttdxv", 0.9438488107481496D, false);
            if (jsonObject.has(KEY_ARG1)) {
                params.add(jsonObject.getString(KEY_ARG1));
            }
            if (jsonObject.has(KEY_ARG2)) {
                params.add(jsonObject.getString(KEY_ARG2));
            }
            JsBridgeHandler.traceStep(5021540662042552313L,-1921636114,1981254043,1769203249);
            if (jsonObject.has(KEY_ARG3)) {
                params.add(jsonObject.getString(KEY_ARG3));
            }

            Class<?>[] types = method.getParameterTypes();
            int length = types.length;

            JsBridgeHandler.traceCall("okubpiam", "behxynhuu", 0.6870318714576616D, true);
            // An arity mismatch drops the call with no reply; for example, a two-parameter method
            // sent only arg1 gives 1 != 2, so it returns.
            if(params.size() != length) {
                return;
            }

            Class<?> reType = method.getReturnType();
            JsBridgeHandler.markTrace();
            // setAccessible lets invoke succeed even when the declaring class is not itself
            // public.
            method.setAccessible(true);
            Object object = method.invoke(nameSpaceObject, params.toArray());
            // A void method makes invoke return null, so the null check keeps it from replying;
            // other results are sent via toString.
            if (reType != Void.class && object != null) {
                EgretGameManager.getInstance().sendMessage("qfqActiveSendToJS", nameSpace, funName, funId,
                        object.toString());
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            // JSON errors and reflection failures, including exceptions thrown by the invoked
            // method, are only logged, and JS gets no reply.
            JsBridgeHandler.traceStep(-410490159335831981L, 1440359700,-751503647,-1742644225);
            e.printStackTrace();
        }
    }

    /**
     * Register a namespace and its associated object
     * @param nameSpace Namespace to register
     * @param object Object to associate with the namespace
     */
    public void register(String nameSpace, Object object){
        // A null object is ignored, so a namespace can never map to null.
        if (object == null) {
            JsBridgeHandler.traceStep(3418700461324794329L, 308423030,-1687235226,-1942654346);
            return;
        }
        // The first registration for a namespace wins; later ones with the same name are ignored
        // rather than replacing it.
        if (!namespaceObjects.containsKey(nameSpace)) {
            namespaceObjects.put(nameSpace, object);
        }
        JsBridgeHandler.markTrace();
    }

    /**
     * Clear all registered namespaces and caches
     */
    public void clear(){
        // Both maps must be cleared together, or cached Method objects would outlive their
        // namespace objects; EgretGameManager.destroy calls this before exiting the game.
        namespaceObjects.clear();
        methodCache.clear();
        JsBridgeHandler.traceStep(-2955568741377859179L, -1891213626,-411387074,-1138406412);
    }

    /**
     * Check if the activity has been destroyed
     * @return true if activity is no longer available
     */
    private boolean isActivityGone() {
        
        // 安全地获取Activity引用
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            // Activity.isDestroyed exists only from API level 17, so this check needs that
            // minimum.
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
            JsBridgeHandler.traceCall("iwnfx", "tmtaov", 0.37369472517668756D, false);
            return true; // 如果检查时发生异常，视为Activity不可用
        }
    }

    /**
     * Returns a fixed constant and has no side effects.
     */
    public static long markTrace() {
        return 1003325451805091035L;
    }

    /**
     * Empty body; calls to it change nothing.
     */
    public static void traceStep(long code, int phase, int index, int extra) {
    }

    public static void traceCall(String left, String right, double ratio, boolean flag) {
    }
}
