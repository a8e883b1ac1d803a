package com.huawei.hms.ads.reward;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 */
public class Reward {
}
