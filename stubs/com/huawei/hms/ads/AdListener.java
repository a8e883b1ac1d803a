package com.huawei.hms.ads;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * Every callback does nothing unless overridden.
 */
public class AdListener {
    public void onAdFailed(int errorCode) {}

    public void onAdLoaded() {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdLeave() {}

    public void onAdClosed() {}

    public void onAdImpression() {}
}
