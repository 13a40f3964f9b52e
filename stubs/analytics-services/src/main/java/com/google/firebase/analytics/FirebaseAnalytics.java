// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served at a
// usable version): only the calls the app makes; it keeps the user id it is given.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }
}
