/*
 * Checks where showBanner places banners and that a new show, hide or failed load leaves at most
 * one banner, counting the children of the three banner containers after idle.
 */
package com.quarotra.thirdParty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.ads.StandIn;
import com.huawei.hms.ads.banner.BannerView;
import com.hyygame.realbikerace.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerRulesTest extends AdsTestBase {
    private static final int[] CONTAINERS = {R.id.banner_top, R.id.banner_center, R.id.banner_bottom};

    /** Shows a banner at position and checks that only the container with id holds one. */
    private void assertBannerOnlyIn(int position, int id)
    {
        ads.showBanner(position);
        idle();
        // Counting every container, not just the target, proves the previous banner was taken out
        // wherever it was.
        for (int container : CONTAINERS) {
            assertEquals(container == id ? 1 : 0, container(container).getChildCount());
        }
        assertTrue(container(id).getChildAt(0) instanceof BannerView);
    }

    @Test
    public void positionPicksTheContainerAndANewBannerReplacesTheOld()
    {
        // 0 maps to banner_top, 2 to banner_center, 1 and -1 to banner_bottom; each call also
        // checks that the previous banner is gone.
        assertBannerOnlyIn(0, R.id.banner_top);
        assertBannerOnlyIn(2, R.id.banner_center);
        assertBannerOnlyIn(1, R.id.banner_bottom);
        assertBannerOnlyIn(-1, R.id.banner_bottom);
    }

    @Test
    public void aBannerShownAgainFromTheGameThreadReplacesTheOld() throws Exception
    {
        for (int i = 0; i < 2; i++) {
            // showBanner is called off the main thread; join waits for it, then idle runs whatever
            // it posted to the main looper.
            Thread game = new Thread(() -> ads.showBanner(0));
            game.start();
            game.join();
            idle();
        }
        assertEquals(1, container(R.id.banner_top).getChildCount());
    }

    @Test
    public void hideBannerEmptiesTheContainer()
    {
        ads.showBanner(2);
        idle();
        ads.hideBanner();
        idle();
        assertEquals(0, container(R.id.banner_center).getChildCount());
    }

    @Test
    public void failedLoadSendsTheEventAndAttachesNothing()
    {
        // Any nonzero loadError makes the load fail with that code.
        StandIn.loadError = 3;
        ads.showBanner(0);
        idle();
        assertTrue(eventNames().contains("Banner_onAdFailed"));
        assertEquals(0, container(R.id.banner_top).getChildCount());
    }
}
