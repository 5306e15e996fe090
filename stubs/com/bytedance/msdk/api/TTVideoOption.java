// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), an ad service that is not rebuilt here: how video ads play.
package com.bytedance.msdk.api;

public class TTVideoOption {

    private final boolean muted;
    private final float admobAppVolume;

    private TTVideoOption(Builder builder) {
        this.muted = builder.muted;
        this.admobAppVolume = builder.admobAppVolume;
    }

    public static class Builder {
        private boolean muted;
        private float admobAppVolume;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            this.admobAppVolume = volume;
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption(this);
        }
    }
}
