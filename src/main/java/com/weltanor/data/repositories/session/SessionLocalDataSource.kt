/*
 * Keeps session data in one SharedPreferences: token, groups, the logged-in user as Gson JSON, and
 * an update timestamp. Setters of nullable properties ignore null, so only clear() removes them.
 */
package com.weltanor.data.repositories.session

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.weltanor.data.api.contract.User
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionLocalDataSource @Inject constructor(
  private val prefs: SharedPreferences,
  private val gson: Gson
) {

  companion object {
    private const val KEY_TOKEN = "key_token"
    private const val KEY_GROUPS = "key_groups"
    private const val KEY_LOGGED_IN_USER = "key_logged_in_user"
    private const val KEY_OPTIONAL_UPDATE_TIMESTAMP = "key_optional_update_timestamp"
  }

  var token: String?
    get() = prefs.getString(KEY_TOKEN, null)
    set(value) {
      if (value != null) {
        prefs.edit {
          putString(KEY_TOKEN, value)
        }
      }
    }

  var groups: List<String>?
    get() {
      // Stored as a set, so order and duplicates are lost: ["a","a"] reads back as ["a"].
      return prefs.getStringSet(KEY_GROUPS, null)?.toList()
    }
    set(value) {
      if (value != null) {
        prefs.edit {
          putStringSet(KEY_GROUPS, value.toSet())
        }
      }
    }

  var loggedInUser: User?
    get() {
      // With no stored value fromJson returns null, and malformed JSON is caught and also gives
      // null.
      return try {
        gson.fromJson(prefs.getString(KEY_LOGGED_IN_USER, null), User::class.java)
      } catch (e: Exception) {
        null
      }
    }
    set(value) {
      if (value != null) {
        prefs.edit {
          putString(KEY_LOGGED_IN_USER, gson.toJson(value))
        }
      }
    }

  /**
   * commit() writes synchronously and returns whether it succeeded.
   */
  fun clear() = prefs.edit().clear().commit()

  var optionalUpdateTimeStamp: Long
    set(value) {
      prefs.edit {
        putLong(KEY_OPTIONAL_UPDATE_TIMESTAMP, value)
      }
    }
    get() {
      // With nothing stored, each read returns the current time.
      return prefs.getLong(KEY_OPTIONAL_UPDATE_TIMESTAMP, System.currentTimeMillis())
    }

}
