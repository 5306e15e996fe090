// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), an ad service that is not rebuilt here: the request of one ad slot (older API).
package com.bytedance.msdk.api;

public class AdSlot {

    private AdSlot() {
    }

    public static class Builder {

        public Builder setTTVideoOption(TTVideoOption option) {
            return this;
        }

        public Builder setRewardName(String name) {
            return this;
        }

        public Builder setRewardAmount(int amount) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
