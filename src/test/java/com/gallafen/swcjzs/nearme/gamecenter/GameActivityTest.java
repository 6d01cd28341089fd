/*
 * Builds the game screen the way the app reaches it, from the launch page's delayed intent. It
 * checks that touch, motion, key, configuration, focus and lifecycle calls reach the engine view
 * by counting the engine's log lines. startGame and countLogs are shared with the ad tests, which
 * rely on startGame leaving the game screen resumed. A second test checks that the status bar
 * height is zero without a display cutout and positive with one.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** Starts the game screen with the intent that the launch page starts it with. */
    static ActivityController<gameActivity> startGame() {
        // Only create runs here. The launch page posts a delayed start, so three seconds of
        // main-looper time are run off before its started intent is taken.
        qdyActivity launchPage = Robolectric.buildActivity(qdyActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(launchPage).getNextStartedActivity();
        // setup takes the game screen through create, start, resume and visible. The controller is
        // returned so callers can drive later lifecycle steps.
        return Robolectric.buildActivity(gameActivity.class, intent).setup();
    }

    /**
     * Counts logs with exactly this tag whose message starts with msg; since every string starts
     * with the empty string, an empty msg counts all logs under the tag.
     */
    static int countLogs(String tag, String msg) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(msg)).count();
    }

    @Test
    public void gameScreenHandsEventsAndLifecycleToEngine() {
        ActivityController<gameActivity> controller = startGame();
        gameActivity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The engine view is expected as the first child of the content frame.
        UnityPlayer player = (UnityPlayer) content.getChildAt(0);
        assertTrue(player.hasFocus());
        assertSame(activity, UnityPlayer.currentActivity);
        // Analytics and ad SDK start-up must each happen exactly once during setup.
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").size());
        assertEquals(1, ShadowLog.getLogsForTag("MobclickAgent").size());
        assertEquals(1, countLogs("MobAdManager", "init  debug=true"));

        long now = SystemClock.uptimeMillis();
        // The touch, the generic motion and the key dispatch each count as one injected event,
        // which gives the three injectEvent logs checked below. KeyEvent(long, String, int, int)
        // builds an ACTION_MULTIPLE event.
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        activity.dispatchKeyEvent(new KeyEvent(now, "x", 0, 0));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        activity.onConfigurationChanged(new Configuration());
        activity.onWindowFocusChanged(true);
        assertEquals(3, countLogs("Unity", "injectEvent"));
        assertEquals(1, countLogs("Unity", "onKeyDown"));
        assertEquals(1, countLogs("Unity", "onKeyUp"));
        assertEquals(1, countLogs("Unity", "configurationChanged"));
        assertTrue(countLogs("Unity", "windowFocusChanged true") > 0);

        // setup already logged one resume, so this second resume brings the resume count to two
        // while pause is seen once.
        controller.pause().resume();
        assertEquals(1, countLogs("Unity", "pause"));
        assertEquals(2, countLogs("Unity", "resume"));

        // Destroy must end the ad SDK session and quit the engine, each exactly once.
        controller.pause().stop().destroy();
        assertEquals(1, countLogs("MobAdManager", "exit"));
        assertEquals(1, countLogs("Unity", "quit"));
    }

    @Test
    public void statusBarHeightOnlyWithCutout() {
        gameActivity activity = startGame().get();
        // cutoutDisp is a static field, so it is set directly and cleared again at the end so that
        // it does not outlive this test.
        gameActivity.cutoutDisp = null;
        assertEquals(0, activity.getStatusBarHeight());

        // A safe inset of 60 at the top, with a 100 by 60 bounding rect across the top edge.
        gameActivity.cutoutDisp = new DisplayCutout(Insets.of(0, 60, 0, 0), null, new Rect(0, 0, 100, 60), null, null);
        assertTrue(activity.getStatusBarHeight() > 0);
        gameActivity.cutoutDisp = null;
    }
}
