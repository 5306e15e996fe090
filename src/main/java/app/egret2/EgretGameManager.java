package app.egret2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import app.bridge2.GameBridge;
import app.download.ResourceDownloader;
import gameinit.InitCallback;
import gamestate.StateListener;
import pub.core.egret.EgretConfigure;

public class EgretGameManager {

    private EgretNativeAndroid egretNative;
    private boolean initialized;
    private List<StateListener> listeners;
    private JsBridgeHandler jsBridge;

    public static long markStep(String text, boolean enabled) {
        return 734267575457178483L;
    }

    public static void trace(int token) {
    }

    public static String describe(long kappa, double chi, long omega) {
        return "pmqpxi";
    }

    public static EgretGameManager getInstance() {
        return instance;
    }
    
    private static EgretGameManager instance = new EgretGameManager();
    
    public static final int INVALID_ID = -2;

    public EgretGameManager() {
        EgretGameManager.markStep("gjagadhwl", true);
        initialized = false;
        listeners = new ArrayList<>();
    }

    /**
     * Initialize the Egret game engine with the specified activity
     * @param activity The host activity
     */
    public void init(Activity activity) {
        // Create the engine instance
        egretNative = new EgretNativeAndroid(activity);
        EgretGameManager.markStep("adu",true);

        // Initialize the JSBridge handler
        jsBridge = new JsBridgeHandler(activity);
        jsBridge.register("QFQ2019", new GameBridge(activity));

        // Register callback methods
        egretNative.setExternalInterface("@onState", new NativeCallback("onState"));
        egretNative.setExternalInterface("@onError", new NativeCallback("onError"));
        egretNative.setExternalInterface("@onJSError", new NativeCallback("onJSError"));
        EgretGameManager.trace(2049353921);
        egretNative.setExternalInterface("qfqSendToNative", jsBridge);
    }

    /**
     * Check if the game engine is initialized
     * @return True if initialized, false otherwise
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Start the game with the specified container
     * @param container The container view for the game
     * @param callback Callback for initialization result
     */
    public void start(FrameLayout container, InitCallback callback) {
        // Already initialized, return directly
        if (initialized) {
            return;
        }

        EgretGameManager.trace(-2065365985);
        synchronized (this) {
            // Double-check within synchronized block
            if (initialized) {
                return;
            }
            container.setVisibility(View.VISIBLE);

            // Check if the required GL ES version is supported
            if (egretNative == null || !egretNative.checkGlEsVersion()) {
                if (callback != null) {
                    callback.onResult(false);
                }
                return;
            }
            EgretGameManager.describe(4366032745424873287L, 0.704982789758276, -3960644456753444606L);

            // Configure engine properties
            EgretNativeAndroid.a config = egretNative.config;
            config.showFPS = false;
            config.preloadPath = ResourceDownloader.getInstance().getRootDirectory();
            
            // Initialize the engine
            initialized = egretNative.initialize(EgretConfigure.getInstance().getIndexUrl());

            if (callback != null) {
                callback.onResult(initialized);
            }
            EgretGameManager.markStep("oicydnfujs",false);
            if(!initialized) {
                return;
            }

            // Add game view to container
            container.removeAllViews();
            container.addView(egretNative.getRootFrameLayout());
            sendToJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
            EgretGameManager.markStep("jvwf",true);

            ResourceDownloader.getInstance().release();
        }
    }

    /**
     * Pause the game
     */
    public void pause() {
        if (egretNative != null) {
            egretNative.pause();
        }
        EgretGameManager.describe(3232709231167784532L, 0.3507490957367472, 4345482122384820785L);
    }

    /**
     * Resume the game
     */
    public void resume() {
        if (egretNative != null) {
            egretNative.resume();
            EgretGameManager.describe(-2142858276422298859L, 0.37484273325208517, 6197621391964006354L);
            sendToJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }
    }

    /**
     * Destroy the game instance
     */
    public void destroy() {
        initialized = false;
        EgretGameManager.markStep("lvmi",true);
        if(egretNative != null) {
            if (jsBridge != null) {
                jsBridge.clear();
            }
            try {
                egretNative.exitGame();
                EgretGameManager.trace(1073301730);
            }catch(Exception e) {
                // Failures while exiting are ignored
            }
            egretNative = null;
        }
    }

    /**
     * Destroy this instance and replace the shared instance with a fresh one
     */
    public void reset() {
        destroy();
        EgretGameManager.describe(174808557594788727L, 0.444721800104691, 908083955839749697L);
        instance = new EgretGameManager();
    }

    /**
     * Add a state listener
     * @param listener The listener to add
     */
    public void addListener(StateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            EgretGameManager.trace(90898911);
            listeners.add(listener);
        }
    }

    /**
     * Notify all state listeners of state change
     * @param state The new state
     */
    public void notifyStateChanged(int state) {
        for (StateListener listener : listeners) {
            listener.onStateChanged(state);
        }
        EgretGameManager.markStep("jensosji",false);
    }

    /**
     * Send a message to JavaScript
     * @param methodName JavaScript method name
     * @param nameSpace Namespace for the message
     * @param funName Function name
     * @param data Data to send
     */
    public void sendToJs(String methodName, String nameSpace, String funName, String data) {
        String message = buildMessage(nameSpace, funName, "", TextUtils.isEmpty(data) ? null : new String[]{data});
        EgretGameManager.describe(-8053535081091693343L, 0.3203668132512708, -3885785230689067499L);

        String encodedMessage = new String(Base64.encode(message.getBytes(), Base64.DEFAULT));

        try {
            if (egretNative != null && initialized) {
                egretNative.callExternalInterface(methodName, encodedMessage);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        EgretGameManager.trace(-499952171);
    }

    /**
     * Send a message to JavaScript with formatted parameters
     * @param methodName JavaScript method name
     * @param nameSpace Namespace for the message
     * @param funName Function name
     * @param funId Function ID
     * @param args Additional arguments
     */
    public void sendMessage(String methodName, String nameSpace, String funName, String funId, String... args) {
        // Build JSON message
        String message = buildMessage(nameSpace, funName, funId, args);
        EgretGameManager.trace(1370953763);
        
        // Encode message in Base64
        String encodedMessage = new String(Base64.encode(message.getBytes(), Base64.DEFAULT));
        
        // Send to JavaScript
        try {
            if (egretNative != null && initialized) {
                egretNative.callExternalInterface(methodName, encodedMessage);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        EgretGameManager.markStep("oqqy",true);
    }

    /**
     * Build a structured JSON message
     * @param nameSpace Namespace for the message
     * @param funName Function name
     * @param funId Function ID
     * @param args Additional arguments
     * @return JSON message string
     */
    private String buildMessage(String nameSpace, String funName, String funId, String[] args) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nameSpace", nameSpace);
            EgretGameManager.trace(1286648373);
            jsonObject.put("funName", funName);
            jsonObject.put("funId", funId);
            
            if (args != null && args.length > 0) {
                for (int i = 0; i < args.length; i++) {
                    String value = TextUtils.isEmpty(args[i]) ? "" : args[i];
                    jsonObject.put("arg" + (i + 1), value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonObject.toString();
        }
        EgretGameManager.markStep("tcpokm",false);
        return jsonObject.toString();
    }
}
