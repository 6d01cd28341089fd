/*
 * Tests the first screen reached through the launcher. Agreeing and pressing start saves the
 * agreement and opens the notice activity. The terms and privacy links open non-cancelable text
 * dialogs. Starting without agreeing only shows a toast, and a stored agreement skips this screen
 * and goes straight to the splash. Each test launches through AppStartTest.launch, so the screen
 * is built as a home screen would build it.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Paint;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    @Test
    public void checkedStartSavesAgreeAndOpensNotice() throws Exception {
        Activity activity = AppStartTest.launch();
        ((CheckBox) activity.findViewById(R.id.CB_Terms)).setChecked(true);
        activity.findViewById(R.id.Bt_startgame).performClick();

        // The agreement is read back with a false default, so this passes only if true was
        // actually stored.
        assertTrue(Preutils.getboolean(activity, GlobalContants.AGREE, false));
        assertEquals(DialogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksAreUnderlinedAndOpenNonCancelableDialogs() throws Exception {
        Activity activity = AppStartTest.launch();
        // Each pair is a link view id and the string its dialog should show. Inside the dialog,
        // the text view reuses the link's id.
        int[][] links = {{R.id.tv_Terms, R.string.terms_text}, {R.id.tv_privacy, R.string.privacy_text}};
        for (int[] link : links) {
            TextView view = activity.findViewById(link[0]);
            // The link text must be drawn underlined through the paint flags.
            assertTrue((view.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
            view.performClick();

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals(activity.getString(link[1]), ((TextView) dialog.findViewById(link[0])).getText().toString());
            dialog.findViewById(R.id.button_ok).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void uncheckedStartShowsToastAndStays() throws Exception {
        Activity activity = AppStartTest.launch();
        activity.findViewById(R.id.Bt_startgame).performClick();

        assertEquals("请阅读并勾选同意《使用条款》和《隐私政策》!", ShadowToast.getTextOfLatestToast());
        // Nothing may be saved while the box is unchecked.
        assertFalse(Preutils.getboolean(activity, GlobalContants.AGREE, false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedAgreeGoesStraightToSplash() throws Exception {
        // Storing the agreement before launch makes the terms screen forward straight to the
        // splash activity and finish.
        Preutils.putboolean(RuntimeEnvironment.getApplication(), GlobalContants.AGREE, true);
        Activity activity = AppStartTest.launch();

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
