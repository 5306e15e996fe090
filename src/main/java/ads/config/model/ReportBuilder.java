/*
 * Collects the fields of one ad-event report through chained setters and, in report(), copies them
 * into an EventParams that it hands to the EventReporter singleton. The create(AdRequest, int,
 * AdInfo) factory fills in the request identifiers, the type and a start timestamp. clone() copies
 * most fields into a new builder but reuses the same method-name list, so a builder and its clones
 * skip each other's already-reported method names. report() sends at most one event per distinct
 * methodName on that list, and it prints and swallows any exception.
 */
package ads.config.model;

import android.os.SystemClock;
import android.text.TextUtils;

import ads.config.model.params.EventParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.JsonUtils;

import app.track.EventReporter;

import app.net.Response2;

public class ReportBuilder {

    private int type;
    private String actionId;
    private String taskId;
    private String code;
    private String codeId;
    private String methodName;
    private String className;
    private String paramValue;
    private String returnValue;
    private String platform;
    private String extValue;
    /**
     * Set from SystemClock.uptimeMillis() only by the request-based create and left at 0
     * otherwise; uptime stops during deep sleep, so compare it only with other uptimeMillis
     * readings.
     */
    private long beginTime;
    private String ecpm;
    private String requestId;
    /**
     * Method names that have already been reported; report() appends to it, so a second report
     * with the same name sends nothing.
     */
    private List<String> methodNameList;
    /**
     * Passed through as the load duration; EventParams only writes it when it lies between 0 and
     * 999.
     */
    private int loadSecond;

    private String source;

    private ReportBuilder() {
        // Each builder starts with its own empty list, so unless methodList() replaces it,
        // deduplication covers only this instance.
        methodNameList = new ArrayList<>();
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later report() calls append to that
     * list; a null list makes report() fail inside its try block, and nothing is sent.
     */
    public ReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public void report() {
        try {
            // Deduplication step: reporting "onAdShow" twice on this builder, or on a clone that
            // shares its list, sends a single event. A null methodName is treated as a name too,
            // so only the first null report goes out.
            if (!methodNameList.contains(methodName)) {
                // The name is recorded before the event is built, so if a later step in this block
                // throws, the name still counts as reported.
                methodNameList.add(methodName);

                EventParams eventParams = new EventParams();
                eventParams.setCodeId(codeId);
                eventParams.setActionId(actionId);
                eventParams.setTaskId(taskId);
                eventParams.setClassName(className);
                eventParams.setMethodName(methodName);
                eventParams.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
                eventParams.setReturnValue(returnValue);
                eventParams.setCode(code);
                eventParams.setPlatform(platform);
                eventParams.setExtValue(extValue);
                eventParams.setSource(source);
                // ecpm and requestId are copied only when non-empty, leaving the EventParams field
                // null, and toJsonObj() then omits the key.
                if (!TextUtils.isEmpty(ecpm)) {
                    eventParams.setEcpm(ecpm);
                }
                if (!TextUtils.isEmpty(requestId)) {
                    eventParams.setRequestId(requestId);
                }
                eventParams.setLoadSecond(loadSecond);
                // Fire-and-forget: the success listener ignores the response body and null is
                // passed as the last argument.
                EventReporter.getInstance().reportEvent(eventParams, new Response2.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // the response is not used
                    }
                }, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * adInfo may be null, in which case codeId and platform stay null and are serialized as "" by
     * EventParams.
     */
    public static ReportBuilder create(AdRequest request, int type, AdInfo adInfo) {
        ReportBuilder builder = new ReportBuilder();
        builder.actionId = request.getActionId();
        builder.taskId = request.getTaskId();
        builder.code = request.getAdCode();
        builder.type = type;
        builder.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        return builder;
    }

    /**
     * Builds a new object through create() rather than Object.clone(), so type, beginTime,
     * loadSecond and source start at their defaults, while the method-name list is shared with
     * this builder.
     */
    @Override
    public ReportBuilder clone() {
        return ReportBuilder.create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList);
    }
}
