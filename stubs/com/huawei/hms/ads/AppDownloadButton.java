package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * A plain button in the normal state's style; the stand-in downloads nothing.
 */
public class AppDownloadButton extends Button {
    public AppDownloadButton(Context context)
    {
        super(context);
    }

    public AppDownloadButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style)
    {
        setTextColor(style.normalStyle.textColor);
        setBackground(style.normalStyle.background);
    }

    public void refreshAppStatus()
    {
        // Always "Install" here; the SDK shows the app's current download or install status.
        setText("Install");
    }
}
