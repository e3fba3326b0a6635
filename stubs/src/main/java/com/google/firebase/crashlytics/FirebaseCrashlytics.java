/*
 * Stand-in for Firebase Crashlytics (not served here): the crash-reporting service is not rebuilt.
 * It keeps the user id and custom keys in memory and writes what would be reported to the log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
  private static final String TAG = "Crashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final Map<String, String> customKeys = new LinkedHashMap<>();
  private String userId;

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setUserId(String identifier) {
    userId = identifier;
  }

  public void setCustomKey(String key, String value) {
    customKeys.put(key, value);
  }

  public void log(String message) {
    Log.i(TAG, message);
  }

  public void recordException(Throwable throwable) {
    Log.e(TAG, "non-fatal for user " + userId + " " + customKeys, throwable);
  }
}
