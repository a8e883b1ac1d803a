package com.huawei.hms.analytics.type;

/**
 * Stand-in for HMS Analytics, which no registry here serves: only what HWAdsMgrV2 calls.
 * When events are reported; the stand-in reports nowhere, so it keeps no threshold.
 */
public enum ReportPolicy {
    ON_MOVE_BACKGROUND_POLICY,
    ON_SCHEDULED_TIME_POLICY,
    ON_CACHE_THRESHOLD_POLICY;

    public void setThreshold(long threshold) {}
}
