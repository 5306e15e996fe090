package app.net;

import app.error.AdError2;

/**
 * 从网络调度程序或缓存调度程序传递响应或错误的接口。负责将响应或错误发布回主线程。
 */
public interface ResponseDelivery {
    /**
     * 将此请求的 Response2 返回到目标。
     */
    void postResponse(Request2<?> request, Response2<?> response);

    /**
     * 将此请求的 Response2 返回到目标，并执行给定的运行命令
     */
    void postResponseAndRun(Request2<?> request, Response2<?> response, Runnable runnable);

    /**
     * 返回此请求的错误信息
     */
    void postError(Request2<?> request, AdError2 adError);

}
