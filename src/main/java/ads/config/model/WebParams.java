/*
 * Parcelable set of options for showing an H5 page: URL, title, status bar color, orientation,
 * toolbar state, and flags for refresh, back, close and intercepting the back key. Instances come
 * either from Builder.build, which copies each builder field into a fresh object, or from CREATOR,
 * which rebuilds one from a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order, since values are read back by position, not by name.
 */
package ads.config.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 展示H5页面的参数
 */
public class WebParams implements Parcelable {
    private String url;//展示H5的url
    private String title;//该H5的标题
    private String statusBarColor;//状态栏颜色
    private int orientation;//屏幕方向
    private boolean hasRefresh;//是否展示刷新
    private boolean hasBack;//是否展示顶部栏返回
    private boolean hasClose;//是否展示关闭
    private boolean hasInterceptBackBtn;//是否拦截H5返回键
    private int toolbarStatus;//顶部栏状态

    /**
     * Private, so outside this class new instances come only from Builder.build or the Parcel
     * constructor; build overwrites these defaults.
     */
    private WebParams() {
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: url, title, orientation, four
     * flag bytes, toolbarStatus, then statusBarColor; reordering either side shifts every later
     * value.
     */
    public WebParams(Parcel in) {
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0, so hasRefresh=true is
        // written as byte 1 and read back as true.
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
    }

    /**
     * Used by the Parcelable machinery to rebuild instances; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<WebParams> CREATOR = new Creator<WebParams>() {
        @Override
        public WebParams createFromParcel(Parcel in) {
            return new WebParams(in);
        }

        @Override
        public WebParams[] newArray(int size) {
            return new WebParams[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel content holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Booleans go out as single bytes because the constructor reads them back with readByte.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // always written so the reading constructor stays aligned
        dest.writeString(statusBarColor);
    }

    /**
     * Collects options through chained setters, each returning this, then build copies them into a
     * new WebParams; one Builder can build several independent instances, and fields never set
     * stay null, 0 or false.
     */
    public static class Builder {
        private String url;
        private String title;
        private String statusBarColor;
        private int orientation;
        private boolean hasRefresh = false;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;

        public Builder() {
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Copies every field, so later builder changes don't affect a WebParams already built.
         */
        public WebParams build() {
            WebParams params = new WebParams();
            params.url = this.url;
            params.hasBack = this.hasBack;
            params.hasClose = this.hasClose;
            params.hasInterceptBackBtn = this.hasInterceptBackBtn;
            params.hasRefresh = this.hasRefresh;
            params.toolbarStatus = this.toolbarStatus;
            params.statusBarColor = this.statusBarColor;
            params.title = this.title;
            params.orientation = this.orientation;
            return params;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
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

    public int getToolbarStatus() {
        return toolbarStatus;
    }
}
