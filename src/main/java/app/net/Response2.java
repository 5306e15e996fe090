/*
 * Holds either a parsed result or an error and is built only through two factories: success
 * carries the result plus optional cache metadata, and error carries only an AdError2. isSuccess
 * tests the error field alone. After construction only intermediate can change.
 */
package app.net;

import app.error.AdError2;

/**
 * 将解析后的请求结果封装，传递回调用线程。
 */
public class Response2<T> {

    /**
     * 用于传递结果对象。
     */
    public interface Listener<T> {
        /**
         * 调用响应结果
         *
         * @param response 解析后的响应结果
         */
        void onResponse(T response);
    }

    /**
     * 用于传递 Error 的回调接口。
     */
    public interface ErrorListener {
        /**
         * 使用给定的错误来调用异常
         */
        void onError(AdError2 adError);
    }

    /**
     * 返回成功响应
     */
    public static <T> Response2<T> success(T result, Cache.Entry cacheEntry) {
        // cacheEntry may be null for a response that is not cached; the private constructor sets
        // error to null, so isSuccess reports true.
        return new Response2<T>(result, cacheEntry);
    }

    /**
     * 返回失败响应，包含可以进一步检测的特定错误。
     */
    public static <T> Response2<T> error(AdError2 error) {
        // Result and cacheEntry are null in the returned object; if the error passed in is itself
        // null, isSuccess would report true.
        return new Response2<T>(error);
    }

    /** 返回该特定响应的解析响应内容。 */
    public final T result;

    /** 这种反应的缓存元数据。如果不缓存响应，则为空。 */
    public final Cache.Entry cacheEntry;

    /** 详细的错误信息。 */
    public final AdError2 error;

    /** 如果这是一个中间响应，请将其设置为 true（例如，如果它被缓存）。 */
    public boolean intermediate = false;

    /**
     * 如果请求成功则返回，否则返回 false。
     */
    public boolean isSuccess() {
        return error == null;
    }

    private Response2(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
        timestampOf(1241193700);
    }

    private Response2(AdError2 error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
        tagOf();
        timestampOf(-1984338919);
    }

    public static String tagOf() {
        return "chcfealsr";
    }

    public static long timestampOf(int seed) {
        return 3168365199812315278L;
    }

}
