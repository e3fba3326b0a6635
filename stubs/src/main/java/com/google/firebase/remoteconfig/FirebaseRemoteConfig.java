/*
 * Stand-in for Firebase Remote Config (not served here). There is no config server: the defaults
 * given by an XML resource (<defaultsMap><entry><key/><value/></entry>) are the values, and
 * fetchAndActivate() activates them. The resource is read through the running application.
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private FirebaseRemoteConfigSettings settings;

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
    settings = configSettings;
    return Tasks.forResult(null);
  }

  public synchronized Task<Void> setDefaultsAsync(int resourceId) {
    defaults.clear();
    try (XmlResourceParser parser =
        ActivityThread.currentApplication().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
          key = parser.getText().trim();
        } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
          defaults.put(key, parser.getText().trim());
        } else if (event == XmlPullParser.END_TAG) {
          tag = null;
        }
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    return Tasks.forResult(null);
  }

  /**
   * No server is contacted, and the interval given to setConfigSettingsAsync is ignored: the
   * defaults become the active values, and the result is true when they differ from those active
   * before, whereas Firebase fetches from its backend.
   */
  public synchronized Task<Boolean> fetchAndActivate() {
    boolean changed = !active.equals(defaults);
    active.clear();
    active.putAll(defaults);
    return Tasks.forResult(changed);
  }

  public synchronized Task<Void> reset() {
    active.clear();
    defaults.clear();
    return Tasks.forResult(null);
  }

  public synchronized boolean getBoolean(String key) {
    String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
    return value != null && value.trim().matches("(?i)1|true|t|yes|y|on");
  }
}
