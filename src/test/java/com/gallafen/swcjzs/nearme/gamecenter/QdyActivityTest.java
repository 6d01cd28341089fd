/*
 * Pins the launch page's timing. It shows the launch background colour and waits exactly three
 * seconds of main-looper time before starting the game screen and finishing. If it is destroyed
 * before then, it starts nothing. GameActivityTest.startGame depends on this three-second delay.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QdyActivityTest {

    @Test
    public void launchPageOpensGameAfterThreeSeconds() {
        qdyActivity activity = Robolectric.buildActivity(qdyActivity.class).create().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame carries the launch colour as a ColorDrawable; the
        // cast fails if a different drawable type is used.
        assertEquals(activity.getColor(R.color.launch_background),
                ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        // At 2999 ms nothing has started. The next millisecond reaches 3000 ms and must fire the
        // start, which pins the delay exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(gameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWithinThreeSecondsOpensNoGame() {
        ActivityController<qdyActivity> controller = Robolectric.buildActivity(qdyActivity.class).setup();
        // Tearing down before the delay runs out must cancel the pending start, so idling past
        // three seconds starts nothing.
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
