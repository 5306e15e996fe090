/*
 * Collects ad request options through chained setters, each returning this, and exposes them
 * through getters for the code that loads the ad. Setters only store the value, and some also call
 * computeScale, which returns a constant and touches no field. The order of setter calls therefore
 * does not matter, except that a later call for the same field wins. Orientation is held twice:
 * mOrientation is set by either setOrientation overload, while mPortrait alone drives
 * getScreenOrientation.
 */
package ad.listener;

import android.view.ViewGroup;

import ads.config.model.AdRequest;

public class AdOptionsBuilder {

    private String mIconUrl;
    private String mAppName;
    /**
     * Holds the caller's view group by reference; it stays null until setContainer runs, and the
     * builder never adds views to it.
     */
    private ViewGroup mContainer;
    /**
     * Read back by getTimeout and kept apart from mLoadTimeout; neither has a range check, so zero
     * or negative numbers pass through.
     */
    private int mTimeOut;
    private int mRetryCount;
    /**
     * Stays 0 until a setOrientation overload runs, since the constructor leaves it unset.
     */
    private int mOrientation;
    private boolean mFullScreen;
    private boolean mAllowSkip;
    private boolean mCache;
    private boolean mPreload;
    private boolean mShowTitleBar;
    private int mSequence;
    private int mPriority;
    private String mUserId;
    private int mPageIndex;
    private String mPageTitle;
    private boolean mReportEnabled;
    private String mFooterText;
    private boolean mMuted;
    /**
     * Starts true and alone decides getScreenOrientation, independent of mOrientation.
     */
    private boolean mPortrait;
    private int mLoadTimeout;
    private String adSlotId;
    private int minWidth;
    private String subtitle;
    private String subtext;
    private String title;

    /**
     * Defaults are caching, preload, portrait and reporting on, two retries and priority -1;
     * every other field keeps Java's default of 0, false or null.
     */
    public AdOptionsBuilder() {
        // computeScale only returns a constant, so these calls leave the defaults assigned around
        // them unchanged.
        computeScale(false, false);
        mCache = true;
        mRetryCount = 2;
        mPortrait = true;
        mReportEnabled = true;
        computeScale(true, true);
        mPreload = true;
        mPriority = -1;
    }

    /**
     * Replaces the constructor default of true.
     */
    public AdOptionsBuilder setReportEnabled(boolean enabled) {
        mReportEnabled = enabled;
        computeScale(true, true);
        return this;
    }

    public int getLoadTimeout() {
        return mLoadTimeout;
    }

    public AdOptionsBuilder setMuted(boolean muted) {
        mMuted = muted;
        return this;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public AdOptionsBuilder setAllowSkip(boolean allowSkip) {
        mAllowSkip = allowSkip;
        computeScale(true, false);
        return this;
    }

    /**
     * Null until setTitle runs; the builder supplies no default title.
     */
    public String getTitle() {
        return title;
    }
    public boolean isMuted() {
        return mMuted;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public AdOptionsBuilder setShowTitleBar(boolean showTitleBar) {
        mShowTitleBar = showTitleBar;
        return this;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public int getTimeout() {
        return mTimeOut;
    }

    public String getSubtext() {
        return subtext;
    }

    public ViewGroup getContainer() {
        return mContainer;
    }

    public AdOptionsBuilder setFullscreen(boolean fullscreen) {
        mFullScreen = fullscreen;
        computeScale(true, true);
        return this;
    }

    public AdOptionsBuilder setPageTitle(String pageTitle) {
        mPageTitle = pageTitle;
        computeScale(true, true);
        return this;
    }

    public AdOptionsBuilder setAppName(String appName) {
        mAppName = appName;
        computeScale(true, true);
        return this;
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public boolean isReportEnabled() {
        return mReportEnabled;
    }

    public AdOptionsBuilder setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public AdOptionsBuilder setTimeout(int timeout) {
        mTimeOut = timeout;
        computeScale(true, false);
        return this;
    }

    public int getPriority() {
        return mPriority;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    /**
     * Null and empty ids are stored as given; nothing here checks the slot id.
     */
    public AdOptionsBuilder setAdSlotId(String codeId) {
        adSlotId = codeId;
        computeScale(false, true);
        return this;
    }

    public AdOptionsBuilder setUserId(String userId) {
        mUserId = userId;
        return this;
    }

    public AdOptionsBuilder setContainer(ViewGroup container) {
        mContainer = container;
        computeScale(false, false);
        return this;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * Replaces the constructor default of -1 with any int, including other negatives.
     */
    public AdOptionsBuilder setPriority(int priority) {
        mPriority = priority;
        computeScale(false, false);
        return this;
    }

    public AdOptionsBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * No range check; any width, including 0 or a negative, is stored.
     */
    public AdOptionsBuilder setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        computeScale(false, false);
        return this;
    }

    public AdOptionsBuilder setLoadTimeout(int loadTimeout) {
        mLoadTimeout = loadTimeout;
        computeScale(false, false);
        return this;
    }

    public boolean isShowTitleBar() {
        return mShowTitleBar;
    }

    /**
     * Landscape maps to 5 and portrait to 4. This writes only mOrientation; mPortrait and
     * getScreenOrientation() are not affected.
     */
    public AdOptionsBuilder setOrientation(boolean isLandscape) {
        mOrientation = isLandscape ? 5 : 4;
        computeScale(true, false);
        return this;
    }

    /**
     * title, subtitle and subtext are stored independently, with no fallback from one to another.
     */
    public AdOptionsBuilder setTitle(String title) {
        this.title = title;
        computeScale(true, false);
        return this;

    }

    public AdOptionsBuilder setFooterText(String footerText) {
        mFooterText = footerText;
        computeScale(true, true);
        return this;
    }

    /**
     * Keeps any int, not just the 4 or 5 the boolean overload writes; whichever overload runs last
     * wins.
     */
    public AdOptionsBuilder setOrientation(int orientation) {
        mOrientation = orientation;
        computeScale(true, false);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdOptionsBuilder setSequence(int sequence) {
        mSequence = sequence;
        computeScale(true, false);
        return this;
    }

    public boolean isAllowSkip() {
        return mAllowSkip;
    }

    /**
     * Replaces the constructor default of true; the other defaults set there are untouched.
     */
    public AdOptionsBuilder setCacheable(boolean cacheable) {
        mCache = cacheable;
        return this;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public boolean isCacheable() {
        return mCache;
    }

    public boolean isFullscreen() {
        return mFullScreen;
    }

    /**
     * Replaces the constructor default of true.
     */
    public AdOptionsBuilder setPreload(boolean preload) {
        mPreload = preload;
        computeScale(true, true);
        return this;
    }

    public AdOptionsBuilder setSubtext(String subtext) {
        this.subtext = subtext;
        return this;
    }

    /**
     * Replaces the default of 2; 0 and negative counts are stored as given.
     */
    public AdOptionsBuilder setRetryCount(int retryCount) {
        mRetryCount = retryCount;
        computeScale(false, true);
        return this;
    }

    public int getSequence() {
        return mSequence;
    }

    /**
     * Derived from mPortrait, not mOrientation. true, the default, returns
     * AdRequest.VIDEO_ORIENTATION_VERTICAL and false returns VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getScreenOrientation() {
        return mPortrait ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }


    public String getAppName() {
        return mAppName;
    }

    public boolean isPortrait() {
        return mPortrait;
    }

    public String getFooterText() {
        return mFooterText;
    }

    public boolean isPreload() {
        return mPreload;
    }

    /**
     * Flips getScreenOrientation between the vertical and horizontal AdRequest constants;
     * mOrientation keeps whatever it held.
     */
    public AdOptionsBuilder setPortrait(boolean portrait) {
        mPortrait = portrait;
        computeScale(true, false);
        return this;
    }

    public AdOptionsBuilder setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
        computeScale(false, true);
        return this;
    }

    /**
     * Returns one constant for any arguments and reads or writes no field, so the setters' calls
     * to it have no effect on the stored options.
     */
    public static float computeScale(boolean param, boolean flag) {
        return 0.4730813F;
    }
}
