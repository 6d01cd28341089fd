/*
 * Rewrites a game's display text and picks which UI elements to hide: fix_text swaps known English
 * labels for Chinese ones, and is_hide returns true for a fixed set of element names. Both methods
 * are static and keep no state, and neither reads the enabled instance field.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

public class HhMy {
    public boolean enabled = true;

    /**
     * Every check runs in order against the current text, so once a key matches, the Chinese
     * result matches no later English key and is returned. Input that matches no key comes back
     * unchanged. A null argument throws NullPointerException at the first call. Example:
     * "connecting" equals "CONNECTING" when case is ignored, so the method returns 加载.
     */
    public static String fix_text(String text) {
        if (text.equalsIgnoreCase("SHOWING ALL"))
            text = "显示所有";
        if (text.equalsIgnoreCase("CONNECTING"))
            text = "加载";
        if (text.equalsIgnoreCase("WARMING_UP"))
            text = "加载";
        if (text.equalsIgnoreCase("RETURNING_TO_GAME"))
            text = "加载";
        if (text.equalsIgnoreCase("RESTORING_GAME_STATE"))
            text = "加载";
        if (text.equalsIgnoreCase("WARMING_UP_"))
            text = "加载";
        if (text.equalsIgnoreCase("CONNECTING_"))
            text = "加载";
        // The tutorial keys end in a space, so "BOOTCAMP TUTORIAL 5" without the trailing space
        // matches nothing and passes through as given.
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 5 "))
            text = "训练营教程5";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 7 "))
            text = "训练营教程7";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 1 "))
            text = "训练营教程1";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 2 "))
            text = "训练营教程2";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 3 "))
            text = "训练营教程3";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 4 "))
            text = "训练营教程4";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 6 "))
            text = "训练营教程6";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 8 "))
            text = "训练营教程8";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 9 "))
            text = "训练营教程9";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 10 "))
            text = "训练营教程10";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 11 "))
            text = "训练营教程11";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 12 "))
            text = "训练营教程12";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 13 "))
            text = "训练营教程13";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 14 "))
            text = "训练营教程14";
        if (text.equalsIgnoreCase("BOOTCAMP TUTORIAL 15 "))
            text = "训练营教程15";
        // These three labels become two spaces rather than an empty string.
        if (text.equalsIgnoreCase("GAME BASIC TEXT 1 "))
            text = "  ";
        if (text.equalsIgnoreCase("GAME BASIC TEXT 2 "))
            text = "  ";
        if (text.equalsIgnoreCase("GAME BASIC TEXT 3 "))
            text = "  ";
        if (text.equalsIgnoreCase("@MAINMENU_LEADERBOARDS"))
            text = "排行榜";
        if (text.equalsIgnoreCase("CLOUD SAVE"))
            text = "保存";
        return text;
    }

    /**
     * Matching here is exact and case-sensitive, unlike fix_text. Each listed name is an element
     * and a panel joined by a colon. For example, "ButtonFB:Links" returns true but
     * "buttonfb:links" returns false. A null name throws NullPointerException.
     */
    public static boolean is_hide(String name) {
        if (name.equals("ButtonGooglePlay:PanelMainMenu")) {
            return true;
        }
        if (name.equals("ButtonCredits:PanelOptions")) {
            return true;
        }
        if (name.equals("ButtonFB:Links")) {
            return true;
        }
        if (name.equals("ButtonBIS:Links")) {
            return true;
        }
        if (name.equals("ButtonGamepad:Panel Controls")) {
            return true;
        }
        if (name.equals("ButtonKeyboard:Panel Controls")) {
            return true;
        }
        // Any name not listed above stays visible.
        return false;
    }
}
