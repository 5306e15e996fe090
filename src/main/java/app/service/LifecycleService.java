/*
 * Declares a service, fetched through ServiceManager.getLifecycleService, whose methods set, read
 * and observe a LoginResult, bind to an androidx LifecycleOwner, report two readiness flags, a
 * count and an elapsed value, and return a UserProfile.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import user.model.LoginResult;
import user.model.UserProfile;

public interface LifecycleService extends Service2 {

    @Override
    String getName();

    void setListener(LoginResult state);

    void bindLifecycle(LifecycleOwner owner);

    /**
     * The bound ? super LoginResult also accepts observers of a supertype, such as an
     * Observer<Object>.
     */
    void observeState(LifecycleOwner owner, Observer<? super LoginResult> observer);

    boolean isReady();

    boolean isActive();

    void trackEvent(String eventName, String params, String userId);

    LoginResult getState();

    double getElapsed();

    int getCount();

    UserProfile getStatus();
}
