/*
 * Pins the two text helpers. fix_text swaps known labels for Chinese ones regardless of case and
 * of a trailing space, and is_hide matches button:panel names exactly and case-sensitively.
 * Neither needs the Robolectric runner.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HhMyTest {

    @Test
    public void fixTextMapsKnownLabelsIgnoringCase() {
        assertEquals("加载", HhMy.fix_text("connecting"));
        assertEquals("显示所有", HhMy.fix_text("Showing All"));
        assertEquals("训练营教程12", HhMy.fix_text("BOOTCAMP TUTORIAL 12 "));
        // This label maps to two spaces, not to an empty result.
        assertEquals("  ", HhMy.fix_text("game basic text 2 "));
        assertEquals("排行榜", HhMy.fix_text("@MAINMENU_LEADERBOARDS"));
        assertEquals("保存", HhMy.fix_text("CLOUD SAVE"));
    }

    @Test
    public void fixTextLeavesOtherTextUnchanged() {
        // Only some tutorial numbers are mapped; number 5 passes through untouched.
        assertEquals("BOOTCAMP TUTORIAL 5", HhMy.fix_text("BOOTCAMP TUTORIAL 5"));
        assertEquals("PLAY", HhMy.fix_text("PLAY"));
    }

    @Test
    public void isHideMatchesExactNamesOnly() {
        assertTrue(HhMy.is_hide("ButtonFB:Links"));
        assertTrue(HhMy.is_hide("ButtonGamepad:Panel Controls"));
        assertFalse(HhMy.is_hide("buttonfb:links"));
        assertFalse(HhMy.is_hide("ButtonPlay:PanelMainMenu"));
    }
}
