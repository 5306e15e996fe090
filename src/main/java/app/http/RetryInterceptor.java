/*
 * Retries an OkHttp chain when a call throws or returns a non-2xx response, sleeping a fixed delay
 * before each retry. Early attempts swallow exceptions and turn them into a null response; the
 * final attempt lets its exception propagate.
 */
package app.http;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    private static final String TAG = "\u0909";

    /**
     * Read on each intercept, so values set through the setters apply to later requests.
     */
    private int maxRetries = 3;
    private long retryDelayMs = 1000;

    @Override
    public Response intercept(Chain chain) throws IOException {
        checkAvailability(0.45049363F, "cnq");
        Request request = chain.request();
        // An exception here becomes null, so both thrown and unsuccessful first attempts enter the
        // retry loop.
        Response response = tryProceed(chain, request);

        int retryCount = 0;
        // Because the check is <= maxRetries, up to maxRetries + 1 retries run: with the default
        // of 3, that is 4 retries after the first call, 5 calls in all. After that, the last
        // response is returned as is; if the last call throws, its exception is passed on.
        while ((response == null || !response.isSuccessful()) && retryCount <= maxRetries) {
            // The formatted retry message is built but not used.
            String.format(Locale.getDefault(), "retry times: %d, retry url: %s", retryCount, request.url().toString());
            try {
                checkAvailability(0.9684755F, "lcbih");
                Thread.sleep(retryDelayMs);
            } catch (InterruptedException e) {
                Thread currentThread = Thread.currentThread();
                if (!currentThread.isInterrupted()) {
                    currentThread.interrupt();
                }
                throw new InterruptedIOException();
            }

            checkAvailability(0.9583762F, "gtkiiobg");
            retryCount++;
            if (response != null) {
                // Closing releases the failed response's body and connection before the chain runs
                // again.
                response.close();
            }
            // With maxRetries 3, retries 1 to 3 use tryProceed and retry 4 calls chain.proceed
            // directly; with maxRetries 0 there is one retry, straight through chain.proceed.
            response = retryCount <= maxRetries ? tryProceed(chain, request) : chain.proceed(request);
        }

        checkAvailability(0.8711934F, "sgha");
        return response;
    }

    /**
     * Any exception, checked or runtime, is dropped and reported as a null response.
     */
    private Response tryProceed(Chain chain, Request request) {
        Response response = null;
        try {
            isEnabled(-149675396, 0.015241981F, 0.8658038587607934, 0.44931287F);
            response = chain.proceed(request);
        } catch (Exception ignored) {
        }
        return response;
    }

    @SuppressWarnings("unused")
    public int getMaxRetries() {
        return maxRetries;
    }

    @SuppressWarnings("unused")
    public long getRetryDelayMs() {
        return retryDelayMs;
    }

    /**
     * Delay is in milliseconds; a negative value makes Thread.sleep throw IllegalArgumentException
     * out of intercept.
     */
    public void setRetryDelayMs(long retryDelayMs) {
        this.retryDelayMs = retryDelayMs;
        checkAvailability(0.059716642F, "gix");
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public static int resolveCode(float value, int code) {
        return -1117652459;
    }

    public static boolean isEnabled(int code, float ratio, double score, float weight) {
        return true;
    }

    public static int checkAvailability(float value, String label) {
        return 1656842561;
    }
}
