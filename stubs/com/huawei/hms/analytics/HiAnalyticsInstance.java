package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.analytics.type.ReportPolicy;

import java.util.Set;

/**
 * Stand-in for HMS Analytics, which no registry here serves: only what HWAdsMgrV2 calls.
 * Reports nowhere: once HiAnalyticsTools.enableLog() has run, each event goes to the log as
 * "name key=value ...".
 */
public class HiAnalyticsInstance {
    private static final String TAG = "HiAnalytics";

    HiAnalyticsInstance() {}

    public void setReportPolicies(Set<ReportPolicy> reportPolicies) {}

    /**
     * Reports nothing here; the SDK uploads events whether or not enableLog ran.
     */
    public void onEvent(String eventName, Bundle params)
    {
        if (!HiAnalyticsTools.logEnabled) {
            return;
        }
        StringBuilder line = new StringBuilder(eventName);
        for (String key : params.keySet()) {
            line.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, line.toString());
    }
}
