// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), an ad service that is not rebuilt here: the fallback Pangle slot of a splash request.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {

    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
