/*
 * Runs each job of HWAdsMgrV2 once with every load succeeding: startup, banner, native,
 * interstitial and reward ads, events and toasts. Tests drain the main looper with idle before
 * reading views, toasts or logged lines.
 */
package com.quarotra.thirdParty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeView;
import com.hyygame.realbikerace.huawei.R;
import com.unconditionalgames.shiftrun.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** One short test a job of ../shared/JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends AdsTestBase {
    @Test
    public void startOpensTheContainersAndInitialisesTheAds()
    {
        // onCreate must have set both the static INSTANCE and the manager's activity to this one
        // activity.
        assertSame(activity, MainActivity.INSTANCE);
        assertSame(activity, ads.getActivity());
        for (int id : new int[] {R.id.banner_top, R.id.banner_center, R.id.banner_bottom, R.id.ad_layout}) {
            assertNotNull(container(id));
        }
    }

    @Test
    public void bannerIsShownOnceLoaded()
    {
        // showBanner returns true before anything is attached; the banner only appears once idle
        // delivers the load answer.
        assertTrue(ads.showBanner(0));
        assertEquals(0, container(R.id.banner_top).getChildCount());
        idle();
        assertTrue(container(R.id.banner_top).getChildAt(0) instanceof BannerView);
        assertTrue(eventNames().contains("BannerAd_Ad_Loaded"));
    }

    @Test
    public void nativeAdIsBoundAndPlaced()
    {
        ads.showNative(1);
        idle();
        // ad_layout holds one FrameLayout whose first child is the NativeView.
        FrameLayout nativeLayout = (FrameLayout) container(R.id.ad_layout).getChildAt(0);
        NativeView nativeView = (NativeView) nativeLayout.getChildAt(0);
        // The expected texts are the fixed ones NativeAd returns, so these checks show that the
        // title, source and call-to-action views were bound.
        assertEquals("Native ad", ((TextView) nativeView.findViewById(R.id.ad_title)).getText().toString());
        assertEquals("Ad source", ((TextView) nativeView.findViewById(R.id.ad_source)).getText().toString());
        assertEquals("Open", ((TextView) nativeView.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertSame(nativeView.findViewById(R.id.ad_media), nativeView.getMediaView());
    }

    @Test
    public void interstitialIsShownOnceLoaded()
    {
        ads.showInterstitial();
        idle();
        // Each event must appear exactly once, so the ad is loaded and shown a single time.
        assertEquals(1, Collections.frequency(eventNames(), "interstitialAd_onAdLoaded"));
        assertEquals(1, Collections.frequency(eventNames(), "interstitial_onAdClosed"));
    }

    @Test
    public void rewardAdWatchedToItsRewardGivesOne()
    {
        ads.showRewardAd();
        idle();
        // With StandIn at its defaults the reward is granted, so the only callResult is 1.
        assertEquals(Collections.singletonList("callResult: 1"), rewardResults());
    }

    @Test
    public void eventIsReportedWithTimeAndParameter()
    {
        long before = System.currentTimeMillis();
        ads.sendEvent("level_up", "3");
        String event = events().get(0);
        assertTrue(event, event.startsWith("level_up "));
        assertTrue(event, event.contains("exam_pram=3"));
        // Pulls the digits after exam_time=, so "level_up exam_pram=3 exam_time=42" gives 42, and
        // checks that the value falls between the clock readings taken before and after.
        long time = Long.parseLong(event.replaceAll(".*exam_time=(\\d+).*", "$1"));
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void messageIsToasted()
    {
        ads.showMessage("Level cleared");
        idle();
        assertEquals("Level cleared", ShadowToast.getTextOfLatestToast());
    }
}
