/*
 * Builds a GET or POST request from a base URL, a path and JSON parameters, then hands it to the
 * AdSdk singleton together with a JsonCallback. execute first checks the joined URL against
 * Android's web URL pattern, stores the method, URL and parameters on the callback, and picks
 * sendGet or sendPost from the flag fixed at construction. The callback receives the JSON reply
 * through onResponse, checks its status fields, converts its "model" entry to the requested class
 * or type, and passes any "ext" entry on as a UserAccount. It then calls onSuccess or onFailure,
 * followed by onFinish. Base URL and path are concatenated as they are, so any slash between them
 * must be part of one of the two strings.
 */
package dnp6.xob3.vfroyu3.http;

import android.text.TextUtils;
import android.util.Patterns;

import ads.reward.model.UserAccount;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import network.Analytics;

import app.ads3.AdSdk;

import app.home2.UserManager;

import app.settings3.JsonUtils;

public class HttpRequest {

    /**
     * Fixed at construction. It chooses doPost or doGet in execute and is passed inverted to the
     * callback as its GET flag.
     */
    private final boolean isPost;

    private String path;
    private String baseUrl;

    /**
     * Created lazily by the first addParam call. It stays null when no parameter is added, and
     * that null is what AdSdk receives.
     */
    private JSONObject params;

    public HttpRequest(boolean post) {
        isPost = post;
    }

    public static HttpRequest post(String baseUrl, String path){
        HttpRequest httpRequest = new HttpRequest(true);
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(true);
    }

    public static HttpRequest get(String baseUrl, String path){
        HttpRequest httpRequest = new HttpRequest(false);
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(false);
    }

    public HttpRequest setPath(String path){
        this.path = path;
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl){
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Returns this for chaining. If JSONObject rejects the value, for example a non-finite number,
     * the pair is left out and the caller gets no signal.
     */
    public HttpRequest addParam(String key, Object value){
        if(params == null){
            params = new JSONObject();
        }

        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        return this;
    }

    public <T> void execute(JsonCallback<T> callback){
        // An invalid URL ends the call silently: no request is sent and no callback method runs,
        // so onFinish never fires.
        if(!isUrlValid()){
            return;
        }

        if(callback != null){
            // Request details are attached before sending so the callback has them when the reply
            // arrives. A null callback is still passed on to AdSdk.
            JsonCallback.applyRequestInfo(callback, !isPost, baseUrl + path, params);
        }

        if(isPost){
            doPost(callback);
        }else{
            doGet(callback);
        }
    }

    private boolean isUrlValid() {
        // Only the concatenation as a whole is checked against Patterns.WEB_URL. Neither part is
        // checked on its own.
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    private <T> void doGet(JsonCallback<T> callback) {
        AdSdk.getInstance().sendGet(baseUrl, path, params, callback);
    }

    private <T> void doPost(JsonCallback<T> callback) {
        AdSdk.getInstance().sendPost(baseUrl, path, params, callback);
    }

    /**
     * Callers override only the hooks they need. Each constructor sets exactly one of modelClass
     * or modelType, which selects how "model" is deserialized.
     */
    public static abstract class JsonCallback<T> implements Analytics.ResponseListener {

        /**
         * Holds the text of the last QfqHttpException so the response log can include it.
         */
        private String message;
        private Class<T> modelClass;
        private Type modelType;

        private boolean isGet;
        private String url;
        private JSONObject params;

        public JsonCallback(Class<T> tClass) {
            modelClass = tClass;
        }

        public JsonCallback(Type tType) {
            modelType = tType;
        }

        public void onSuccess(T model){}
        public void onFailure(String message){}
        public void onFinish(boolean success){}

        public void onUserAccount(UserAccount userAccount){}

        @Override
        public void onResponse(JSONObject jo){
            // success turns true as soon as the status check passes, so onFinish(true) is reported
            // even when the reply has no model. Only QfqHttpException is caught here. Exceptions
            // from parsing or ext handling propagate after the finally block has run onFinish and
            // logResponse.
            boolean success = false;
            try {
                checkStatus(jo);
                success = true;

                T t = parseModel(jo);
                // ext is handled before onSuccess, so the wallet in UserManager is already updated
                // when onSuccess runs.
                handleExt(jo);

                onSuccess(t);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onFailure(message);
            }finally {
                onFinish(success);
                logResponse(success, jo);
            }
        }

        private void handleExt(JSONObject jo) {
            JSONObject jo2 = jo.optJSONObject("ext");
            if(jo2 != null){
                UserAccount userAccount = JsonUtils.fromJson(jo2.toString(), UserAccount.class);
                UserManager.getInstance().updateWallet(userAccount);

                onUserAccount(userAccount);
            }
        }

        /**
         * Returns null when "model" is absent or is JSON null, whose string form is "null".
         * JSONObject and String targets bypass JsonUtils. Any other Class goes through
         * JsonUtils.fromJson, and when no Class is set the Type is used.
         */
        private T parseModel(JSONObject jo) {
            T t = null;
            if(jo.has("model")){
                Object object = jo.opt("model");
                if(object != null && !"null".equals(object.toString())){
                    if(modelClass != null){
                        if(modelClass == JSONObject.class){
                            t = (T) object;
                        }else if(modelClass == String.class){
                            t = (T) object.toString();
                        }else{
                            t = JsonUtils.fromJson(object.toString(), modelClass);
                        }
                    }else{
                        t = JsonUtils.fromJsonType(object.toString(), modelType);
                    }
                }
            }
            return t;
        }

        /**
         * "statuscode" takes precedence over "status": {"statuscode":0,"status":1} passes, while
         * {"status":2,"msg":"busy"} throws with message "busy". A reply with neither key counts as
         * successful. Under "status", the error text comes from "msg", then "message", and is
         * otherwise empty.
         */
        private void checkStatus(JSONObject jo) throws QfqHttpException {
            try {
                if(jo.has("statuscode")){
                    int statuscode = jo.getInt("statuscode");
                    if(statuscode != 0){
                        String msg = jo.optString("error");
                        throw new QfqHttpException(msg);
                    }
                }else if(jo.has("status")){
                    if(jo.getInt("status") != 0){
                        String msg = "";
                        if(jo.has("msg")){
                            msg = jo.getString("msg");
                        }else if(jo.has("message")){
                            msg = jo.getString("message");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // Malformed status fields are treated as success
            }
        }

        /**
         * Static bridge that lets HttpRequest reach the private setter. The stored values are read
         * only by logResponse.
         */
        public static void applyRequestInfo(JsonCallback callback, boolean isGet, String url, JSONObject params) {
            callback.setRequestInfo(isGet, url, params);
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.params = params;
        }

        @Override
        public final void onErrorResponse(String error){
            onFailure(error);
            onFinish(false);
        }


        /**
         * The parameter named message is the raw reply, while this.message is the failure text.
         * The Message line appears only after a failure has set that field.
         */
        private void logResponse(boolean success, JSONObject message) {
            StringBuilder sb = new StringBuilder("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");

            sb.append("|\n");
            sb.append("| Result: ").append(success).append("\n");

            sb.append("|\n");
            sb.append("| Method: ").append(isGet?"GET":"POST").append("\n");

            sb.append("|\n");
            sb.append("| Url: ").append(url).append("\n");

            sb.append("|\n");
            sb.append("| Params: ").append(params).append("\n");

            sb.append("|\n");
            sb.append("| Response: ").append(message).append("\n");

            sb.append("|\n");
            if(!TextUtils.isEmpty(this.message)){
                sb.append("| Message: ").append(this.message).append("\n");

                sb.append("|\n");
            }

            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            sb.toString();
        }

    }

    /**
     * Thrown only by checkStatus. Its message is what onFailure receives.
     */
    public static class QfqHttpException extends Exception{

        public QfqHttpException(String message) {
            super(message);
        }

    }
}
