package com.huawei.hms.ads;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * An ad request; the stand-in needs nothing from it.
 */
public class AdParam {
    private AdParam() {}

    public static class Builder {
        public AdParam build()
        {
            return new AdParam();
        }
    }
}
