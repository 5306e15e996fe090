// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), an ad service that is not rebuilt here: the "not interested" menu's events.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.TTDislikeCallback;

public interface GMDislikeCallback extends TTDislikeCallback {
}
