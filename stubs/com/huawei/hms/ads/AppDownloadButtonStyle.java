package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the HMS Ads SDK, which no registry here serves: only what HWAdsMgrV2 calls.
 * The text colour and background of the download button in its normal and processing states.
 */
public class AppDownloadButtonStyle {
    protected Style normalStyle = new Style();
    protected Style processingStyle = new Style();

    public AppDownloadButtonStyle(Context context) {}

    public static class Style {
        int textColor = Color.BLACK;
        Drawable background;

        public void setTextColor(int textColor)
        {
            this.textColor = textColor;
        }

        public void setBackground(Drawable background)
        {
            this.background = background;
        }
    }
}
