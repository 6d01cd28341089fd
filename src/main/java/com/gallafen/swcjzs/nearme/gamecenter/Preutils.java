/*
 * Static helpers that read and write single boolean, string and int values in the app-private
 * SharedPreferences file named config, opening the file on each call.
 */
package com.gallafen.swcjzs.nearme.gamecenter;

import android.content.Context;
import android.content.SharedPreferences;

public class Preutils {

    public static void putboolean(Context ctx,String key,boolean value) {
        SharedPreferences sp=ctx.getSharedPreferences("config",Context.MODE_PRIVATE);


        // commit() writes synchronously and its success result is ignored; every put and remove
        // here works the same way.
        sp.edit().putBoolean(key,value).commit();
    }
    public static boolean getboolean(Context ctx,String key,boolean defValue) {
        SharedPreferences sp=ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        // Returns defValue when the key is absent. A key stored under another type makes the
        // getter throw ClassCastException.
        return sp.getBoolean(key,defValue);
    }

    public static void putstring(Context ctx,String key,String value) {
        SharedPreferences sp=ctx.getSharedPreferences("config",Context.MODE_PRIVATE);


        sp.edit().putString(key,value).commit();
    }
    public static String getstring(Context ctx,String key,String defValue) {
        SharedPreferences sp=ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        return sp.getString(key,defValue);
    }
    public static void putint(Context ctx,String key,int value) {
        SharedPreferences sp=ctx.getSharedPreferences("config",Context.MODE_PRIVATE);


        sp.edit().putInt(key,value).commit();
    }
    public static int getint(Context ctx,String key,int defValue) {
        SharedPreferences sp=ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        return sp.getInt(key,defValue);
    }
    public static void remove(Context ctx,String key) {
        SharedPreferences sp=ctx.getSharedPreferences("config",Context.MODE_PRIVATE);


        sp.edit().remove(key).commit();
    }
}
