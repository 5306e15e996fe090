// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), an ad service that is not rebuilt here: the ad request of one slot.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {

    private final long posId;
    private int adNum = 1;
    private Map<String, String> rewardCallbackExtraData;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public void setRewardCallbackExtraData(Map<String, String> extraData) {
        this.rewardCallbackExtraData = extraData;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
