package app.net;

import java.util.Collections;
import java.util.Map;

/**
 * {@link HttpStack#performRequest} 返回的原始响应：状态码、主体和响应头。
 */
public class NetworkResponse {

    /** HTTP 状态码。 */
    public final int statusCode;

    /** 响应主体。 */
    public final byte[] data;

    /** 响应头，名称不区分大小写时以服务器给出的写法为准。 */
    public final Map<String, String> headers;

    /** 请求耗时(毫秒)。 */
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.networkTimeMs = networkTimeMs;
    }

    /** 由缓存条目构造，状态码为 200。 */
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this(200, data, headers, 0);
    }
}
