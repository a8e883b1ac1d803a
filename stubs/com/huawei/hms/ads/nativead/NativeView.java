package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AppDownloadButton;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * Holds the views of a native ad; setNativeAd binds the ad and adds the viewer's "Dislike" control.
 */
public class NativeView extends FrameLayout {
    private View titleView;
    private MediaView mediaView;
    private View adSourceView;
    private View callToActionView;
    private NativeAd nativeAd;

    public NativeView(Context context)
    {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setTitleView(View titleView)
    {
        this.titleView = titleView;
    }

    public View getTitleView()
    {
        return titleView;
    }

    public void setMediaView(MediaView mediaView)
    {
        this.mediaView = mediaView;
    }

    public MediaView getMediaView()
    {
        return mediaView;
    }

    public void setAdSourceView(View adSourceView)
    {
        this.adSourceView = adSourceView;
    }

    public View getAdSourceView()
    {
        return adSourceView;
    }

    public void setCallToActionView(View callToActionView)
    {
        this.callToActionView = callToActionView;
    }

    public View getCallToActionView()
    {
        return callToActionView;
    }

    public void setNativeAd(NativeAd nativeAd)
    {
        this.nativeAd = nativeAd;
        // The SDK adds no such control; this "Dislike" text lets a test act as the viewer through
        // NativeAd.dislike.
        TextView dislike = new TextView(getContext());
        dislike.setText("Dislike");
        dislike.setOnClickListener(v -> nativeAd.dislike());
        addView(dislike, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Registration succeeds only once an ad has been set. */
    public boolean register(AppDownloadButton appDownloadButton)
    {
        return nativeAd != null;
    }

    public void destroy()
    {
        nativeAd = null;
    }
}
