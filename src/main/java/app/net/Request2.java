package app.net;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.error.AdError2;

/**
 * 所有网络请求的基类：方法、地址、重试策略和缓存条目；子类解析响应并把结果交给监听器。
 *
 * @param <T> 解析后的响应类型
 */
public abstract class Request2<T> implements Comparable<Request2<T>> {

    /**
     * 支持的请求方法。
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    private final int method;

    private final String url;

    private final Response2.ErrorListener errorListener;

    private Integer sequence;

    private RequestQueue requestQueue;

    private boolean shouldCache = true;

    private boolean canceled = false;

    private boolean responseDelivered = false;

    private RetryPolicy retryPolicy = new DefaultRetryPolicy();

    private Cache.Entry cacheEntry = null;

    private Object tag;

    public Request2(int method, String url, Response2.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** 缓存键：GET 用地址，其它方法在前面加上方法号。 */
    public String getCacheKey() {
        return method == Method.GET ? url : method + "-" + url;
    }

    public Request2<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public Request2<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public int getTimeoutMs() {
        return retryPolicy.getCurrentTimeout();
    }

    public void addMarker(String tag) {
    }

    /** 通知队列请求已结束。 */
    void finish(final String tag) {
        addMarker(tag);
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    void sendEvent(int event) {
        if (requestQueue != null) {
            requestQueue.sendRequestEvent(this, event);
        }
    }

    public Request2<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public final Request2<?> setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public final int getSequence() {
        if (sequence == null) {
            throw new IllegalStateException("getSequence called before setSequence");
        }
        return sequence;
    }

    public Request2<?> setCacheEntry(Cache.Entry entry) {
        cacheEntry = entry;
        return this;
    }

    public Cache.Entry getCacheEntry() {
        return cacheEntry;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    /** 请求主体，没有主体时为 null。 */
    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public final Request2<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    void markDelivered() {
        responseDelivered = true;
    }

    boolean hasHadResponseDelivered() {
        return responseDelivered;
    }

    /** 在工作线程中解析网络响应。 */
    protected abstract Response2<T> parseNetworkResponse(NetworkResponse response);

    /** 在主线程中把结果交给监听器。 */
    protected abstract void deliverResponse(T response);

    public void deliverError(AdError2 error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /** 先按序列号排，先加入的先处理。 */
    @Override
    public int compareTo(Request2<T> other) {
        return this.getSequence() - other.getSequence();
    }

    /**
     * 从响应头得出缓存条目：Cache-Control 的 no-cache/no-store 不缓存，max-age 给出有效期，
     * 否则按 Expires 与 Date 的差；两者都没有时条目立即过期。
     */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = parseDate(header(headers, "Date"));
        long expires = parseDate(header(headers, "Expires"));
        long maxAge = -1;
        String cacheControl = header(headers, "Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException e) {
                        // ignored: treated as absent
                    }
                }
            }
        }
        long ttl = 0;
        if (maxAge >= 0) {
            ttl = now + maxAge * 1000;
        } else if (serverDate > 0 && expires >= serverDate) {
            ttl = now + (expires - serverDate);
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = header(headers, "ETag");
        entry.softTtl = ttl;
        entry.ttl = ttl;
        entry.serverDate = serverDate;
        entry.lastModified = parseDate(header(headers, "Last-Modified"));
        entry.responseHeaders = headers;
        List<ParamHint> all = new ArrayList<>();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            all.add(new ParamHint(h.getKey(), h.getValue()));
        }
        entry.allResponseHeaders = all;
        return entry;
    }

    private static String header(Map<String, String> headers, String name) {
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (name.equalsIgnoreCase(h.getKey())) {
                return h.getValue();
            }
        }
        return null;
    }

    private static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
