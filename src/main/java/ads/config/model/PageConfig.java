/*
 * Groups a page's UI settings into three parts. The parts are button options (back, close,
 * refresh, pull-to-refresh, intercepting the back button), status bar style (dark, light,
 * penetrable, color) and toolbar style (title, background color, display status). PageConfig only
 * holds references to the three parts, and each may be null until its setter runs. The parts are
 * inner rather than static classes, so each must be created through an existing PageConfig
 * instance and keeps a reference to it. The only logic is in QfqStatusbar, where the dark and
 * light flags affect each other.
 */
package ads.config.model;

public class PageConfig {

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        traceStatusbarUpdate(1538093552372136981L, 1068421008, "gttxxduygt");
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        checkToolbarUpdate(273701658918994790L, 0.49131291398489774, -1346406167);
    }

    /**
     * These helpers return fixed values for any input. The setters discard the results, so only
     * the field assignments take effect.
     */
    public static float traceStatusbarUpdate(long seed, int code, String tag) {
        return 0.09899014F;
    }

    public static long computePageFlags(boolean flag, int code) {
        return -7661860504150995542L;
    }

    public static boolean checkToolbarUpdate(long seed, double ratio, int code) {
        return false;
    }

    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    /**
     * 标题栏和按钮信息
     */
    public class QfqButtonInfo {
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            trackBackButton("fpvkxq", 0.29204166F, true);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            // The returned label is discarded, so the only effect of this setter is the assignment
            // above.
            buildButtonLabel(0.7042095368359852, 4183095605691857920L, -4215822567838102926L, 30647121559947388L);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }

        public static String buildButtonLabel(double value, long seed1, long seed2, long seed3) {
            return "wbmos";
        }

        public static void clearButtonCache() {
        }

        public static int trackBackButton(String tag, float ratio, boolean flag) {
            return 1754963813;
        }

        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;
    }

    /**
     * 状态栏样式信息
     */
    public class QfqStatusbar {
        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, whatever isDark holds; only when isLight is true
         * is the stored isDark returned. On a new instance both flags are false, so this returns
         * true. After setLight(true) then setDark(false) it returns false. After setDark(true)
         * then setLight(true) it returns true from the stored flag.
         */
        public boolean isDark() {
            if (!isLight) {
                refreshStatusbarTheme();
                return true;
            }
            refreshStatusbarTheme();
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Passing true also clears isLight, so a later isLight() reads false, while passing false
         * leaves isLight unchanged. The call order matters: setLight(true) after setDark(true)
         * turns isLight back on.
         */
        public void setDark(boolean dark) {
            if (dark) {
                scoreStatusbarStyle(true, 0.5471580355592907, "mto", "vmssu");
                isLight = false;
            }
            isDark = dark;
        }

        public void setLight(boolean light) {
            isLight = light;
            refreshStatusbarTheme();
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            refreshStatusbarTheme();
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            scoreStatusbarStyle(false, 0.9594212193225325, "sgyi", "lrukcwsf");
        }

        /**
         * Returns true on every call and its callers ignore the result, so its calls in the
         * getters and setters do not change any flag.
         */
        public static boolean refreshStatusbarTheme() {
            return true;
        }

        public static double scoreStatusbarStyle(boolean dark, double ratio, String tag1, String tag2) {
            return 0.0022318054607295412;
        }

        /**
         * These three flags all default to false, which is why isDark() on an untouched instance
         * reports true.
         */
        private boolean isDark;

        private boolean isLight;

        private boolean isPenetrable;

        private String statusbarColor;
    }

    /**
     * 标题栏样式信息
     */
    public class QfqToolbar {
        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            logToolbarBgColor(-5178422579932856204L, -7244123615052855378L, 0.93551135F, "xnrkefd");
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        /**
         * These helpers return fixed values or do nothing, whatever their arguments; the one
         * called from setToolbarBgColor does not alter the stored color.
         */
        public static double readToolbarRatio() {
            return 0.42413824692736013;
        }

        public static int mapToolbarStatusCode(boolean ok, double score, long salt) {
            return -1192632151;
        }

        public static double measureToolbarHeight(float min, float max, boolean roughly) {
            return 0.06943578949303808;
        }

        public static void logToolbarBgColor(long seed, long id, float alpha, String channel) {
        }

        //标题内容
        private String title;
        //标题栏背景色
        private String toolbarBgColor;
        //标题栏显示状态
        private int toolbarStatus;
    }
}
