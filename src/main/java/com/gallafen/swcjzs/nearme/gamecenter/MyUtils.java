/*
 * Static bridge between in-game button events and ad display. shouBUT matches an identifier string
 * of the form Name:Parent. It then sends a message to the Unity player through he or se, hides the
 * banner, or passes a trigger number to adkaiguankongzhi. adkaiguankongzhi reads the current level
 * into lockNumber, and from the level, the trigger and random draws it decides whether to show a
 * banner or a native ad. shoubanner, shiping, yuansheng, tuichu, shipingduihuak and Openopposdk
 * post their work to the UI thread of UnityPlayer.currentActivity, while shouBUT calls
 * gameActivity.xiaohuiBanner directly on the caller's thread.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.nearme.game.sdk.GameCenterSDK;
import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class MyUtils {

    static public Timer timer1 = new Timer();
    static public TimerTask task1;
    /**
     * Set by the constructor and by the lazy creation in getInstance, so the most recently
     * constructed MyUtils replaces it.
     */
    private static MyUtils instance;


    /**
     * Ad level. It starts at 3, but adkaiguankongzhi overwrites it from a.b() on every call before
     * reading it.
     */
    public static int lockNumber = 3;



    public MyUtils() {
        instance = this;
    }





    // banner广告
    public static void shoubanner() {
        // On the UI thread, hides the native ad, then sets up and loads the banner, in that order.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                gameActivity.xiaohuiNativeAd();//隐藏原生广告
                gameActivity.initBanner();//显示banner广告
                gameActivity.loadBannerAd();
            }
        });

    }


    // 插屏广告
    public static void shiping() {
        // Hides the banner before the interstitial is set up and shown.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                gameActivity.xiaohuiBanner();//隐藏banner
                gameActivity.initchaping();//初始化并显示插屏


            }
        });

    }

    // 原生广告
    public static void yuansheng() {
        // Hides the banner, then initializes and loads the native ad. Every native-ad decision in
        // adkaiguankongzhi ends here.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {

                gameActivity.xiaohuiBanner();//隐藏banner
                gameActivity.initNativeAdAD();//初始化原生广告
                gameActivity.NativeAdloadAd();//显示原生广告

            }
        });
    }




    // 按游戏内点击的按钮名决定广告行为
    public static void shouBUT(final String type) {
        // type must not be null, since every check calls equals on it. The first chain is else-if,
        // so at most one of he or se runs. Every later check is a separate if, so one string can
        // trigger several actions; for example, ButtonContinue:PanelMainMenu calls he() and then
        // adkaiguankongzhi(7).
        Log.d(TAG, type);

        if (type.equals("ButtonPlay:PanelMainMenu")) {
            he();
        } else if (type.equals("ButtonContinue:PanelMainMenu")) {
            he();
        } else if (type.equals("ButtonTeam:PanelMainMenu")) {
            he();
        } else if (type.equals("ButtonArmory:PanelMainMenu")) {
            he();
        } else if (type.equals("ButtonOptions:PanelMainMenu")) {
            he();
        } else if (type.equals("ButtonBack:PanelCampaingSelect") ||
                type.equals("ButtonBack:SkillsPanel") ||
                type.equals("ButtonExitArm:BottomPart") ||
                type.equals("ButtonBack:PanelOptions") ||
                type.equals("ButtonBack:PanelCreateMission")
        ) {
            se();
        }


        if (type.equals("MapButton:Anchor TR")) {
            gameActivity.xiaohuiBanner();
        }

        // Trigger 6 shows a native ad at every level from 0 to 3.
        if (type.equals("ButtonMainMenu:AnchorCenterObj") ||
                type.equals("ButtonMainMenu:MissionEndPanel")
        ) {
            adkaiguankongzhi(6);
        }
        // ButtonExit:AnchorCenterObj also matches the block further down, so each click passes
        // trigger 7 to adkaiguankongzhi twice. At levels 1 to 3 that means two native-ad calls.
        if (type.equals("ButtonExit:AnchorCenterObj")
        ) {
            adkaiguankongzhi(7);
        }

        // 点击角色
        if (type.equals("Char1 New:ActiveCharHUD")) {
            // Trigger 9 depends on random draws: no ad at levels 0 and 1, a 4 in 9 chance at level
            // 2 and a 5 in 9 chance at level 3.
            adkaiguankongzhi(9);
        }
        if (type.equals("Char4 New:ActiveCharHUD")) {
            adkaiguankongzhi(9);
        }
        if (type.equals("Char3 New:ActiveCharHUD")) {
            adkaiguankongzhi(9);
        }
        if (type.equals("Char2 New:ActiveCharHUD")) {
            adkaiguankongzhi(9);
        }


        if (type.equals("ButtonExit:AnchorCenterObj") ||
                type.equals("ButtonContinue:MissionEndPanel") ||
                type.equals("ButtonContinue:PanelMainMenu")
        ) {
            adkaiguankongzhi(7);
        }

        // 重启关卡
        if (type.equals("ButtonRestart:AnchorCenterObj") ||
                type.equals("ButtonRestart:MissionEndPanel")
        ) {
            // Triggers 5 and 6 are the only ones that show a native ad at level 0.
            adkaiguankongzhi(5);
        }


        // Trigger 8 shows a native ad at levels 1 to 3 and nothing at level 0.
        if (type.equals("ButtonPlay:PanelCreateMission")
        ) {
            adkaiguankongzhi(8);
        }

        // 升级技能
        if (type.equals("ButtonRaise:SkillDetailWindow")
        ) {
            // Trigger 11 shows a native ad with probability 5 in 9 at levels 1 to 3.
            adkaiguankongzhi(11);
        }
        if (type.equals("ButtonReset:SkillsPanel")
        ) {
            adkaiguankongzhi(11);
        }
        if (type.equals("ButtonContinue:MissionTextPanel")
        ) {
            gameActivity.xiaohuiBanner();
        }


    }

    /**
     * he and se each log and send one message to the Unity player; ob only calls se.
     */
    public static void he() {
        Log.d(TAG, "");
        UnityPlayer.UnitySendMessage("", "", "");
    }


    public static void se() {
        Log.d(TAG, "");
        UnityPlayer.UnitySendMessage("", "", "");
    }

    public static void ob() {
        se();
    }


    public static void tuichu() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                gameActivity.tuichu();
            }
        });


    }






    public static String TAG = "I/Unitybutton";

    /**
     * Returns its argument unchanged.
     */
    static public String gps(String text) {

        return text;

    }
    // 单例
    public static MyUtils getInstance() {


        // Creates an instance only when none exists. The constructor also stores itself, so this
        // method and any direct new MyUtils() share the same field.
        if (instance == null) {
            instance = new MyUtils();
        }
        System.out.println("gameActivity222222   gameActivitygameActivitygameActivity()");
        return instance;

    }

    // 奖励发放
    private static int jiangliIndex;
    public static void jiangli() {
        Log.i(TAG, "给用户发放奖励");
        // Sends getjiangliN to the Unity player for an index of 1, 2, 3, 4, 7 or 9. Any other
        // value, including 5, 6, 8 and the default 0, sends nothing. The values are distinct, so
        // at most one message goes out.
        if (jiangliIndex == 1) {
            Log.i(TAG, "给用户发放奖励11111");
            UnityPlayer.UnitySendMessage("", "getjiangli1", "");
        }
        if (jiangliIndex == 2) {
            Log.i(TAG, "给用户发放奖励22222");
            UnityPlayer.UnitySendMessage("", "getjiangli2", "");
        }
        if (jiangliIndex == 3) {
            Log.i(TAG, "给用户发放奖励3333");
            UnityPlayer.UnitySendMessage("", "getjiangli3", "");
        }
        if (jiangliIndex == 4) {
            Log.i(TAG, "给用户发放奖励444444");
            UnityPlayer.UnitySendMessage("", "getjiangli4", "");
        }


        if (jiangliIndex == 7) {
            Log.i(TAG, "给用户发放奖励777777");
            UnityPlayer.UnitySendMessage("", "getjiangli7", "");
        }
        if (jiangliIndex == 9) {
            Log.i(TAG, "给用户发放奖励999999");
            UnityPlayer.UnitySendMessage("", "getjiangli9", "");
        }


    }


    // 无视频广告时的提示对话框
    public static void shipingduihuak() {


        // Builds the dialog on the UI thread because dialogs must be created there. Both buttons
        // only log, and either one closes the dialog, since AlertDialog buttons dismiss it by
        // default.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                Log.i("unity", "showInputDialog");
                AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
                builder.setTitle("");
                builder.setMessage("暂无广告视频广告");
                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("unity", "showInputDialog11");
                    }
                });
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("unity", "showInputDialog1222");
                    }
                });
                builder.show();
            }
        });

    }


    public static void Openopposdk() {

        Log.i("IGIG", "Openopposdk");

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                // The game-center SDK call runs on the UI thread of the current activity.
                GameCenterSDK.getInstance().jumpLeisureSubject();
            }
        });
    }


    // 按开关等级和触发点决定是否展示原生广告
    public static void adkaiguankongzhi(int type) {


        // The level is read again on every call, so a change takes effect at the next trigger. A
        // level outside 0 to 3 matches no block and shows nothing.
        lockNumber = a.b();
        Log.i("", "" + type);
        Log.i("lockNumber=", "" + lockNumber);

        // Level 0: only triggers 5 and 6 show a native ad.
        if (lockNumber == 0) {
            Log.i("000000", "0000000");


            Log.i("000000", "0000000");

            switch (type) {
                case 5://
                    yuansheng();
                    break;
                case 6://
                    yuansheng();
                    break;
            }
        }




        // Level 1: triggers 2 to 8 always show a native ad, triggers 10 to 12 get a random chance,
        // and triggers 1 and 9 get nothing.
        if (lockNumber == 1) {
            switch (type) {
                case 2://
                    yuansheng();
                    break;
                case 3://
                    yuansheng();
                    break;
                case 4://
                    yuansheng();
                    break;
                case 5://
                    yuansheng();
                    break;
                case 6://
                    yuansheng();
                    break;
                case 7://
                    yuansheng();
                    break;
                case 8://
                    yuansheng();
                    break;
            }

            // 随机数1~9
            int rand = (int) (1 + Math.random() * 9);
            // (int)(1 + Math.random() * 9) gives a uniform integer from 1 to 9, because random()
            // lies in [0, 1). For example, 0.55 gives 5.95, truncated to 5, which passes; 0.999
            // gives 9, which fails. Accepting 1 to 5 is a 5 in 9 chance, and the draw happens even
            // when type is not 10 to 12.
            if (rand == 1 || rand == 2 || rand == 3 || rand == 4 || rand == 5) {
                Log.i("1111111", "1111111");
                switch (type) {
                    case 10://
                        yuansheng();
                        break;
                    case 11://
                        yuansheng();
                        break;
                    case 12://
                        yuansheng();
                        break;
                }

            }


        }
        // Level 2 repeats level 1 and adds a second draw for trigger 9.
        if (lockNumber == 2) {
            switch (type) {
                case 2://
                    yuansheng();
                    break;
                case 3://
                    yuansheng();
                    break;
                case 4://
                    yuansheng();
                    break;
                case 5://
                    yuansheng();
                    break;
                case 6://
                    yuansheng();
                    break;
                case 7://
                    yuansheng();
                    break;
                case 8://
                    yuansheng();
                    break;
            }

            int rand = (int) (1 + Math.random() * 9);
            if (rand == 1 || rand == 2 || rand == 3 || rand == 4 || rand == 5) {
                Log.i("1111111", "1111111");
                switch (type) {
                    case 10://
                        yuansheng();
                        break;
                    case 11://
                        yuansheng();
                        break;
                    case 12://
                        yuansheng();
                        break;
                }

            }
            // Trigger 9 shows a native ad only when this draw lands on 1 to 4, a 4 in 9 chance.
            int rand2 = (int) (1 + Math.random() * 9);
            if (rand2 == 1 || rand2 == 2 || rand2 == 3 || rand2 == 4) {
                Log.i("1111111", "1111111");
                switch (type) {
                    case 9://
                        yuansheng();
                        break;
                }

            }


        }










        if (lockNumber == 3) {





            // Level 3 adds trigger 1, which shows the banner instead of a native ad, and widens
            // the trigger 9 draw.
            switch (type) {
                case 1://
                    shoubanner();
                    break;
                case 2://
                    yuansheng();
                    break;
                case 3://
                    yuansheng();
                    break;
                case 4://
                    yuansheng();
                    break;
                case 5://
                    yuansheng();
                    break;
                case 6://
                    yuansheng();
                    break;
                case 7://
                    yuansheng();
                    break;
                case 8://
                    yuansheng();
                    break;
            }

            int rand = (int) (1 + Math.random() * 9);
            if (rand == 1 || rand == 2 || rand == 3 || rand == 4 || rand == 5) {
                Log.i("1111111", "1111111");
                switch (type) {
                    case 10://
                        yuansheng();
                        break;
                    case 11://
                        yuansheng();
                        break;
                    case 12://
                        yuansheng();
                        break;
                }

            }
            int rand2 = (int) (1 + Math.random() * 9);
            // The accepted set 1, 2, 3, 4, 6 has five values, so trigger 9 passes 5 times in 9
            // here, against 4 in 9 at level 2; a draw of 5 fails.
            if (rand2 == 1 || rand2 == 2 || rand2 == 3 || rand2 == 4 || rand2 == 6) {
                Log.i("1111111", "1111111");
                switch (type) {
                    case 9://
                        yuansheng();
                        break;
                }

            }





        }

    }
}
