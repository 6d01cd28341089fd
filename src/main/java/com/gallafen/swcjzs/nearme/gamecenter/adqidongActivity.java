/*
 * A bare activity whose creation runs only the base setup and then prints a fixed marker line to
 * standard output.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.app.Activity;
import android.os.Bundle;

public class adqidongActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("adqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivity");

    }


}
