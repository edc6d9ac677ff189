// Stand-in for the ad SDK's TTNativeExpressAd: only the member the app calls.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void destroy();
}
