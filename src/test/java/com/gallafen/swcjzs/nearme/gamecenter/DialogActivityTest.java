/*
 * Opens the notice activity and checks that its dialog is showing, cannot be cancelled and shows
 * the notice text. It then presses OK and expects the dialog to be gone, the splash activity
 * started and the notice activity finishing.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    @Test
    public void okDismissesNoticeAndOpensSplash() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // A non-cancelable dialog ignores back presses and outside touches, so OK is the only way
        // out.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(activity.getString(R.string.notice_text),
                ((TextView) dialog.findViewById(R.id.textVie1)).getText().toString());

        dialog.findViewById(R.id.button_ok).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
