/*
 * Stand-in for the push service's instance id: a random token made once per install and kept in
 * preferences.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        preferences = context.getSharedPreferences("FirebaseInstanceId", Context.MODE_PRIVATE);
    }

    static synchronized void init(Context context) {
        instance = new FirebaseInstanceId(context);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * Never null here; the library's getToken gives null until a token has been fetched.
     */
    public synchronized String getToken() {
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
