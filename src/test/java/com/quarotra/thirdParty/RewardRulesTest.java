/*
 * Checks the reward outcomes other than a full watch: result 2 when the ad is closed early or
 * loading fails, and a single load when showRewardAd is called twice.
 */
package com.quarotra.thirdParty;

import static org.junit.Assert.assertEquals;

import com.huawei.hms.ads.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RewardRulesTest extends AdsTestBase {
    @Test
    public void closedBeforeTheRewardGivesTwo()
    {
        // Makes RewardAd.show skip onRewarded, as if the viewer closed the ad first.
        StandIn.closeBeforeReward = true;
        ads.showRewardAd();
        idle();
        assertEquals(Collections.singletonList("callResult: 2"), rewardResults());
    }

    @Test
    public void failedLoadToastsAndGivesTwo()
    {
        StandIn.loadError = 3;
        ads.showRewardAd();
        idle();
        assertEquals("No AD！\nPlease Try Again Later.", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("callResult: 2"), rewardResults());
    }

    @Test
    public void secondCallWhileLoadingToastsAndLoadsOnce()
    {
        // The second call comes before idle, while the first load is still pending, so it only
        // toasts.
        ads.showRewardAd();
        ads.showRewardAd();
        idle();
        assertEquals("Ad is loading", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("callResult: 1"), rewardResults());
    }
}
