/*
 * Lays out activity_main, stores itself in INSTANCE, then hands itself to HWAdsMgrV2, which keeps
 * it as its activity.
 */
package com.unconditionalgames.shiftrun;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.hyygame.realbikerace.huawei.R;
import com.quarotra.thirdParty.HWAdsMgrV2;

/**
 * The game's activity: holds the ad containers and hands itself to HWAdsMgrV2.
 */
public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";

    /**
     * Each onCreate overwrites it, so it holds the latest activity; null before the first.
     */
    public static MainActivity INSTANCE = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        INSTANCE = this;
        setContentView(R.layout.activity_main);
        // Runs after setContentView, so the banner and ad_layout containers the ads are placed
        // into already exist.
        HWAdsMgrV2.getInstance().init(this);
    }

    /**
     * Where the reward result reaches the game: 1 rewarded, 2 not. No game code is part of this
     * project, so the state is only logged.
     */
    public void callResult(int state)
    {
        Log.i(TAG, "callResult: " + state);
    }
}
