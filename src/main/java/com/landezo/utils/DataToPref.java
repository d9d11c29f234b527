/*
 * Static helpers over Android SharedPreferences: each call opens the named file in private mode,
 * then writes, reads or clears string values. Writes use commit, so they finish on the calling
 * thread before returning, and any exception is printed and swallowed, so callers get no failure
 * signal. The prefKeys enum wraps fixed key strings behind getValue.
 */
package com.landezo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DataToPref {

    public static enum prefKeys{
        /**
         * Maps to the key string "FirebaseToken", which getValue returns.
         */
        FIREBASE_TOKEN("FirebaseToken");

        String value;
        prefKeys(String  value){
            this.value=value;
        }

        public String getValue(){
            return this.value;
        }

    }

    public static void setSharedPreferanceData(Context context, String fileName, String key, String value) {

        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getSharedPreferanceData(Context context, String fileName, String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // A missing key reads as an empty string, not null.
        String value = preferences.getString(key, "");
        return value;
    }

    /**
     * A missing key yields the passed defaultLang.
     */
    public static String getSharedPreferanceData(Context context, String fileName, String key, String defaultLang) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        String value = preferences.getString(key, defaultLang);
        return value;
    }

    public static void clearPref(Context context, String fileName) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        try {
            SharedPreferences.Editor editor = preferences.edit();
            // Removes every key in the named file only; other preference files are left alone.
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
