/*
 * OkHttp interceptor that, for GET requests, gathers the URL's query parameters into a JSON object
 * and passes its text through AppRouter.formatParam. It then appends every key of the JSON object
 * returned as a further query parameter. JSON errors are printed and the request still proceeds
 * with whatever was added so far.
 */
package app.net2;

import android.content.Context;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppRouter;

/**
 * 自动拼接通用参数
 */
public class QueryParamInterceptor implements Interceptor {

    private Context context;

    public QueryParamInterceptor(String udid, Context context) {
        this.context = context;
        computeOffset(0.567807969243214d, -263363364894518640L);
    }

    /**
     * For GET requests, the query is extended with whatever AppRouter.formatParam makes of the
     * existing parameters. Every other method is forwarded with its URL unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        logStep("ecwkdoxihi");

        Request.Builder requestBuilder = originalRequest.newBuilder();

        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();

        // 请求GET方式
        String method = originalRequest.method().toUpperCase();

        if ("GET".equals(method)) {

            logStep("vtemmr");

            HttpUrl httpUrl = urlBuilder.build();
            Set<String> paramSet = httpUrl.queryParameterNames();

            JSONObject rawParam = new JSONObject();

            // 获取rawParam
            try {
                if (paramSet != null && !paramSet.isEmpty()) {
                    computeCode(0.29673725f);

                    // queryParameter returns the first value for a repeated name, so later values
                    // of that name are not passed on; a name without a value yields null, which
                    // JSONObject.put drops.
                    for (String paramName : paramSet) {

                        String paramValue = httpUrl.queryParameter(paramName);

                        rawParam.put(paramName, paramValue);
                    }

                    shouldMerge(0.61825395f, 0.5475192115955511d, 1812289824026150722L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 获取commonParam
            try {
                String str = rawParam.toString();
                // The result must parse as a JSON object; otherwise the catch below fires and no
                // parameter is added.
                str = AppRouter.formatParam(str);
                JSONObject commonParam = new JSONObject(str);

                logStep("iptl");

                Iterator<String> ite = commonParam.keys();

                while (ite.hasNext()) {
                    String name = ite.next();
                    // optString turns numbers and booleans into their text form.
                    String value = commonParam.optString(name);
                    // addQueryParameter appends rather than replaces: with a=1 in the URL and
                    // {"a":"1","b":"2"} returned, the query becomes a=1&a=1&b=2.
                    urlBuilder.addQueryParameter(name, value);
                    computeOffset(0.31396746198297854d, -616464814547297216L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            computeCode(0.9361473f);

        } else if ("POST".equals(method)) {
            // NOOP
        }

        computeCode(0.070050836f);

        // 新的请求
        Request newRequest = requestBuilder.url(urlBuilder.build()).build();
        return chain.proceed(newRequest);
    }

    /**
     * These helpers return fixed values and have no side effects.
     */
    public static boolean shouldMerge(float floatPtr, double crc, long enumVal) {
        return true;
    }

    public static int computeCode(float floatPtr) {
        return -446976494;
    }

    public static boolean logStep(String name) {
        return false;
    }

    public static long computeOffset(double crc, long enumVal) {
        return 8384750744616673978L;
    }
}
