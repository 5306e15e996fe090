package app.net;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.AdError2;

/**
 * 以 JSON 对象为响应的请求；主体是给定的字符串(JSON 或加密后的文本)。
 */
public class NetRequest extends Request2<JSONObject> {

    private final Response2.Listener<JSONObject> listener;

    private final String requestBody;

    public NetRequest(int method, String url, String requestBody, Response2.Listener<JSONObject> listener,
                      Response2.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    /**
     * 没有主体时用 GET，否则用 POST。
     */
    public NetRequest(String url, String requestBody, Response2.Listener<JSONObject> listener,
                      Response2.ErrorListener errorListener) {
        this(requestBody == null ? Method.GET : Method.POST, url, requestBody, listener, errorListener);
    }

    @Override
    protected Response2<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, "utf-8");
            return Response2.success(new JSONObject(json), parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response2.error(new AdError2(e));
        } catch (JSONException e) {
            return Response2.error(new AdError2(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public byte[] getBody() {
        try {
            return requestBody == null ? null : requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
