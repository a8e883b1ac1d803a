package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StandIn;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * loadAds answers with count ads of StandIn.creativeType, or with onAdFailed.
 */
public class NativeAdLoader {
    private final NativeAd.NativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    private NativeAdLoader(NativeAd.NativeAdLoadedListener loadedListener, AdListener adListener)
    {
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void loadAds(AdParam adParam, int count)
    {
        StandIn.answer(() -> {
            // Always exactly count ads here; the SDK treats count as a maximum and may serve
            // fewer.
            for (int i = 0; i < count; i++) {
                loadedListener.onNativeAdLoaded(new NativeAd(StandIn.creativeType));
            }
        }, errorCode -> adListener.onAdFailed(errorCode));
    }

    public static class Builder {
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener = new AdListener();

        /**
         * The ad unit ID is ignored here; the SDK loads for it.
         */
        public Builder(Context context, String adId) {}

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener loadedListener)
        {
            this.loadedListener = loadedListener;
            return this;
        }

        public Builder setAdListener(AdListener adListener)
        {
            this.adListener = adListener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration)
        {
            return this;
        }

        public NativeAdLoader build()
        {
            return new NativeAdLoader(loadedListener, adListener);
        }
    }
}
