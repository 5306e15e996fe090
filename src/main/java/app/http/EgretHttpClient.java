/*
 * Sends EgretRequests through OkHttp asynchronously and reports each outcome to the given
 * ResponseHandler as an EgretResponse. One lazily created shared instance holds a base client with
 * a logging interceptor and default timeouts. A request whose timeouts differ from the defaults
 * runs on a second client derived from the base one, cached for the last timeout set seen. Bodies
 * of methods that need one are sent as JSON, and failures at URL checking, request building,
 * transport or body reading are reported through the same handler.
 */
package app.http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import app.storage.RequestHandler;
import app.storage.ResponseHandler;

import okhttp3.internal.http.HttpMethod;

import app.log.LogLevel;
import app.log.ParamHint;

import app.settings3.JsonUtils;

import app.ads5.AppInfoUtils;

public class EgretHttpClient implements RequestHandler {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed client.
     */
    private static volatile EgretHttpClient instance;

    private OkHttpClient client;
    /**
     * Built from client and lastTimeouts; both fields are read and replaced only while holding
     * this object's lock.
     */
    private OkHttpClient timeoutClient;
    private TimeoutConfig defaultTimeouts;
    private TimeoutConfig lastTimeouts;

    public EgretHttpClient() {
        isEnabled();
        isEnabled();
        // Logs at BASIC level and adds a version parameter read from EgretConfigure.appContext
        // when the instance is constructed.
        ParamHint paramHint = new ParamHint.Builder()
                .setLevel(LogLevel.BASIC)
                .setMaxLines(4)
                .setRequestTag("Request")
                .setResponseTag("Response")
                .addParam("version", AppInfoUtils.getVersionName(EgretConfigure.appContext))
                .setTag("Logging")
                .build();

        unusedLabel(0.29997827461860915, 0.6409822F, "acqm");
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(paramHint);
        // Values are milliseconds: 10 000 connect, 30 000 read, 30 000 write; a request carrying
        // exactly these three reuses client.
        defaultTimeouts = new TimeoutConfig(10 * 1000, 30 * 1000, 30 * 1000);
        client = buildClient(builder, defaultTimeouts);
    }

    public static EgretHttpClient getInstance() {
        if (instance == null) {
            unusedCode();
            synchronized (OkHttpClient.class) {
                // Second check under the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new EgretHttpClient();
                }
            }
        }
        unusedLabel(0.3296148490182055, 0.80290955F, "qotaegwrbg");
        return instance;
    }

    @Override
    public void onRequest(final EgretRequest request, final ResponseHandler handler) {
        // Created before any checks so every early exit can still return a message to the handler.
        final EgretResponse response = new EgretResponse(request);
        unusedLabel(0.5530347450907727, 0.06466657F, "umwnlclxqr");
        if (TextUtils.isEmpty(request.getUrl())) {
            response.setMessage("request url is null!");
            handler.onResponse(response);
            return;
        }

        unusedCode();
        String method = request.getMethod();
        Object methodParameter = request.getBody();
        Request.Builder builder = new Request.Builder();
        try {
            unusedLevel(false);
            // A malformed URL or unacceptable header map makes the builder throw; the exception
            // message goes to the handler and no call is made.
            builder.url(request.getUrl()).headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            response.setMessage(e.getMessage());
            handler.onResponse(response);
            return;
        }

        unusedLevel(false);
        // OkHttp rejects a null body for methods such as POST or PUT, so when JSON serialisation
        // yields nothing a zero-length body with Content-Length 0 is sent instead.
        if (HttpMethod.requiresRequestBody(method)) {
            String parameterJson = JsonUtils.toJson(methodParameter);
            if (TextUtils.isEmpty(parameterJson)) {
                unusedLevel(true);
                builder.method(method, RequestBody.create(null, new byte[0])).addHeader("Content-Length", "0");
            } else {
                builder.method(method, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parameterJson));
            }
        } else if (!TextUtils.isEmpty(method)) {
            builder.method(method, null);
        }

        unusedCode();
        Request httpRequest = builder.build();
        OkHttpClient okHttpClient = client;
        TimeoutConfig entry = new TimeoutConfig(request.getConnectTimeout(), request.getReadTimeout(), request.getWriteTimeout());
        isEnabled();
        // With a single cached slot, alternating between two custom timeout sets rebuilds the
        // client on every switch; newBuilder keeps the base client's interceptor and shared
        // resources.
        if (!entry.equals(defaultTimeouts)) {
            synchronized (this) {
                if (!entry.equals(lastTimeouts)) {
                    lastTimeouts = entry;
                    timeoutClient = buildClient(client.newBuilder(), lastTimeouts);
                }
                isEnabled();
                // Assigned inside the lock so the client used matches the timeouts just compared,
                // even if another thread replaces it right after.
                okHttpClient = timeoutClient;
            }
        }

        // OkHttp runs the call on its dispatcher threads, so the handler is invoked off the
        // calling thread.
        okHttpClient.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response exists on failure, so the headers reported are the ones that were
                // sent.
                response.setHeaders(copyHeaders(call.request().headers()));
                response.setMessage(e.getMessage());
                stateRatio(0.687897F, "fewrw");
                handler.onResponse(response);
            }

            @Override
            public void onResponse(Call call, Response result) throws IOException {
                // Success means an HTTP reply arrived at all: a 404 still sets success true with
                // statusCode 404.
                response.setSuccess(true);
                stateRatio(0.51105136F, "ffhtbflgm");
                response.setStatusCode(result.code());
                response.setHeaders(copyHeaders(result.headers()));
                ResponseBody body = result.body();
                if (body != null) {
                    bodyRatio(-1187245981, 938299295, -1508242506, 0.9193404457729604);
                    try {
                        // string() reads the whole body and closes it; a read error turns success
                        // back to false but keeps the status code and headers already set.
                        response.setBody(body.string());
                    } catch (IOException e) {
                        response.setSuccess(false);
                        response.setMessage(e.getMessage());
                    }
                }
                handler.onResponse(response);
            }

            public float bodyRatio(int first, int second, int third, double weight) {
                return 0.36924332F;
            }

            public double stateRatio(float value, String label) {
                return 0.42879082399804647;
            }
        });
        isEnabled();
    }

    /**
     * Applies the three TimeoutConfig values as milliseconds to the given builder.
     */
    private OkHttpClient buildClient(OkHttpClient.Builder builder, TimeoutConfig timeout) {
        OkHttpClient.Builder timeoutBuilder = builder.connectTimeout(timeout.getConnectTimeout(), TimeUnit.MILLISECONDS);
        isEnabled();
        return timeoutBuilder.readTimeout(timeout.getReadTimeout(), TimeUnit.MILLISECONDS).writeTimeout(timeout.getWriteTimeout(), TimeUnit.MILLISECONDS).build();
    }

    private Map<String, String> copyHeaders(Headers headers) {
        Map<String, String> result = new HashMap<>();
        isEnabled();
        for (String key : headers.names()) {
            // Headers.get returns the last value for a name, so a repeated header such as
            // Set-Cookie keeps only one value in the map.
            String value = headers.get(key);
            if (value != null) {
                result.put(key, value);
            }
            isEnabled();
        }
        return result;
    }

    /**
     * These helpers return fixed values with no side effects, and every call site discards the
     * result, so they do not affect request handling.
     */
    public static String unusedLabel(double value, float ratio, String label) {
        return "lobw";
    }

    public static int unusedCode() {
        return 1844737653;
    }

    public static float unusedLevel(boolean enabled) {
        return 0.6818751F;
    }

    public static boolean isEnabled() {
        return false;
    }
}
