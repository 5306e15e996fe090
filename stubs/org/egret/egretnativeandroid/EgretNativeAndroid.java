// Stand-in for the Egret native game runtime (org.egret.egretnativeandroid), a host engine that is not rebuilt here: it shows a plain view, keeps the interfaces the app registers and records what the app sends to the game.
package org.egret.egretnativeandroid;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgretNativeAndroid {

    /** Start-up settings, read by {@link #initialize(String)}. */
    public static class a {
        public boolean showFPS;
        public String preloadPath;
    }

    public final a config = new a();

    private final Activity activity;
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces = new HashMap<>();
    private final List<String[]> sentToGame = new ArrayList<>();
    private FrameLayout rootLayout;

    public EgretNativeAndroid(Activity activity) {
        this.activity = activity;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        externalInterfaces.put(name, nativeInterface);
    }

    public boolean checkGlEsVersion() {
        return true;
    }

    public boolean initialize(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        rootLayout = new FrameLayout(activity);
        rootLayout.setBackgroundColor(Color.BLACK);
        TextView label = new TextView(activity);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setText(url);
        rootLayout.addView(label, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootLayout;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void exitGame() {
        externalInterfaces.clear();
    }

    /** Sends a message to the game: kept in the order sent. */
    public void callExternalInterface(String name, String message) {
        sentToGame.add(new String[]{name, message});
    }

    /** The interface that the app registered under a name, through which a game's call arrives. */
    public INativePlayer.INativeInterface getExternalInterface(String name) {
        return externalInterfaces.get(name);
    }

    /** What the app sent to the game: {name, message} pairs. */
    public List<String[]> getSentToGame() {
        return sentToGame;
    }
}
