// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), an ad service that is not rebuilt here: the settings that every ad slot request carries.
package com.bytedance.msdk.api.v2.slot;

import java.util.HashMap;
import java.util.Map;

public abstract class GMAdSlotBase {

    private final int adCount;
    private final int adStyleType;

    GMAdSlotBase(Builder<?> builder) {
        this.adCount = builder.adCount;
        this.adStyleType = builder.adStyleType;
    }

    public int getAdCount() {
        return adCount;
    }

    /** 1 = template (express) ad, 2 = self-rendered ad. */
    public int getAdStyleType() {
        return adStyleType;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        int adCount = 1;
        int adStyleType = 1;
        final Map<String, Object> extra = new HashMap<>();

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return (B) this;
        }

        public B setUserID(String userId) {
            return (B) this;
        }

        public B setDownloadType(int type) {
            return (B) this;
        }

        public B setBidNotify(boolean notify) {
            return (B) this;
        }

        public B setOrientation(int orientation) {
            return (B) this;
        }

        public B setImageAdSize(int width, int height) {
            return (B) this;
        }

        public B setVolume(float volume) {
            return (B) this;
        }

        public B setMuted(boolean muted) {
            return (B) this;
        }

        public B setAdCount(int count) {
            this.adCount = count;
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            extra.put(key, value);
            return (B) this;
        }
    }
}
