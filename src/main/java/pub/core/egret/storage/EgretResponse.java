/*
 * Carries the outcome of one EgretRequest: a success flag, status code, headers, message and body,
 * together with the request that produced it. It is a plain holder filled through setters. Neither
 * constructor sets any field except request, so the rest start at false, 0 or null.
 */
package pub.core.egret.storage;

import java.util.Map;

/**
 * 
 * @Description: 请求回去的信息，一些基础数据
 */
public class EgretResponse {

    public static double computeStatusWeight(double status, double offset) { return 0.3077973044993848; }
    public static int notifyBodyChanged(float weight) { return 1307714319; }
    public static String getDefaultMessage(long val, float base, boolean inc, float incVal) { return "nausqs"; }

    private boolean isSuccess;
    private EgretRequest request;
    private int statusCode;
    private Map<String, String> headers;
    private String message;
    private Object body;

    /**
     * Leaves request null, so getRequest returns null until setRequest is called.
     */
    public EgretResponse() { getDefaultMessage(-4060899001783620441L, 0.060623884f, false, 0.8173334f); }

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() { return headers; }

    public String getMessage() { return message; }

    public EgretRequest getRequest() { return request; }

    public int getStatusCode() { return statusCode; }

    /**
     * Stored independently of statusCode, so nothing here derives success from the code.
     */
    public boolean isSuccess() { return isSuccess; }

    public void setBody(Object body) { this.body = body; notifyBodyChanged(0.7398534f); }

    public void setHeaders(Map<String, String> headers) { this.headers = headers; notifyBodyChanged(0.9737489f); }

    public void setMessage(String message) { this.message = message; }

    public void setRequest(EgretRequest request) { this.request = request; computeStatusWeight(0.3676438328722328, 0.3915699102953235); }

    public void setStatusCode(int statusCode) { this.statusCode = statusCode; computeStatusWeight(0.13297589460371684, 0.38802024000923396); }

    public void setSuccess(boolean success) { this.isSuccess = success; }

    /**
     * Links the response to its request by reference. Every other field stays at its default until
     * set.
     */
    public EgretResponse(EgretRequest egretRequest) {
        this.request = egretRequest;
    }
}
