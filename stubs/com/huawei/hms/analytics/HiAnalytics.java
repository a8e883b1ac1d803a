package com.huawei.hms.analytics;

import android.content.Context;

/**
 * Stand-in for HMS Analytics, which no registry here serves: only what HWAdsMgrV2 calls.
 * Hands out the one analytics instance.
 */
public class HiAnalytics {
    private static HiAnalyticsInstance instance = null;

    public static synchronized HiAnalyticsInstance getInstance(Context context)
    {
        if (instance == null) {
            instance = new HiAnalyticsInstance();
        }
        return instance;
    }
}
