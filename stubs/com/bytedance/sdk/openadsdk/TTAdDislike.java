// Stand-in for the Pangle ad SDK: no ad service can be reached here.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
}
