package app.net;

import java.util.concurrent.ExecutionException;

import app.error.AdError2;

/**
 * 同时作为成功与失败监听器的结果容器；{@link #get()} 阻塞到结果到达。不可在投递线程(主线程)上调用。
 */
public class ResultFuture<T> implements Response2.Listener<T>, Response2.ErrorListener {

    private boolean resultReceived = false;

    private T result;

    private AdError2 exception;

    public static <E> ResultFuture<E> newInstance() {
        return new ResultFuture<E>();
    }

    private ResultFuture() {
    }

    public synchronized T get() throws InterruptedException, ExecutionException {
        while (exception == null && !resultReceived) {
            wait();
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return result;
    }

    @Override
    public synchronized void onResponse(T response) {
        resultReceived = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onError(AdError2 adError) {
        exception = adError;
        notifyAll();
    }
}
