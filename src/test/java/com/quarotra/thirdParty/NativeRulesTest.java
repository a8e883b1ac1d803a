/*
 * Checks which layout showNative builds per creative type, how position sets the native layout's
 * padding, and that hiding or disliking removes the ad.
 */
package com.quarotra.thirdParty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.StandIn;
import com.huawei.hms.ads.nativead.NativeView;
import com.hyygame.realbikerace.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NativeRulesTest extends AdsTestBase {
    private FrameLayout nativeLayout()
    {
        return (FrameLayout) container(R.id.ad_layout).getChildAt(0);
    }

    private NativeView showNative(int position)
    {
        ads.showNative(position);
        idle();
        return (NativeView) nativeLayout().getChildAt(0);
    }

    @Test
    public void creativeTypes103And106GetTheInstallTemplate()
    {
        // The same test shows twice; each show must rebuild the layout for the new creativeType.
        for (int type : new int[] {103, 106}) {
            StandIn.creativeType = type;
            NativeView nativeView = showNative(0);
            assertEquals(View.VISIBLE, nativeView.findViewById(R.id.app_download_btn).getVisibility());
            assertEquals(View.GONE, nativeView.findViewById(R.id.ad_call_to_action).getVisibility());
            assertEquals(View.INVISIBLE, nativeView.findViewById(R.id.native_video_close).getVisibility());
        }
    }

    @Test
    public void otherCreativeTypesGetTheVideoTemplate()
    {
        NativeView nativeView = showNative(0);
        // The video layout has no download button view at all, so findViewById gives null rather
        // than a hidden view.
        assertNull(nativeView.findViewById(R.id.app_download_btn));
        assertEquals(View.VISIBLE, nativeView.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.INVISIBLE, nativeView.findViewById(R.id.native_video_close).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void paddingPlacesTheAdOnA1080x2340Screen()
    {
        // Rows are {position, paddingTop, paddingBottom}. The qualifiers give 360dp×3 = 1080 by
        // 780dp×3 = 2340 pixels; top and bottom always add to 1500, so 0 puts the ad at the top, 2
        // in the middle and 1 at the bottom.
        int[][] positions = {{0, 0, 1500}, {2, 750, 750}, {1, 1500, 0}};
        for (int[] position : positions) {
            showNative(position[0]);
            assertEquals(position[1], nativeLayout().getPaddingTop());
            assertEquals(position[2], nativeLayout().getPaddingBottom());
        }
        // After three shows only one NativeView remains, so each show replaces the last.
        assertEquals(1, nativeLayout().getChildCount());
    }

    @Test
    public void hideNativeAndADislikeEmptyTheContainer()
    {
        showNative(2);
        ads.hideNative();
        idle();
        assertEquals(0, nativeLayout().getChildCount());

        NativeView nativeView = showNative(2);
        ArrayList<View> dislike = new ArrayList<>();
        nativeView.findViewsWithText(dislike, "Dislike", View.FIND_VIEWS_WITH_TEXT);
        // Clicking the Dislike text that NativeView adds acts as the viewer disliking the ad.
        dislike.get(0).performClick();
        idle();
        assertEquals(0, nativeLayout().getChildCount());
    }
}
