package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StandIn;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * show() reports the ad opened, rewarded (unless StandIn.closeBeforeReward) and closed.
 */
public class RewardAd {
    private boolean loaded = false;

    public RewardAd(Context context, String adId) {}

    public void loadAd(AdParam adParam, RewardAdLoadListener listener)
    {
        StandIn.answer(() -> {
            loaded = true;
            listener.onRewardedLoaded();
        }, errorCode -> listener.onRewardAdFailedToLoad(errorCode));
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener)
    {
        loaded = false;
        // Callbacks run at once here; the SDK calls them as the viewer watches and closes the ad.
        listener.onRewardAdOpened();
        if (!StandIn.closeBeforeReward) {
            listener.onRewarded(new Reward());
        }
        listener.onRewardAdClosed();
    }

    public void destroy()
    {
        loaded = false;
    }
}
