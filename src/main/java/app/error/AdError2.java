package app.error;

import app.net.NetworkResponse;

/**
 * 请求队列中所有错误的异常类型。网络返回了响应(例如非 2xx 状态码)时携带该响应。
 */
public class AdError2 extends Exception {

    /** 出错时的网络响应，没有响应时为 null。 */
    public final NetworkResponse networkResponse;

    public AdError2(String message) {
        super(message);
        this.networkResponse = null;
    }

    public AdError2(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }

    public AdError2(NetworkResponse response) {
        super("HTTP " + response.statusCode);
        this.networkResponse = response;
    }
}
