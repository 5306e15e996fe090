/*
 * Builder-style settings for a web page screen: its URL, title, colors, which toolbar buttons
 * show, and the class to open. Each setter returns this so calls can be chained. toString turns
 * the display settings into a JSON object with statusbar and buttonInfo sections, plus a toolbar
 * section only when the config is not penetrable. url and targetClass are left out of the JSON and
 * are read through their getters instead.
 */
package app.web.toolbar;

import org.json.JSONObject;

public class ToolbarConfig {
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;
    private String statusBarColor;
    private String title;
    private String toolbarBgColor;
    private String url;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;

    public static int markDirty() {
        return -1013324645;
    }

    private Class targetClass;
    private boolean penetrable;

    /**
     * By default refresh, back and pull-to-refresh are on, close and back interception are off,
     * and penetrable is on, so a fresh config produces no toolbar section.
     */
    public ToolbarConfig() {
        markDirty();
        this.hasRefresh = true;
        this.hasBack = true;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        markDirty();
        this.hasPullToRefresh = true;
        this.penetrable = true;
        markDirty();
        this.targetClass = null;
    }

    public ToolbarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        markDirty();
        return this;
    }

    @Override
    public String toString() {
        // Created outside the try, so the catch can still return whatever sections were added
        // before a failure.
        JSONObject ret = new JSONObject();
        try {
            markDirty();
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", this.penetrable);
            // In org.json, putting a null value removes the key, so statusbarColor is absent from
            // the output when no color was set.
            statusbar.put("statusbarColor", this.statusBarColor);
            markDirty();
            // The toolbar section is only included when the status bar is not penetrable.
            if (!this.penetrable) {
                JSONObject title_info = new JSONObject();
                // title and toolbarBgColor likewise drop out of the output when they are null.
                title_info.put("title", this.title);
                title_info.put("toolbarBgColor", this.toolbarBgColor);
                ret.put("toolbar", title_info);
            }
            JSONObject button_info = new JSONObject();
            markDirty();
            button_info.put("hasRefresh", this.hasRefresh);
            button_info.put("hasBack", this.hasBack);
            button_info.put("hasClose", this.hasClose);
            button_info.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
            markDirty();
            button_info.put("hasPullToRefresh", this.hasPullToRefresh);
            // statusbar is attached only after all the button puts, so an exception among those
            // puts leaves statusbar out of the fallback output.
            ret.put("statusbar", statusbar);
            ret.put("buttonInfo", button_info);
        } catch (Exception e) {
            return ret.toString();
        }
        markDirty();
        // With the defaults and setStatusBarColor("#FFFFFF") this returns
        // {"statusbar":{"isPenetrable":true,"statusbarColor":"#FFFFFF"},"buttonInfo":{"hasRefresh":true,"hasBack":true,"hasClose":false,"hasInterceptBackBtn":false,"hasPullToRefresh":true}}.
        return ret.toString();
    }

    public ToolbarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        markDirty();
        return this;
    }

    public Class getTargetClass() {
        return this.targetClass;
    }

    public ToolbarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public ToolbarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        markDirty();
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public ToolbarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public ToolbarConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        markDirty();
        return this;
    }

    public ToolbarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    /**
     * Only stored here and returned by getTargetClass; it never appears in the JSON.
     */
    public ToolbarConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        markDirty();
        return this;
    }

    public ToolbarConfig setTitle(String title) {
        this.title = title;
        markDirty();
        return this;
    }

    public ToolbarConfig setUrl(String url) {
        this.url = url;
        markDirty();
        return this;
    }

    /**
     * Passing false is what makes toString emit the toolbar section with title and toolbarBgColor.
     */
    public ToolbarConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }
}
