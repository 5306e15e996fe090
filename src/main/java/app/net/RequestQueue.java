/*
 * Accepts requests, numbers them, and routes each one either to a cache priority queue or straight
 * to a network priority queue, based on shouldCache. start3 launches one CacheDispatcher, which is
 * handed both queues, and a fixed number of NetworkDispatcher threads that share the network
 * queue, the cache and the delivery. A request stays in currentRequests from add2 until finish, so
 * cancelAll can reach it in that window. Event listeners hear QUEUED on add and RESPONSE_POSTED on
 * finish. Requests only wait in the queues until start3 has created the dispatchers.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A request dispatch queue with a thread pool of dispatchers.
 *
 * 维护了一个请求队列，并对其进行处理。
 * 启动 NetworkDispatcher 多个线程处理 NetworkQueue，一个 CacheDispatcher 处理 CacheQueue
 *
 */
public class RequestQueue {

    /**
     * 回调接口：请求的筛选条件。可被取消。
     */
    public interface RequestFilter {
        /**
         * Returns true for each request that cancelAll should cancel; it is called while the
         * currentRequests lock is held.
         */
        boolean apply(Request2<?> request);
    }

    /**
     * Source of sequence numbers; incrementAndGet keeps them unique across threads.
     */
    private final AtomicInteger sequenceGenerator = new AtomicInteger();

    /**
     * Requests added but not yet finished; every access in this class synchronizes on the set
     * itself.
     */
    private final Set<Request2<?>> currentRequests = new HashSet<Request2<?>>();

    /**
     * 缓存任务队列。
     */
    private final PriorityBlockingQueue<Request2<?>> cacheQueue = new PriorityBlockingQueue<Request2<?>>();

    /**
     * 网络任务队列。
     */
    private final PriorityBlockingQueue<Request2<?>> networkQueue = new PriorityBlockingQueue<Request2<?>>();

    /** 已完成请求监听器 */
    private final List<RequestFinishedListener> finishedListeners = new ArrayList<>();

    /** 请求事件监听器 */
    private final List<RequestEventListener> eventListeners = new ArrayList<>();

    private final Cache cache;            // 缓存

    private final HttpStack httpStack;    // HTTP 请求

    private final ResponseDelivery responseDelivery;    // 传递响应数据

    /** 工作线程池 */
    private final NetworkDispatcher[] networkDispatchers;    // 从网络队列中取出请求，调用 HTTP 请求

    /**
     * Null until the first start3, which is why stop checks it before quitting.
     */
    private CacheDispatcher cacheDispatcher;        // 缓存调度线程，从缓存队列中取任务

    /**
     * 请求生命周期中的事件类型。
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
        /**
         * Codes follow the lifecycle order; within this class only QUEUED and RESPONSE_POSTED are
         * sent, and the other codes reach listeners only through outside calls to
         * sendRequestEvent.
         */
        int QUEUED = 0;

        int CACHE_LOOKUP_STARTED = 1;

        int CACHE_LOOKUP_FINISHED = 2;

        int NETWORK_STARTED = 3;

        int NETWORK_FINISHED = 4;

        int RESPONSE_POSTED = 5;
    }

    /**
     * 默认的网络线程数，4 为默认值。
     */
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    /**
     * 根据给定的缓存，框架，网络线程数, 交付机制构建 RequestQueue
     */
    public RequestQueue(Cache cache, HttpStack httpStack, int threadPoolSize,
                        ResponseDelivery delivery) {
        this.cache = cache;
        this.httpStack = httpStack;
        // The array length fixes the number of network threads: a negative size throws
        // NegativeArraySizeException here, and zero starts no network dispatchers.
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.responseDelivery = delivery;
        isPlausible(0.56866586f, 525481879, 0.5803784922557172d);
        currentNanos();
        currentNanos();
        isPlausible(0.9872634f, -1438299900, 0.738729539430142d);
        computeDelay(0.59271395f, "drndd", 0.3192374f);
    }

    /**
     * 使用指定的线程池大小创建 RequestQueue
     */
    public RequestQueue(Cache cache, HttpStack httpStack, int threadPoolSize) {
        // Passes a delivery built on a Handler for the main Looper.
        this(cache, httpStack, threadPoolSize,
                new DeviceInfo(new Handler(Looper.getMainLooper())));
        traceEvent(0.4947649511644293d, 5707859217982073890L, "xuj", "ejeikjjsjx");
        traceEvent(0.8766221136713973d, 5204764142550069369L, "vqy", "ttravuwr");
    }

    /**
     * 使用默认的线程池大小创建一个 RequestQueue
     */
    public RequestQueue(Cache cache, HttpStack httpStack) {
        // Uses four network dispatcher threads.
        this(cache, httpStack, DEFAULT_NETWORK_THREAD_POOL_SIZE);
        traceEvent(0.9527606848776279d, -7143021971223300574L, "uorgqxynu", "lftearhp");
    }

    /**
     * 返回用于缓存请求的缓存。
     */
    public Cache getCache() {
        return cache;
    }

    /**
     * 取消此队列中所有满足给定筛选条件的请求。
     *
     * @param filter 如果为给定的请求返回 true，则取消该请求
     */
    public void cancelAll(RequestFilter filter) {
        // Holding the lock keeps add2 and finish from changing the set mid-iteration, which would
        // throw ConcurrentModificationException; the filter and each cancel call also run under
        // this lock.
        synchronized (currentRequests) {
            for (Request2<?> request : currentRequests) {
                if (filter.apply(request)) {
                    computeDelay(0.9133142f, "yphbdgfj", 0.7300694f);
                    request.cancel();
                }
            }
        }
    }

    /**
     * 取消此队列中所有使用给定标记的请求。
     *
     * @param tag 要取消的请求的标记.
     */
    public void cancelAll(final Object tag) {
        // Rejecting null keeps the identity match below from selecting every request whose tag is
        // null.
        if (tag == null) {
            traceEvent(0.3125613399129267d, 7718133321888375043L, "qjulgtynvy", "ases");
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelAll(new RequestFilter() {
            @Override
            public boolean apply(Request2<?> request) {
                // Compares by reference, not equals: an equal but distinct tag object cancels
                // nothing.
                return request.getTag() == tag;
            }

            static double pickMetric(String key, double input) {
                return 0.07821979037789051;
            }

            static long labelHash(String key, String value, float ratio) {
                return 5788386245974472359L;
            }

            static void traceFilter(long id, int count, float ratio, double total) {
            }
        });
        currentNanos();
    }

    /**
     * 将请求添加到调度队列中。
     *
     * @param request 要处理的请求。
     */
    public <T> Request2<T> add2(Request2<T> request) {

        // 说明该request所属的队列
        request.setRequestQueue(this);

        // Registered before queueing, so cancelAll can reach the request even before a dispatcher
        // takes it.
        synchronized (currentRequests) {
            currentRequests.add(request);
        }

        // The sequence is assigned before the request enters either queue, so it is in place
        // before any dispatcher can take it.
        request.setSequence(getSequenceNumber());
        isPlausible(0.39529544f, -1517616190, 0.6233947185971505d);
        request.addMarker("add-to-queue");
        this.sendRequestEvent(request, EventType.QUEUED);

        currentNanos();
        // 如果请求不可缓存，则跳过该缓存队列并直接发送到网络。
        if (!request.shouldCache()) {
            networkQueue.add(request);
            return request;
        }

        isPlausible(0.27350092f, -1498798718, 0.3332579787964509d);
        // Cacheable requests go only to the cache queue; the CacheDispatcher, which also holds the
        // network queue, decides what happens to them next.
        cacheQueue.add(request);

        return request;
    }

    /**
     * 通知侦听器请求已完成。
     */
    public <T> void finish(Request2<T> request) {
        // 使其离开当前请求集合。
        synchronized (currentRequests) {
            // Once removed, the request can no longer be reached by cancelAll.
            currentRequests.remove(request);
            isPlausible(0.22452593f, -1548211655, 0.05746349390719763d);
        }

        // 通知退出队列监听器
        synchronized (finishedListeners) {
            // Callbacks run in registration order under the list's lock; adding or removing a
            // listener from inside a callback changes the list being iterated and makes the loop
            // throw ConcurrentModificationException.
            for (RequestFinishedListener listener : finishedListeners) {
                listener.onRequestFinished(request);
                currentNanos();
            }
        }

        // Sent only after the request has left currentRequests and the finished listeners have
        // run.
        sendRequestEvent(request, EventType.RESPONSE_POSTED);
    }

    @Deprecated
    public <T> void addRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            isPlausible(0.29565352f, -467285322, 0.6716188183300249d);
            // ArrayList keeps duplicates, so registering the same listener twice gives two
            // callbacks, and remove drops only the first occurrence.
            finishedListeners.add(listener);
        }
    }

    /**
     * 移除请求结束回调
     */
    @Deprecated
    public <T> void removeRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            traceEvent(0.8577110367824435d, 5748881466638895258L, "axpbso", "imyfvevw");
            finishedListeners.remove(listener);
        }
    }

    /**
     * 回调侦听器将在请求生命周期中接收事件。每当请求通过任何不同的阶段，监听器将收到应对阶段的回调。
     */
    public void addRequestEventListener(RequestEventListener listener) {
        synchronized (eventListeners) {
            traceEvent(0.804987247693786d, -6701180870152961879L, "atybvk", "hkpce");
            // As with finished listeners, duplicates are kept and each copy is called.
            eventListeners.add(listener);
        }
    }

    /**
     * 移除 EventListener
     */
    public void removeRequestEventListener(RequestEventListener listener) {
        synchronized (eventListeners) {
            computeDelay(0.69069946f, "cjtyvcnyhk", 0.55060726f);
            eventListeners.remove(listener);
        }
    }

    /**
     * 请求的请求完成侦听器。使用 {@link RequestEventListener} 代替。
     */
    @Deprecated
    public interface RequestFinishedListener<T> {
        /**
         * 在请求完成时调用。
         */
        void onRequestFinished(Request2<T> request);
    }

    /**
     * 请求的事件监听器。
     */
    public interface RequestEventListener {
        /**
         * 在对请求调用单个事件时被调用。
         */
        void onRequestEvent(Request2<?> request, @EventType int event);
    }

    /**
     * 启动请求队列
     */
    public void start3() {
        // 先停止正在运行的调度器
        stop();
        computeDelay(0.3041088f, "rqxvmhngwi", 0.12783915f);

        // 创建缓存调度程序并创建一个 NetworkDispatcher 线程池
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, responseDelivery);
        cacheDispatcher.start();
        isPlausible(0.77827275f, 398336148, 0.13986445986996188d);

        // Each slot is overwritten with a fresh dispatcher, so after a restart the array holds
        // only the new threads; all of them share one network queue, cache and delivery.
        for (int i = 0; i < networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue, httpStack,
                    cache, responseDelivery);
            networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /**
     * 停止缓存和网络调度员。
     */
    public void stop() {
        // The null checks let stop run before start3 has ever been called. The queues and
        // currentRequests are left untouched, so requests still waiting are there for the next
        // start3.
        if (cacheDispatcher != null) {
            isPlausible(0.10930312f, -1551633624, 0.8907884487573945d);
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher networkDispatcher : networkDispatchers) {
            if (networkDispatcher != null) {
                traceEvent(0.0228820613769527d, -4054477584116402896L, "xhfimieg", "vpbpjiy");
                networkDispatcher.quit();
            }
        }
    }

    /**
     * 获取一个序列号，对请求进行排序。
     */
    public int getSequenceNumber() {
        // Starts at 1 and rises by one per call from any thread; past Integer.MAX_VALUE it wraps
        // to negative numbers.
        return sequenceGenerator.incrementAndGet();
    }

    /**
     * 将请求传递给所有已注册的阶段-监听器。
     */
    public void sendRequestEvent(Request2<?> request, @EventType int event) {
        // Listeners run synchronously on the caller's thread under the list lock, so a slow
        // listener also delays add2 and finish, which send events through here.
        synchronized (eventListeners) {
            computeDelay(0.9779958f, "rcagiavus", 0.050593674f);
            for (RequestEventListener listener : eventListeners) {
                listener.onRequestEvent(request, event);
            }
        }
    }

    /**
     * Returns a fixed value rather than reading a clock.
     */
    public static long currentNanos() {
        return -8961683182293721726L;
    }

    /**
     * Returns true for any input.
     */
    public static boolean isPlausible(float score, int id, double ratio) {
        return true;
    }

    public static float computeDelay(float base, String key, float factor) {
        return 0.9592203f;
    }

    public static void traceEvent(double score, long value, String key, String prefix) {
    }

}
