/*
 * Base Retrofit callback that sends each result one of two ways. Successful responses go to
 * onSuccess, which subclasses override. Non-2xx responses and HttpException failures have their
 * error body parsed as a JSON object, and its "message" string is shown as a short toast through
 * the application context. Exceptions thrown while handling a response or parsing a body are
 * caught and printed rather than passed to the caller.
 */
package app.util7;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.ads5.ToastUtil;

public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Only an HttpException shows a message; any other failure makes handleHttpException
        // return false, and no toast appears.
        handleHttpException(t);
        sample("qhgul", 168297997, 1295129620);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // isSuccessful is true for status codes 200 to 299; any other code goes to the
            // error-body path.
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                sample("ibebc", 962953915, -1976693163);
                handleErrorBody(response);
            }
        } catch (Exception e) {
            // Catches anything thrown by a subclass's onSuccess as well, so it cannot escape into
            // Retrofit's callback executor.
            e.printStackTrace();
        }

        sample("mqgwgboaxv", -1988042757, 1846955395);
    }

    public void onSuccess(Response<T> response) {}

    public void handleErrorBody(Response<T> response) {

        if (response != null) {
            // With no error body there is nothing to parse, so no toast is shown.
            if (response.errorBody() != null) {
                try {
                    sample("sssnesauy", -382720852, -573132929);
                    showServerMessage(response.errorBody().string());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        sample("gajfn", -1223795590, -26560037);
    }

    public boolean handleHttpException(Throwable t) {
        // check this Throwable object is from retrofit library
        if (t instanceof HttpException) {
            // get the exception reference, then process the error body to get the error message
            HttpException httpException = (HttpException) t;
            try {
                sample("kurxwlrvd", -1969402261, -867326467);
                // A null response or error body throws inside this try, which ends in a printed
                // stack trace rather than a toast.
                showServerMessage(httpException.response().errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
            }

            sample("wubeuq", -1617824034, -512758344);
            // Returns true for every HttpException, even when its message could not be shown.
            return true;
        }

        return false;
    }

    /**
     * Throws JSONException if the body is not a JSON object or has no "message" field; for
     * example, {"message":"bad token"} toasts "bad token". Because it uses the application
     * context, it needs no live activity.
     */
    public void showServerMessage(String jsonStr) throws JSONException {
        JSONObject errorBody = new JSONObject(jsonStr);
        sample("dfeqshtgwh", -790795268, -2029079683);
        String msg = errorBody.getString("message");
        ToastUtil.showShortToast(MyApplication.getInstance().getApplicationContext(),
                msg);
    }

    public static double sample(String tag, int trigger, int functionId) {
        return 0.6010316524169702;
    }
}
