/*
 * Drives the static ad and engine helpers on a game screen started before each test. Their effect
 * is checked through gameActivity's static banner and native-ad holders, the ad data objects,
 * shown dialogs and counted log lines. The banner and the native ad exclude each other: showing
 * one empties the other's holder, and an interstitial also clears the banner. Ad callbacks arrive
 * on the main looper, so each call that shows or loads an ad is followed by idle before any check.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static com.gallafen.swcjzs.nearme.gamecenter.GameActivityTest.countLogs;
import static com.gallafen.swcjzs.nearme.gamecenter.GameActivityTest.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyUtilsTest {
    /**
     * The log prefix counted under VTAG to get the running number of native ad loads.
     */
    private static final String AD_LOADED = "加载原生广告成功";
    private static final String VTAG = "I/UnityRewardVideoActivity";

    @Before
    public void startGameScreen() {
        // startGame leaves gameActivity resumed with its holders in place, which every helper
        // below expects.
        startGame();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the RelativeLayout rule value for the verb. It is 0 when the rule is not set, so a
     * non-zero result shows the rule was applied.
     */
    private static int rule(View view, int verb) {
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRule(verb);
    }

    @Test
    public void nativeAdHidesBannerShowsCentredReportsClicksAndCloses() throws InterruptedException {
        MyUtils.shoubanner();
        idle();
        assertEquals(1, gameActivity.bannerHolder.getChildCount());
        // Taken before the native ad is shown so the check below can expect exactly one more show
        // log.
        int shows = countLogs(VTAG, "原生广告展示");

        MyUtils.yuansheng();
        idle();
        assertEquals(0, gameActivity.bannerHolder.getChildCount());
        View ad = gameActivity.nativeAdHolder.getChildAt(0);
        assertTrue(ad.isShown());
        assertTrue(rule(ad, RelativeLayout.CENTER_IN_PARENT) != 0);
        assertEquals(gameActivity.mINativeAdData.getDesc(), text(ad, R.id.desc_tv2));
        assertEquals(gameActivity.mINativeAdData.getClickBnText(), text(ad, R.id.click_bn2));
        assertEquals(shows + 1, countLogs(VTAG, "原生广告展示"));
        ImageView image = ad.findViewById(R.id.img_iv2);
        ImageView logo = ad.findViewById(R.id.logo_iv2);
        // Polls up to 100 times at 20 ms, about two seconds in all, until both the image and the
        // logo have a drawable.
        for (int i = 0; i < 100 && (image.getDrawable() == null || logo.getDrawable() == null); i++) {
            Thread.sleep(20); // the image loader decodes on its own threads
            idle();
        }
        assertNotNull(image.getDrawable());
        assertNotNull(logo.getDrawable());

        ad.findViewById(R.id.click_bn2).performClick();
        ad.findViewById(R.id.img_iv2).performClick();
        // Both the button and the image report a click, which gives two click logs.
        assertEquals(2, countLogs(VTAG, "原生广告点击"));

        ad.findViewById(R.id.close_iv2).performClick();
        assertEquals(0, gameActivity.nativeAdHolder.getChildCount());
        // Closing must also invalidate the ad data, not only remove the view.
        assertFalse(gameActivity.mINativeAdData.isAdValid());
    }

    @Test
    public void bannerHidesNativeAdShowsAtBottomAndCloses() {
        MyUtils.yuansheng();
        idle();
        MyUtils.shoubanner();
        idle();
        assertEquals(0, gameActivity.nativeAdHolder.getChildCount());
        View banner = gameActivity.bannerHolder.getChildAt(0);
        assertTrue(banner.isShown());
        assertTrue(rule(banner, RelativeLayout.ALIGN_PARENT_BOTTOM) != 0);
        View content = UnityPlayer.currentActivity.findViewById(android.R.id.content);
        // The banner is checked against the laid-out content height, so its bottom edge must meet
        // the bottom of the content view.
        assertEquals(content.getHeight(), banner.getBottom());
        assertEquals(gameActivity.mINativeAdData1.getTitle(), text(banner, R.id.title_tv1));
        assertEquals(gameActivity.mINativeAdData1.getDesc(), text(banner, R.id.desc_tv1));

        banner.findViewById(R.id.close_iv1).performClick();
        assertEquals(0, gameActivity.bannerHolder.getChildCount());
        assertFalse(gameActivity.mINativeAdData1.isAdValid());
    }

    @Test
    public void interstitialHidesBannerShowsOnceAndClosesOnce() {
        MyUtils.shoubanner();
        idle();
        // Taken before the interstitial so the check below can expect exactly one new dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        MyUtils.shiping();
        idle();

        assertEquals(0, gameActivity.bannerHolder.getChildCount());
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // The close button dismisses the dialog. Dialog dismiss listeners are delivered through a
        // posted message, so the looper is idled before the checks.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ad.isShowing());
        // An empty prefix counts every log under the tag. Three are expected once the ad has been
        // readied, shown and closed, and showAd ignores calls while its dialog is up.
        assertEquals(3, countLogs("chapingunity", ""));
    }

    @Test
    public void buttonsRouteToEngineBannerAndAdSwitch() {
        // The Play and Back buttons each send one engine message.
        MyUtils.shouBUT("ButtonPlay:PanelMainMenu");
        MyUtils.shouBUT("ButtonBack:PanelOptions");
        assertEquals(2, countLogs("Unity", "UnitySendMessage"));

        MyUtils.shoubanner();
        idle();
        // The map button hides the banner without idling.
        MyUtils.shouBUT("MapButton:Anchor TR");
        assertEquals(0, gameActivity.bannerHolder.getChildCount());

        // The restart button leads to one native ad view in its holder and to one log with an
        // empty tag starting with 5.
        MyUtils.shouBUT("ButtonRestart:MissionEndPanel");
        idle();
        assertEquals(1, countLogs("", "5"));
        assertEquals(1, gameActivity.nativeAdHolder.getChildCount());

        int loaded = countLogs(VTAG, AD_LOADED);
        // An unknown name must do nothing: it sends no engine message and loads no native ad.
        MyUtils.shouBUT("NoSuchButton:Nowhere");
        idle();
        assertEquals(2, countLogs("Unity", "UnitySendMessage"));
        assertEquals(loaded, countLogs(VTAG, AD_LOADED));
    }

    @Test
    public void adSwitchAtLevelThreeShowsBannerOrNativeAdByType() {
        // At this level the lock number reads 3, and type 1 shows the banner.
        MyUtils.adkaiguankongzhi(1);
        idle();
        assertEquals(3, MyUtils.lockNumber);
        assertEquals(1, gameActivity.bannerHolder.getChildCount());

        // Types 2 to 8 each load one native ad, so the running load count equals the type. The
        // holder keeps a single view each time because the new ad replaces the old one.
        for (int type = 2; type <= 8; type++) {
            MyUtils.adkaiguankongzhi(type);
            idle();
            assertEquals(1, gameActivity.nativeAdHolder.getChildCount());
            assertEquals(type, countLogs(VTAG, AD_LOADED));
        }
        // Type 0 loads nothing and leaves the count at 8.
        MyUtils.adkaiguankongzhi(0);
        idle();
        assertEquals(8, countLogs(VTAG, AD_LOADED));
    }

    @Test
    public void exitShowsGameCenterPrompt() {
        // The prompt is shown at once, without idling the looper.
        MyUtils.tuichu();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void gameCenterPageIsAskedFor() {
        MyUtils.Openopposdk();
        assertEquals(1, countLogs("GameCenterSDK", "jumpLeisureSubject"));
    }

    @Test
    public void noVideoDialogIsAppCompatWithTwoButtons() {
        MyUtils.shipingduihuak();
        Dialog latest = ShadowDialog.getLatestDialog();
        // The cast throws ClassCastException unless this is the AppCompat dialog.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) latest;
        assertTrue(dialog.isShowing());
        assertEquals("暂无广告视频广告", text(dialog.getWindow().getDecorView(), android.R.id.message));
        // Both button listeners are expected to run. AlertDialog button clicks go through the
        // dialog's handler, so the looper is idled before their logs are counted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, countLogs("unity", "showInputDialog11"));
        assertEquals(1, countLogs("unity", "showInputDialog1222"));
    }

    @Test
    public void engineMessagesAreSentOrLogged() {
        MyUtils.he();
        MyUtils.se();
        MyUtils.ob();
        assertEquals(3, countLogs("Unity", "UnitySendMessage"));

        // jiangli writes its reward log but sends no engine message, so the message count stays at
        // three.
        MyUtils.jiangli();
        assertEquals(1, countLogs(MyUtils.TAG, "给用户发放奖励"));
        assertEquals(3, countLogs("Unity", "UnitySendMessage"));
    }
}
