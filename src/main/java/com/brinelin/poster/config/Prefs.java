/*
 * Static wrappers over one private SharedPreferences file, poster_prefs, that store only strings;
 * writes use apply, which updates memory at once and saves to disk in the background.
 * clearAllPreferences wipes every key in that file.
 */
package com.brinelin.poster.config;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private static final String PREF_NAME = "poster_prefs";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void setPreference(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void clearAllPreferences(Context context) {
        getPrefs(context).edit().clear().apply();
    }
}
