package app.ads3;

import androidx.annotation.NonNull;

import ads.request.AdCallbacks;

public interface AdListenerRegistrar {
    void setAdListener2(@NonNull AdCallbacks listener);
}
