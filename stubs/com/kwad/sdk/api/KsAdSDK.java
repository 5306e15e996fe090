// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), an ad service that is not rebuilt here: loads fill at once with a placeholder ad that plays its callbacks when shown.
package com.kwad.sdk.api;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
