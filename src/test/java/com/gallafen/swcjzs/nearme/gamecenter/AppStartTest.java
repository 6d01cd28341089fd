/*
 * Launches the app through the package manager's launcher intent, as a home screen would. It then
 * checks the application singleton, the first screen and the four terms views, printing each
 * view's resource name and text. TermsActivityTest and MissingNativeLibraryTest reuse launch so
 * they start from the same first screen.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app the way a launcher does and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Builds the activity that the manifest's MAIN/LAUNCHER intent names. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name from the intent's component, so the test follows whatever
        // activity the manifest names. asSubclass throws ClassCastException if that class is not
        // an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The same intent is handed to the activity so that getIntent inside it matches a real
        // launch.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherStartsAppAndShowsTermsScreen() throws Exception {
        Activity activity = launch();

        // getInstance must return the very application object Robolectric created, not a separate
        // instance.
        assertTrue(MyApp.getInstance() == RuntimeEnvironment.getApplication());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.tag.isEmpty() && log.msg.equals("0")));
        assertTrue(activity instanceof TermsActivity);
        System.out.println("First screen: " + activity.getClass().getSimpleName());
        for (int id : new int[] {R.id.tv_Terms, R.id.CB_Terms, R.id.tv_privacy, R.id.Bt_startgame}) {
            TextView view = activity.findViewById(id);
            // isShown needs the view and every ancestor to be visible, so each view must really be
            // on screen, not just present in the layout.
            assertTrue(view.isShown());
            System.out.println("  " + activity.getResources().getResourceEntryName(id) + ": " + view.getText());
        }
    }
}
