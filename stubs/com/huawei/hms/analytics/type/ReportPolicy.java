package com.huawei.hms.analytics.type;

/**
 * Stand-in for HMS Analytics, which no registry here serves: only what HWAdsMgrV2 calls.
 * When events are reported, each with its threshold.
 */
public enum ReportPolicy {
    ON_MOVE_BACKGROUND_POLICY,
    ON_SCHEDULED_TIME_POLICY,
    ON_CACHE_THRESHOLD_POLICY;

    private long threshold;

    public void setThreshold(long threshold)
    {
        this.threshold = threshold;
    }
}
