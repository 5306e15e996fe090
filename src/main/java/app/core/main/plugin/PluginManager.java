package app.core.main.plugin;

import android.content.Context;

import host.ActivityHost;

/**
 * Holds the screen that hosts the plugins and the application context they start with.
 */
public class PluginManager {
    private static final PluginManager instance = new PluginManager();
    private ActivityHost host;
    private Context context;

    public static PluginManager getInstance() {
        return instance;
    }

    public void setHost(ActivityHost host) {
        this.host = host;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
