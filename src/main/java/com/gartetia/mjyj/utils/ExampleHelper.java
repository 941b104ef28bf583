package com.gartetia.mjyj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A string key-value store over the SharedPreferences file of the given name ("mjyj_server" holds
 * the login token and phone).
 */
public class ExampleHelper {

    private SharedPreferences preferences;

    public ExampleHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        return preferences.getString(key, "");
    }

    public void putValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
