package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoOperator;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * One served native ad.
 */
public class NativeAd {
    private final int creativeType;
    private final MediaContent mediaContent = new MediaContent();
    private final VideoOperator videoOperator = new VideoOperator();
    private DislikeAdListener dislikeAdListener;

    NativeAd(int creativeType)
    {
        this.creativeType = creativeType;
    }

    public int getCreativeType()
    {
        return creativeType;
    }

    /**
     * Fixed text here; the SDK returns the served ad's own title, source and call to action.
     */
    public String getTitle()
    {
        return "Native ad";
    }

    public String getAdSource()
    {
        return "Ad source";
    }

    public String getCallToAction()
    {
        return "Open";
    }

    public MediaContent getMediaContent()
    {
        return mediaContent;
    }

    public VideoOperator getVideoOperator()
    {
        return videoOperator;
    }

    public void setDislikeAdListener(DislikeAdListener dislikeAdListener)
    {
        this.dislikeAdListener = dislikeAdListener;
    }

    /** The viewer dislikes the ad. */
    void dislike()
    {
        if (dislikeAdListener != null) {
            dislikeAdListener.onAdDisliked();
        }
    }

    public void destroy()
    {
        dislikeAdListener = null;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
