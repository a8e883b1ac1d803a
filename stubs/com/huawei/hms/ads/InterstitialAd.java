package com.huawei.hms.ads;

import android.content.Context;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * show() reports the ad opened, then closed.
 */
public class InterstitialAd {
    private AdListener listener = new AdListener();
    private boolean loaded = false;

    public InterstitialAd(Context context) {}

    public void setAdId(String adId) {}

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam)
    {
        StandIn.answer(() -> {
            loaded = true;
            listener.onAdLoaded();
        }, errorCode -> listener.onAdFailed(errorCode));
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        // Closes at once here; in the SDK, onAdClosed waits for the viewer.
        listener.onAdClosed();
    }
}
