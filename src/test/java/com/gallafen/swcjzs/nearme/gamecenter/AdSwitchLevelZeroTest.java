/*
 * Drives the ad switch through types one to eight on a started game screen and checks, after each
 * call, that the lock number stays zero and how many native ads have loaded so far.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static com.gallafen.swcjzs.nearme.gamecenter.GameActivityTest.countLogs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs in its own surefire execution, with KAIGUAN_LEVEL=0 set for the native switch library. */
@RunWith(RobolectricTestRunner.class)
public class AdSwitchLevelZeroTest {

    @Test
    public void levelZeroShowsNativeAdForTypesFiveAndSixOnly() {
        GameActivityTest.startGame();
        // Running load totals indexed by type, with slot zero unused: types 1 to 4 load nothing,
        // type 5 brings the total to 1, type 6 to 2, and types 7 and 8 leave it at 2.
        int[] expectedLoads = {0, 0, 0, 0, 0, 1, 2, 2, 2};
        for (int type = 1; type <= 8; type++) {
            MyUtils.adkaiguankongzhi(type);
            // Ad callbacks arrive on the main looper, so it is drained before the count is taken.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, MyUtils.lockNumber);
            assertEquals(expectedLoads[type], countLogs("I/UnityRewardVideoActivity", "加载原生广告成功"));
        }
    }
}
