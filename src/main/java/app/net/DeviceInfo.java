package app.net;

import android.os.Handler;

import app.error.AdError2;

/**
 * 把响应和错误投递到给定 Handler 所在线程(队列默认用主线程)的 {@link ResponseDelivery}。
 */
public class DeviceInfo implements ResponseDelivery {

    private final Handler handler;

    public DeviceInfo(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request2<?> request, Response2<?> response) {
        postResponseAndRun(request, response, null);
    }

    @Override
    public void postResponseAndRun(Request2<?> request, Response2<?> response, Runnable runnable) {
        request.markDelivered();
        request.addMarker("post-response");
        handler.post(new DeliveryRunnable(request, response, runnable));
    }

    @Override
    public void postError(Request2<?> request, AdError2 adError) {
        request.addMarker("post-error");
        handler.post(new DeliveryRunnable(request, Response2.error(adError), null));
    }

    private static class DeliveryRunnable implements Runnable {
        private final Request2 request;
        private final Response2 response;
        private final Runnable runnable;

        DeliveryRunnable(Request2 request, Response2 response, Runnable runnable) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // A request canceled after dispatch is finished without calling either listener.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            if (response.intermediate) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
