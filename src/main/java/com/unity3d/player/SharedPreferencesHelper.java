/*
 * Wraps one app-private SharedPreferences file named by the caller; put stores a string with
 * apply, which updates memory at once and disk in the background.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores string values in one private shared preferences file.
 */
public class SharedPreferencesHelper {
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesHelper(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
