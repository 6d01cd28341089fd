/*
 * Shows a dialog built from the dialog layout as soon as the activity is created; its OK button is
 * the only exit, which dismisses the dialog, opens MainActivity and finishes this activity so Back
 * does not return here.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DialogActivity extends Activity {
    private Button button_ok;
    private AlertDialog dialog;
    private     TextView	text1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View view=View.inflate(this,R.layout.dialog,null);
     button_ok=view.findViewById(R.id.button_ok);
     text1=view.findViewById(R.id.textVie1);
        builder.setView(view);
       dialog=builder.create();
        // With cancel turned off, Back presses and outside taps cannot close the dialog, which
        // leaves the button as the only path forward.
        dialog.setCancelable(false);
       dialog.show();
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Dismissing before finish() keeps the dialog's window from leaking when this
               // activity is destroyed.
               dialog.dismiss();
                startActivity(new Intent(DialogActivity.this,MainActivity.class));
                finish();
            }
        });
    }

}
