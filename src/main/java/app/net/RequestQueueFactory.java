package app.net;

import android.content.Context;

/**
 * 创建并启动一个 {@link RequestQueue}：内存缓存，{@link HurlStack}，结果投递到主线程。
 */
public class RequestQueueFactory {

    public static RequestQueue createQueue(Context context) {
        RequestQueue queue = new RequestQueue(new MemoryCache(), new HurlStack());
        queue.start3();
        return queue;
    }
}
