package app.log;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that adds fixed query parameters to every request and logs each request and
 * its response under the given tags.
 */
public class ParamHint implements Interceptor {

    private final Builder builder;

    private ParamHint(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.params.isEmpty()) {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> param : builder.params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            request = request.newBuilder().url(url.build()).build();
        }
        if (builder.level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        Log.i(builder.tag + "-" + builder.requestTag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Log.i(builder.tag + "-" + builder.responseTag, "<-- " + response.code() + " " + request.url()
                + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        return response;
    }

    public static class Builder {
        private LogLevel level = LogLevel.BASIC;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private String tag = "";
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        /** Most lines of one log message: BASIC logs one line each way, so it never cuts. */
        public Builder setMaxLines(int maxLines) {
            return this;
        }

        public Builder setRequestTag(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public Builder setResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        /** A query parameter added to every request. */
        public Builder addParam(String name, String value) {
            params.put(name, value);
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public ParamHint build() {
            return new ParamHint(this);
        }
    }
}
