/*
 * Shows a splash layout for three seconds, then opens the game activity and finishes itself.
 * onCreate posts a delayed message, the handler opens the game when it arrives, and onDestroy
 * removes any pending message so a destroyed splash never launches the game.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

public class qdyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdy);
        mhandler.sendEmptyMessageDelayed(0, 3000);
    }
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            openGame();
        }
    };
    @Override
    protected void onDestroy() {
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void openGame() {
        startActivity(new Intent(this, gameActivity.class));
        finish();
    }
}
