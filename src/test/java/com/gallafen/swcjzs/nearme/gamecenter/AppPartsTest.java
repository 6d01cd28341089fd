/*
 * Checks three separate pieces in turn: storing, reading and removing preferences; the two log
 * lines left after a.test; and that the ad launch activity survives a full setup.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppPartsTest {

    @Test
    public void preferencesStoreReadAndRemove() {
        Context context = RuntimeEnvironment.getApplication();
        Preutils.putboolean(context, "b", true);
        Preutils.putstring(context, "s", "text");
        Preutils.putint(context, "i", 7);
        assertTrue(Preutils.getboolean(context, "b", false));
        assertEquals("text", Preutils.getstring(context, "s", null));
        assertEquals(7, Preutils.getint(context, "i", 0));

        // After removal the key is absent, so the caller's default of -1 comes back instead of the
        // stored 7.
        Preutils.remove(context, "i");
        assertEquals(-1, Preutils.getint(context, "i", -1));
    }

    @Test
    public void nativeSwitchCheckLogsBothAnswers() {
        a.test();
        // Exactly two logs under this tag are expected, first with message 0 and then 3, so both
        // the order and the count of the logs matter.
        assertEquals(2, ShadowLog.getLogsForTag("====>").size());
        assertEquals("0", ShadowLog.getLogsForTag("====>").get(0).msg);
        assertEquals("3", ShadowLog.getLogsForTag("====>").get(1).msg);
    }

    @Test
    public void adLaunchActivityStarts() {
        // setup runs create, start and resume, and the activity must not have called finish during
        // any of them.
        adqidongActivity activity = Robolectric.buildActivity(adqidongActivity.class).setup().get();
        assertFalse(activity.isFinishing());
    }
}
