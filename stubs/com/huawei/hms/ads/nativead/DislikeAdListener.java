package com.huawei.hms.ads.nativead;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 */
public interface DislikeAdListener {
    void onAdDisliked();
}
