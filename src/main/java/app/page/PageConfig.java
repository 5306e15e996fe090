/*
 * Mutable description of a page's status bar, toolbar and buttons, built with chained setters that
 * return this. The constructor sets the defaults, and toString turns the settings into JSON text
 * with "statusbar" and "buttonInfo" objects. A "toolbar" object is added only when the page is not
 * penetrable. The url, icon colour, target class and bottom tab name are held for getters only and
 * never appear in that JSON.
 */
package app.page;

import org.json.JSONObject;

/**
 * 统一配置页面的元素
 */
public class PageConfig {

    private boolean backable;
    private boolean refreshable;
    private boolean closable;
    private boolean interceptBackButton;
    private boolean pullToRefresh;
    private boolean penetrable;
    private String statusbarColor;
    private String toolbarBgColor;
    private String iconColor;
    private String title;
    private String url;
    private Class targetClass;
    private String bottomTabName;

    /**
     * Defaults are refresh, back, pull-to-refresh and penetrable on, close and back-button
     * interception off, with colours, title and url null until set.
     */
    public PageConfig() {
        refreshable = true;
        measureSize(-2124526755, -2092049745, 0.69778013f, 3490200853892510346L);
        backable = true;
        closable = false;
        interceptBackButton = false;
        pullToRefresh = true;
        clearFlags();
        penetrable = true;
        targetClass = null;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRefreshable() {
        return refreshable;
    }

    public PageConfig setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;

        computeOffset(-79357841, 0.4032134696985128d, "kbhcyfqrh", 0.6632593930322677d);
        return this;
    }


    /**
     * Penetrable decides whether toString emits the toolbar; it defaults to true, so the toolbar
     * is left out until this is set to false.
     */
    public PageConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }

    public PageConfig setClosable(boolean closable) {
        this.closable = closable;
        this.measureSize(-698715565, -1770305161, 0.045415223f, 5250964874578442479L);
        return this;
    }

    public PageConfig setIconColor(String iconColor) {
        this.iconColor = iconColor;
        clearFlags();
        return this;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        clearFlags();
        return this;
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        clearFlags();
        return this;
    }

    public boolean isBackable() {
        return backable;
    }

    public PageConfig setBackable(boolean backable) {
        this.backable = backable;
        this.measureSize(-1795613786, 1673041908, 0.26930857f, -6837036074638696983L);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClosable() {
        return closable;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public boolean isInterceptBackButton() {
        return interceptBackButton;
    }

    public PageConfig setInterceptBackButton(boolean interceptBackButton) {
        this.interceptBackButton = interceptBackButton;
        return this;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public PageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        this.measureSize(235231876, 2143660831, 0.31742412f, 6352240609961052755L);
        return this;
    }

    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public boolean isPullToRefresh() {
        return pullToRefresh;
    }

    public PageConfig setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();

        try {
            this.measureSize(1863943003, -943006018, 0.2711885f, -5418986235054270088L);

            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", this.penetrable);
            // JSONObject.put drops a null value, so with the defaults the statusbar object is just
            // {"isPenetrable":true}.
            statusbar.put("statusbarColor", this.statusbarColor);

            this.computeOffset(-1230134661, 0.3972676734762217d, "ftg", 0.5596359429207158d);
            // Only a page that is not penetrable gets a toolbar: after setPenetrable(false) and
            // setTitle("Home"), the output gains "toolbar":{"title":"Home"}, with the null
            // background colour left out.
            if (!this.penetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", this.title);
                toolbar.put("toolbarBgColor", this.toolbarBgColor);

                clearFlags();
                json.put("toolbar", toolbar);
            }

            // Field names map to different keys: refreshable becomes hasRefresh, backable hasBack,
            // closable hasClose, interceptBackButton hasInterceptBackBtn and pullToRefresh
            // hasPullToRefresh.
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", this.refreshable);

            this.measureSize(-1864176825, -1603667014, 0.7904177f, 6253736955232521830L);
            buttonInfo.put("hasBack", this.backable);
            buttonInfo.put("hasClose", this.closable);
            buttonInfo.put("hasInterceptBackBtn", this.interceptBackButton);
            buttonInfo.put("hasPullToRefresh", this.pullToRefresh);

            this.clearFlags();
            // statusbar and buttonInfo are attached last, so if an earlier put threw, the empty
            // catch leaves json holding only what was attached before, possibly just "{}".
            json.put("statusbar", statusbar);
            json.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
        }

        return json.toString();
    }

    /**
     * clearFlags, computeOffset and measureSize return fixed values or nothing and have no side
     * effects, so the calls spread through the setters and toString change no state.
     */
    public static boolean clearFlags() {
        return false;
    }

    public static void computeOffset(int arg1, double arg2, String ka, double kc) {
    }

    public static double measureSize(int la, int lb, float startTime, long offsetMin) {
        return 0.4899696495016749d;
    }

}
