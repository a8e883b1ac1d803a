package com.huawei.hms.ads;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * The stand-in's native media is a still placeholder, so it has no video and plays none.
 */
public class VideoOperator {
    public boolean hasVideo()
    {
        return false;
    }

    /**
     * Ignored; the SDK reports video events to it.
     */
    public void setVideoLifecycleListener(VideoLifecycleListener listener) {}

    public static class VideoLifecycleListener {
        public void onVideoStart() {}

        public void onVideoPlay() {}

        public void onVideoEnd() {}
    }
}
