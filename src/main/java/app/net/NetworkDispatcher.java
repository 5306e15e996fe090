package app.net;

import java.util.concurrent.BlockingQueue;

import app.error.AdError2;

/**
 * 网络调度线程：从网络队列取请求，经 {@link HttpStack} 执行(失败时按请求的 {@link RetryPolicy} 重试)，
 * 非 2xx 状态码作为错误；解析结果，可缓存时写入缓存，再交付。
 */
public class NetworkDispatcher extends Thread {

    private final BlockingQueue<Request2<?>> queue;

    private final HttpStack httpStack;

    private final Cache cache;

    private final ResponseDelivery delivery;

    private volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request2<?>> queue, HttpStack httpStack, Cache cache,
                             ResponseDelivery delivery) {
        this.queue = queue;
        this.httpStack = httpStack;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            try {
                processRequest(queue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    void processRequest(Request2<?> request) {
        request.sendEvent(RequestQueue.EventType.NETWORK_STARTED);
        try {
            request.addMarker("network-queue-take");
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                return;
            }
            NetworkResponse networkResponse = perform(request);
            request.addMarker("network-http-complete");
            Response2<?> response = request.parseNetworkResponse(networkResponse);
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
                request.addMarker("network-cache-written");
            }
            request.markDelivered();
            delivery.postResponse(request, response);
        } catch (AdError2 error) {
            delivery.postError(request, error);
        } catch (Exception e) {
            delivery.postError(request, new AdError2(e));
        } finally {
            request.sendEvent(RequestQueue.EventType.NETWORK_FINISHED);
        }
    }

    /**
     * 执行请求；HttpStack 抛出的错误(连接失败、超时)交给重试策略，策略用尽时抛出。
     */
    NetworkResponse perform(Request2<?> request) throws AdError2 {
        while (true) {
            NetworkResponse response;
            try {
                response = httpStack.performRequest(request);
            } catch (AdError2 error) {
                request.getRetryPolicy().retry(error);
                request.addMarker("retry");
                continue;
            }
            if (response.statusCode < 200 || response.statusCode > 299) {
                throw new AdError2(response);
            }
            return response;
        }
    }
}
