package ads.interstitial;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import app.ads.AdSelector;
import app.loading.BaseLoadingView;
import app.loading.LoadingView;

/**
 * Common base of the ad adapters: the request, the ad source picked from the config, the host
 * activity, the source tag passed on with errors, the event report per ad callback and, for the
 * video formats, the loading overlay shown while the ad loads.
 */
public abstract class BaseAdController {

    protected AdRequest adData;

    protected ReportBuilder reportBuilder;

    /**
     * The loading overlay while a video ad loads; null for the formats that show in a container.
     */
    protected BaseLoadingView listener;

    private final AdInfo adSource;

    private final String tag;

    private final Activity activity;

    /**
     * One list for every report of this ad, so each callback name is sent once.
     */
    private final List<String> reportedMethods = new ArrayList<>();

    public BaseAdController(AdRequest adData, AdInfo adSource, Activity activity, boolean showLoading) {
        this(adData, adSource, null, activity, showLoading);
    }

    public BaseAdController(AdRequest adData, AdInfo adSource, String tag, Activity activity, boolean showLoading) {
        this.adData = adData;
        this.adSource = adSource;
        this.tag = tag;
        this.activity = activity;
        if (showLoading) {
            this.listener = LoadingView.getInstance();
        }
    }

    public AdInfo getAdSource() {
        return adSource;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Shows the loading overlay over the activity's content; it goes away on the ad's first
     * callback or by itself after its timeout.
     */
    public void startTimeout() {
        if (listener == null || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The overlay needs a container made from the activity itself (it casts the container's
        // context): the content frame, or else the page's own root.
        if (content != null && !(content.getContext() instanceof Activity) && content.getChildAt(0) instanceof ViewGroup) {
            content = (ViewGroup) content.getChildAt(0);
        }
        if (content == null || content.getChildCount() == 0 || !(content.getContext() instanceof Activity)) {
            return;
        }
        listener.attachTo(content);
        listener.show(BaseLoadingView.STATE_LOADING);
    }

    /**
     * The record id of one showing: the network and its request id, or this ad's slot and load
     * time when the network gives none. Impression and click of one showing get the same id.
     */
    public String resolveId(String platform, String requestId) {
        String network = TextUtils.isEmpty(platform) && adSource != null ? adSource.getChannel() : platform;
        if (TextUtils.isEmpty(requestId)) {
            long begin = reportBuilder == null ? 0 : reportBuilder.getBeginTime();
            requestId = (adSource == null ? "" : adSource.getAdId()) + "_" + begin;
        }
        return network + "_" + requestId;
    }

    /**
     * Counts a showing of the channel's ad of this type, so the next pick takes the next id of a
     * rotated id list.
     */
    public void recordChannel(String channel, int type) {
        AdSelector.bumpOprCount(channel, type);
    }

    public void reportEvent(String className, String methodName, String paramValue) {
        reportEventDetail(className, methodName, paramValue, null);
    }

    public void reportEventDetail(String className, String methodName, String paramValue, String requestId) {
        if (reportBuilder == null) {
            return;
        }
        int loadSecond = (int) ((SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000);
        reportBuilder.clone()
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .requestId(TextUtils.isEmpty(requestId) ? reportBuilder.getRequestId() : requestId)
                .source(tag)
                .loadSecond(loadSecond)
                .methodList(reportedMethods)
                .report();
    }
}
