package com.huawei.hms.ads.nativead;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * The media of a native ad; in the stand-in, a still placeholder.
 */
public class MediaContent {
}
