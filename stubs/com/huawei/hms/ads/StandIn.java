package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

/**
 * Not part of the HMS Ads SDK: how the stand-in ad service in stubs/ answers. Loads succeed with
 * an ad unless a test's own call sets loadError; nothing but a test changes these fields.
 */
public final class StandIn {
    /** 0: loads answer with an ad; any other value: they fail with this error code. */
    public static int loadError = 0;
    /** Creative type of the native ads served; 0 is neither 103 nor 106. */
    public static int creativeType = 0;
    /** True: the viewer closes a reward ad before it rewards. */
    public static boolean closeBeforeReward = false;

    private StandIn() {}

    public static void reset()
    {
        loadError = 0;
        creativeType = 0;
        closeBeforeReward = false;
    }

    /** Answers a load later on the main looper, as the real service would. */
    public static void answer(Runnable loaded, IntConsumer failed)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadError != 0) {
                failed.accept(loadError);
            } else {
                loaded.run();
            }
        });
    }
}
