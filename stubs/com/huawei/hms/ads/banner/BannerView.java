package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.StandIn;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * A solid placeholder of the banner's size; destroy() ends it, and a pending load then reports
 * nothing.
 */
public class BannerView extends FrameLayout {
    private AdListener listener = new AdListener();

    public BannerView(Context context)
    {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * The ad unit ID is ignored here; the SDK requests ads for it.
     */
    public void setAdId(String adId) {}

    public void setBannerAdSize(BannerAdSize size)
    {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdParam adParam)
    {
        StandIn.answer(() -> listener.onAdLoaded(), errorCode -> listener.onAdFailed(errorCode));
    }

    public void destroy()
    {
        listener = new AdListener();
        setBackground(null);
    }
}
