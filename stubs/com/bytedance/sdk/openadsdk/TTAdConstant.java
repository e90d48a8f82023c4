// Stand-in for the Pangle ad SDK: no ad service can be reached here.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
