/*
 * Holds one boolean in a LiveData that lifecycle owners can observe, and an unset value reads as
 * false. getInstance returns an eagerly created shared instance, though the public constructor
 * also allows separate ones.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Observable boolean state that can be updated from any thread. */
public class LoginStatus {

    private static LoginStatus instance = new LoginStatus();
    private final MutableLiveData<Boolean> stateData = new MutableLiveData<>();

    public LoginStatus() {}

    public static LoginStatus getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return stateData.getValue() != null ? stateData.getValue() : false;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        stateData.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        stateData.removeObservers(owner);
    }

    public void setEnabled(boolean state) {
        // On the main thread the value changes at once; elsewhere postValue delivers it later on
        // the main thread, so isEnabled may still return the old value right after a background
        // call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateData.setValue(state);
        } else {
            stateData.postValue(state);
        }
    }
}
