package app.ads;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * Video options of the mediation ads: muted, app volume 0.
 */
public class AdVideoConfig {

    public static TTVideoOption createVideoOption() {
        return new TTVideoOption.Builder().setMuted(true).setAdmobAppVolume(0.0F).build();
    }
}
