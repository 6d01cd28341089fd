/*
 * Consent screen shown before the game. If the agreement flag is already stored, it forwards to
 * MainActivity. Otherwise it shows links to the terms and privacy texts, each opening a dialog
 * that cannot be cancelled, and a start button that works only when the checkbox is ticked.
 * Starting stores the flag through Preutils and opens DialogActivity, so only the first accepted
 * launch passes through DialogActivity, and later launches skip straight to MainActivity.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

public class TermsActivity extends Activity {
    public TextView tv_terms;
    public CheckBox CB_Terms;
    public TextView tv_privacy;
    private Button Bt_startgame;

    //协议
    private AlertDialog dialog;
    public TextView tv_terms1;
    public TextView tv_privacy1;
    /**
     * button_ok and dialog are shared by both link handlers and replaced on every click. Each OK
     * listener dismisses whichever dialog the field holds when the button is pressed.
     */
    private Button button_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        boolean agree = Preutils.getboolean(getApplicationContext(), GlobalContants.AGREE, false);
        // finish() does not end onCreate, so the views below are still looked up and wired on this
        // finishing activity.
        if (agree) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        tv_terms = findViewById(R.id.tv_Terms);
        CB_Terms = findViewById(R.id.CB_Terms);
        tv_privacy = findViewById(R.id.tv_privacy);
        Bt_startgame = findViewById(R.id.Bt_startgame);
        tv_terms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Lets the terms TextView scroll its own text when the text is longer than the view.
        tv_terms.setMovementMethod(ScrollingMovementMethod.getInstance());

        //隐私政策
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);
                //加载隐私窗口
                View view = View.inflate(TermsActivity.this,R.layout.privacy,null);
                button_ok = view.findViewById(R.id.button_ok);
                tv_privacy1 = view.findViewById(R.id.tv_privacy);
                tv_privacy1.setMovementMethod(ScrollingMovementMethod.getInstance());
                builder.setView(view);
                dialog = builder.create();
                // Back presses and taps outside cannot close the dialog, so button_ok is the only
                // way to close it.
                dialog.setCancelable(false);
                dialog.show();
                button_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);
                //加载条款窗口
                View view = View.inflate(TermsActivity.this,R.layout.terms,null);
                button_ok = view.findViewById(R.id.button_ok);
                tv_terms1 = view.findViewById(R.id.tv_Terms);
                tv_terms1.setMovementMethod(ScrollingMovementMethod.getInstance());
                builder.setView(view);
                dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
                button_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        Bt_startgame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With the box unticked, only a toast is shown; nothing is stored and the screen
                // stays open.
                if (CB_Terms.isChecked()) {
                    // The flag is written with commit() before leaving, so the check at the top of
                    // onCreate finds it on the next launch.
                    Preutils.putboolean(TermsActivity.this, GlobalContants.AGREE, true);
                    startActivity(new Intent(TermsActivity.this, DialogActivity.class));

                    finish();
                } else {
                    Toast.makeText(TermsActivity.this, "请阅读并勾选同意《使用条款》和《隐私政策》!", Toast.LENGTH_LONG).show();
                }
            }
        });


    }
}
