// Stand-in for Firebase's FirebaseCrashlytics: custom keys are kept in memory.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> keys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public synchronized void setCustomKey(String key, String value) { keys.put(key, value); }

    public synchronized String getCustomKey(String key) { return keys.get(key); }
}
