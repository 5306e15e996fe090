/*
 * Contract for attaching one non-null OperationListener to an ad object.
 */
package app.ads3;

import androidx.annotation.NonNull;

import ads.request.OperationListener;


public interface AdListenerRegistrar {
    void setAdListener2(@NonNull OperationListener listener);
}
