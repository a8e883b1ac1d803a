package com.huawei.hms.analytics;

/**
 * Stand-in for HMS Analytics, which no registry here serves: only what HWAdsMgrV2 calls.
 */
public class HiAnalyticsTools {
    static boolean logEnabled = false;

    public static void enableLog()
    {
        logEnabled = true;
    }
}
