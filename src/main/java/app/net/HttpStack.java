package app.net;

import app.error.AdError2;

/**
 * 执行网络请求的接口。
 */
public interface HttpStack {
    /**
     * 执行请求并返回一个 {@link NetworkResponse} 对象。
     */
    NetworkResponse performRequest(Request2<?> request) throws AdError2;

}
