package com.huawei.hms.ads.nativead;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * The stand-in places its dislike control itself and reads nothing from it.
 */
public class NativeAdConfiguration {
    private NativeAdConfiguration() {}

    public static class Builder {
        public Builder setChoicesPosition(int choicesPosition)
        {
            // Ignored; the SDK puts the AdChoices icon there.
            return this;
        }

        public NativeAdConfiguration build()
        {
            return new NativeAdConfiguration();
        }
    }
}
