package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * Shows a solid placeholder once it has media.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context)
    {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent)
    {
        // Content ignored; the SDK displays its image or video.
        setBackgroundColor(Color.rgb(96, 125, 139));
    }
}
