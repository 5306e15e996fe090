package app.net;

import java.util.concurrent.BlockingQueue;

/**
 * 缓存调度线程：从缓存队列取请求，命中新鲜条目时直接交付，否则转入网络队列。
 * 条目只是需要刷新(softTtl 已过)时先交付缓存结果，再把请求送去网络。
 */
public class CacheDispatcher extends Thread {

    private final BlockingQueue<Request2<?>> cacheQueue;

    private final BlockingQueue<Request2<?>> networkQueue;

    private final Cache cache;

    private final ResponseDelivery delivery;

    private volatile boolean quit = false;

    public CacheDispatcher(BlockingQueue<Request2<?>> cacheQueue, BlockingQueue<Request2<?>> networkQueue,
                           Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            try {
                processRequest(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    void processRequest(final Request2<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        request.sendEvent(RequestQueue.EventType.CACHE_LOOKUP_STARTED);
        try {
            if (request.isCanceled()) {
                request.finish("cache-discard-canceled");
                return;
            }
            Cache.Entry entry = cache.get(request.getCacheKey());
            if (entry == null || entry.isExpired()) {
                request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
                request.setCacheEntry(entry);
                networkQueue.put(request);
                return;
            }
            request.addMarker("cache-hit");
            Response2<?> response = request.parseNetworkResponse(new NetworkResponse(entry.data, entry.responseHeaders));
            if (!entry.isSoftExpired()) {
                delivery.postResponse(request, response);
            } else {
                request.addMarker("cache-hit-refresh-needed");
                request.setCacheEntry(entry);
                response.intermediate = true;
                delivery.postResponseAndRun(request, response, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            networkQueue.put(request);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                });
            }
        } finally {
            request.sendEvent(RequestQueue.EventType.CACHE_LOOKUP_FINISHED);
        }
    }
}
