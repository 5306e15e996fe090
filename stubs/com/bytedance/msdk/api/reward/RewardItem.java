// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), an ad service that is not rebuilt here: the reward that a shown ad grants.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
