/*
 * Gives each Robolectric test a freshly started MainActivity on a new HWAdsMgrV2, plus helpers
 * that read the containers' children and the lines logged under the HiAnalytics and MainActivity
 * tags.
 */
package com.quarotra.thirdParty;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.StandIn;
import com.unconditionalgames.shiftrun.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity as the app does, on a fresh HWAdsMgrV2 and the stand-ins' defaults. */
abstract class AdsTestBase {
    MainActivity activity;
    HWAdsMgrV2 ads;

    @Before
    public void startApp() throws Exception
    {
        // Clearing the private singleton makes getInstance build a new manager instead of one
        // holding an earlier test's activity.
        Field instance = HWAdsMgrV2.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // StandIn's fields are static and would otherwise keep an earlier test's settings.
        StandIn.reset();
        // setup() runs onCreate, so init has already been called with this activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ads = HWAdsMgrV2.getInstance();
    }

    static void idle()
    {
        // Runs every task posted so far, including the load answers that StandIn queues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    FrameLayout container(int id)
    {
        return activity.findViewById(id);
    }

    static List<String> logs(String tag)
    {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static List<String> events()
    {
        return logs("HiAnalytics");
    }

    static List<String> eventNames()
    {
        List<String> names = new ArrayList<>();
        for (String event : events()) {
            // The event name is the text before the first space: "level_up exam_pram=3" gives
            // "level_up".
            names.add(event.split(" ")[0]);
        }
        return names;
    }

    static List<String> rewardResults()
    {
        return logs("MainActivity");
    }
}
