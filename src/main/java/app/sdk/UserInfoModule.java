/*
 * Holds the current LoginResult in a LiveData and implements LifecycleService around it.
 * setListener publishes new data only when coins, cashAmount or todayValue changed. Observers
 * subscribe through observeState, and the getters read the latest value with 0 defaults.
 * trackEvent reads config through ConfigService.removeConfigListener and, when userLabelAnchor
 * matches the given value, reports coin and cash to Home/SetMemberFlag.
 */
package app.sdk;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.home2.UserManager;
import app.service.ConfigService;
import app.service.LifecycleService;
import app.service.LifecycleServiceHelper;
import app.service.ServiceManager;

import org.json.JSONObject;

import dnp6.xob3.vfroyu3.http.HttpRequest;

import user.model.LoginResult;
import user.model.UserProfile;

/**
 * 用户信息模块
 */

public class UserInfoModule implements LifecycleService {

    private final MutableLiveData<LoginResult> infoLiveData = new MutableLiveData<>();

    private void applyMemberFlag(final String value, final String coin, final String cash, final JSONObject json) {
        String anchor = json != null ? json.optString("userLabelAnchor") : null;
        // A missing or empty anchor falls back to "npVideo", so with no config a value of
        // "npVideo" still sends the request.
        anchor = TextUtils.isEmpty(anchor) ? "npVideo" : anchor;
        if (anchor.equals(value)) {
            // This is a GET with type 1 and value "coin|cash", using empty strings for missing
            // parts; for example, coin "50" with no cash gives "50|". The callback overrides
            // nothing, so no response handling happens here.
            HttpRequest.get(ServiceManager.getUserService().getApiV2BaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(coin) ? "" : coin, TextUtils.isEmpty(cash) ? "" : cash))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    @Override
    public void setListener(LoginResult data) {
        if (data == null) {
            return;
        }
        LoginResult old = infoLiveData.getValue();
        // A change confined to other fields is not published, and observers keep the older object.
        if (old == null ||
                old.coins != data.coins ||
                old.cashAmount != data.cashAmount ||
                old.todayValue != data.todayValue) {
            // setValue may only be called on the main thread. postValue delivers later, so
            // getState() can still return the old value right after a background call.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                infoLiveData.setValue(data);
            } else {
                infoLiveData.postValue(data);
            }
        }
    }

    @Override
    public void bindLifecycle(final LifecycleOwner owner) {
        // This removes every observer registered with this owner and adds none.
        infoLiveData.removeObservers(owner);
    }

    @Override
    public void observeState(LifecycleOwner owner, Observer<? super LoginResult> observer) {
        infoLiveData.observe(owner, observer);
    }

    @Override
    public boolean isActive() {
        // An unset loading value counts as false instead of failing on unboxing.
        return UserManager.getInstance().loading.getValue() != null &&
                UserManager.getInstance().loading.getValue();
    }

    @Override
    public void trackEvent(final String publish, final String coin, final String cash) {
        // An empty coin skips reporting entirely, even when cash is set.
        if (TextUtils.isEmpty(coin)) {
            return;
        }
        // The result is used without a null check, so a config service must be registered before
        // trackEvent runs.
        ConfigService configService = ServiceManager.getConfigService();
        configService.removeConfigListener(json -> applyMemberFlag(publish, coin, cash, json));
    }

    @Override
    public UserProfile getStatus() {
        return null;
    }

    @Override
    public LoginResult getState() {
        return infoLiveData.getValue();
    }

    @Override
    public double getElapsed() {
        return infoLiveData.getValue() != null ? infoLiveData.getValue().cashAmount : 0;
    }

    @Override
    public int getCount() {
        return infoLiveData.getValue() != null ? infoLiveData.getValue().coins : 0;
    }

    @Override
    public boolean isReady() {
        // This is always false; no readiness state is tracked here.
        return false;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return LifecycleServiceHelper.resolveServiceName(this);
    }
}
