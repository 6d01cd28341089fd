/*
 * Exercises the splash activity's start. It sets full-screen flags, starts the ad SDK and asks for
 * storage and location permissions with request code 100 unless they are already granted. Whatever
 * the answer or the network state, it ends by starting the launch page and finishing. Permission
 * answers are fed straight into onRequestPermissionsResult. The shared helper idles the main
 * looper so that posted work runs before the launch-page check. Back and Home presses are consumed
 * without finishing.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order matters: the requested array is compared element by element with this one.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Anything the activity posted to the main looper runs first. The next started intent must
     * then name the launch page, and the splash must be finishing.
     */
    private static void assertSplashLeadsToLaunchPage(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(qdyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a fresh activity and answers its request with the given results directly, without any
     * permission dialog.
     */
    private static MainActivity answerPermissions(int[] grantResults) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onRequestPermissionsResult(100, PERMISSIONS, grantResults);
        return activity;
    }

    @Test
    public void requestsMissingPermissionsThenSplashOpensLaunchPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(ShadowLog.getLogsForTag("MobAdManager").size() > 0);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Only the two flags are masked out, so other visibility bits the activity sets don't
        // affect the check.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                flags & (View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Robolectric records the permission request as a started REQUEST_PERMISSIONS intent.
        // Taking it here removes it from the started-intent queue, so the later check sees the
        // launch page next.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivity().getAction());

        int granted = PackageManager.PERMISSION_GRANTED;
        activity.onRequestPermissionsResult(100, PERMISSIONS, new int[] {granted, granted, granted});
        // With every permission granted, no toast appears.
        assertNull(ShadowToast.getLatestToast());
        assertSplashLeadsToLaunchPage(activity);
    }

    @Test
    public void deniedOrEmptyResultShowsToastAndStillShowsSplash() {
        int denied = PackageManager.PERMISSION_DENIED;
        // Results that include denials produce the missing-permission toast, and the flow still
        // goes on to the launch page.
        MainActivity activity = answerPermissions(new int[] {PackageManager.PERMISSION_GRANTED, denied, denied});
        assertEquals("未拥有相应权限", ShadowToast.getTextOfLatestToast());
        assertSplashLeadsToLaunchPage(activity);

        // An empty result array, as Android gives when a request is interrupted, produces a
        // different toast but still reaches the launch page.
        activity = answerPermissions(new int[0]);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用缺少SDK运行必须的"));
        assertSplashLeadsToLaunchPage(activity);
    }

    @Test
    public void grantedPermissionsFetchSplashAtOnce() {
        // Granting before setup means no request is made, so the splash path starts at once and no
        // permission intent is queued.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertSplashLeadsToLaunchPage(activity);
    }

    @Test
    public void splashFailureWithCodeOpensLaunchPage() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the splash still has to fall through to the launch page.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSplashLeadsToLaunchPage(activity);
    }

    @Test
    public void backAndHomeAreSwallowed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            // onKeyDown must return true for both keys, which marks them as consumed.
            assertTrue(activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
        assertFalse(activity.isFinishing());
    }
}
