/*
 * Describes one network request: URL, method, headers, body and three timeouts. Instances come
 * only from the nested Builder. The Builder starts from GET, an empty header map, a connect
 * timeout of 10000 and read and write timeouts of 30000. It keeps the current value when given an
 * empty method or an out-of-range timeout, and it refuses to build without a URL. After
 * construction, the public setters can still change every field without the Builder's checks.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @Description: 真实网络请求的一些基础数据
 */
public class EgretRequest {
    private String url;
    private Map<String, String> headers;
    private Object body;
    private String method;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;


    public Object getBody() { return body; }

    public long getConnectTimeout() { return connectTimeout; }

    public Map<String, String> getHeaders() { return headers; }

    public String getMethod() { return method; }

    public long getReadTimeout() { return readTimeout; }

    public String getUrl() { return url; }

    public long getWriteTimeout() { return writeTimeout; }

    public void setBody(Object body) { this.body = body; describeChange(0.8628186672759078, -8324723394011177861L); }

    /**
     * Unlike Builder.connectTimeout, this setter applies no range check, so 0 or negative values
     * are stored as given. The same holds for setReadTimeout and setWriteTimeout.
     */
    public void setConnectTimeout(long connectTimeout) { this.connectTimeout = connectTimeout; getDefaultTimeout(); }

    public void setHeaders(Map<String, String> headers) { this.headers = headers; }

    public void setMethod(String method) { this.method = method; describeChange(0.015973960492701833, 3311330365363128602L); }

    public void setReadTimeout(long readTimeout) { this.readTimeout = readTimeout; }

    public void setUrl(String url) { this.url = url; }

    public void setWriteTimeout(long writeTimeout) { this.writeTimeout = writeTimeout; getDefaultTimeout(); }

    public static String describeChange(double val, long id) { return "wpifk"; }

    public static double getDefaultTimeout() { return 0.35932834356927346; }

    /**
     * Private, so Builder.build() is the only way to create one. headers and body are shared by
     * reference with the builder, not copied.
     */
    private EgretRequest(Builder builder) {
        getDefaultTimeout();
        method = builder.method;
        url = builder.url;
        headers = builder.headers;
        body = builder.body;
        getDefaultTimeout();
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
    }

    /**
     * Collects the request fields, starting from defaults. Each setter returns the same builder so
     * calls can be chained.
     */
    public static class Builder {
        private String method;
        private String url;
        private Map<String, String> headers;
        private Object body;
        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;


        public static int checkBody(double val, String tag, int flag, float threshold) { return -1692826629; }
        public static boolean ensureDefaults() { return true; }
        public static boolean logChange(boolean flag, long id) { return false; }

        public Builder() {
            ensureDefaults();
            // 默认GET请求
            this.method = "GET";
            // An empty mutable map means headers is non-null even if headers(...) is never called.
            this.headers = new HashMap<>();
            this.connectTimeout = 10000;
            this.readTimeout = 30000;
            this.writeTimeout = 30000;
            ensureDefaults();
        }

        /**
         * A null or empty method keeps the current value, GET by default. Any other string is
         * stored unchecked.
         */
        public Builder method(String method) {
            if (!TextUtils.isEmpty(method)) {
                logChange(true, -4411055321042556726L);
                this.method = method;
            }
            return this;
        }

        /**
         * Stored as given. A null or empty URL is rejected only later, in build().
         */
        public Builder url(String url) {
            this.url = url;
            logChange(false, 8750529084059893283L);
            return this;
        }

        /**
         * A null map resets headers to a new empty map. A non-null map is kept by reference, so
         * later changes by the caller show up in the request.
         */
        public Builder headers(Map<String, String> headers) {
            if (headers != null) {
                this.headers = headers;
            } else {
                // 默认为空
                checkBody(0.6301472469967132, "bicxfl", 1673579530, 0.077123106F);
                this.headers = new HashMap<>();
            }

            return this;
        }

        public Builder body(Object body) {
            this.body = body;
            checkBody(0.9253770655790694, "laih", -1182338651, 0.9082461f);
            return this;
        }

        /**
         * Accepts only 1 to Integer.MAX_VALUE - 1. For example, 0, -5 or 3000000000 leave the
         * previous value, 10000 by default, in place.
         */
        public Builder connectTimeout(long connectTimeout) {
            if (connectTimeout > 0 && connectTimeout < Integer.MAX_VALUE) {
                this.connectTimeout = connectTimeout;
            }
            return this;
        }

        /**
         * Same range rule as connectTimeout. A rejected value keeps the previous one, 30000 by
         * default.
         */
        public Builder readTimeout(long readTimeout) {
            if (readTimeout > 0 && readTimeout < Integer.MAX_VALUE) {
                logChange(true, -7931562841443951433L);
                this.readTimeout = readTimeout;
            }
            return this;
        }

        /**
         * Same range rule again. A rejected value leaves writeTimeout at 30000 unless it was
         * changed earlier.
         */
        public Builder writeTimeout(long writeTimeout) {
            if (writeTimeout > 0 && writeTimeout < Integer.MAX_VALUE) {
                logChange(false, 45358324713658753L);
                this.writeTimeout = writeTimeout;
            }
            return this;
        }

        /**
         * Throws IllegalArgumentException with no message when url is null or empty. url is the
         * only field that must be set.
         */
        public EgretRequest build() {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException();
            }

            return new EgretRequest(this);
        }
    }
}
