package ads.sdk.lib.core.model;

import java.io.Serializable;

import ads.config.model.PageConfig;

/**
 * 内嵌网页的基本设置（标题、地址、方向、按钮、工具栏、状态栏颜色），随 Intent 传给浏览器页面
 */
public class WebPageModel implements Serializable {
    private String title;
    private String url;
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The same settings in the form the browser pages read (ext_webView_pageconfig): a toolbar
     * when toolbarStatus is 1, coloured with statusBarColor, and the buttons.
     */
    public PageConfig toPageConfig() {
        PageConfig config = new PageConfig();
        if (toolbarStatus == 1) {
            PageConfig.QfqToolbar toolbar = config.new QfqToolbar();
            toolbar.setTitle(title);
            toolbar.setToolbarBgColor(statusBarColor);
            toolbar.setToolbarStatus(toolbarStatus);
            config.setToolbar(toolbar);
        } else {
            PageConfig.QfqStatusbar statusbar = config.new QfqStatusbar();
            statusbar.setStatusbarColor(statusBarColor);
            config.setStatusbar(statusbar);
        }
        PageConfig.QfqButtonInfo buttonInfo = config.new QfqButtonInfo();
        buttonInfo.setHasBack(hasBack);
        buttonInfo.setHasClose(hasClose);
        buttonInfo.setHasRefresh(hasRefresh);
        buttonInfo.setHasInterceptBackBtn(hasInterceptBackBtn);
        config.setButtonInfo(buttonInfo);
        return config;
    }

    public static class Builder {
        private final WebPageModel model = new WebPageModel();

        public Builder title(String title) {
            model.title = title;
            return this;
        }

        public Builder url(String url) {
            model.url = url;
            return this;
        }

        public Builder orientation(int orientation) {
            model.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            model.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            model.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            model.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            model.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            model.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            model.statusBarColor = statusBarColor;
            return this;
        }

        public WebPageModel build() {
            return model;
        }
    }
}
