package com.gallafen.swcjzs.nearme.gamecenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs in its own surefire execution, with no kaiguan library on java.library.path. */
@RunWith(RobolectricTestRunner.class)
public class MissingNativeLibraryTest {

    @Test
    public void appStartsWithoutNativeLibrary() throws Exception {
        assertTrue(AppStartTest.launch() instanceof TermsActivity);
        assertFalse(a.loadNativeLibrary());
    }
}
