package com.huawei.hms.ads.reward;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * Every callback does nothing unless overridden.
 */
public class RewardAdStatusListener {
    public void onRewardAdOpened() {}

    /**
     * Never called by these stubs; the SDK calls it when showing fails.
     */
    public void onRewardAdFailedToShow(int errorCode) {}

    public void onRewardAdClosed() {}

    public void onRewarded(Reward reward) {}
}
