/*
 * Reads and writes single values in a named, private SharedPreferences file, choosing the typed
 * call from the runtime type of the default or value. Only String, Boolean, Int, Long and Float
 * are handled. Any other type, or a null context, makes reads return the default and writes do
 * nothing. Writes use apply(), so the in-memory value changes at once and reaches disk
 * asynchronously.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import java.util.Objects

object SharedPrefsUtil {
    /**
     * defValue decides which typed getter is used. For example, passing false reads with
     * getBoolean and returns a Boolean.
     */
    fun <T : Comparable<*>> getValue(context: Context?, sp: String?, key: String?, defValue: T): T {
        if (defValue is String || defValue is Boolean || defValue is Int || defValue is Long || defValue is Float) {
            if (context != null) {
                val preferences = context.getSharedPreferences(sp, Context.MODE_PRIVATE)
                // For strings, Objects.requireNonNull throws NullPointerException if the
                // preference yields null. Reading a key stored under a different type throws
                // ClassCastException from SharedPreferences.
                when (defValue) {
                    is String -> return Objects.requireNonNull(preferences.getString(key, defValue as String)) as T
                    is Boolean -> return defValue.let { preferences.getBoolean(key, it) } as T
                    is Int -> return defValue.let { preferences.getInt(key, it) } as T
                    is Long -> return defValue.let { preferences.getLong(key, it) } as T
                    is Float -> return defValue.let { preferences.getFloat(key, it) } as T
                }
            }
        }
        return defValue
    }

    fun putValue(context: Context?, sp: String?, key: String?, value: Any?) {
        // A null value matches none of the types, so nothing is written. This method cannot remove
        // a key.
        if (value is String || value is Boolean || value is Int || value is Long || value is Float) {
            if (context != null) {
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences(sp, Context.MODE_PRIVATE)
                when (value) {
                    is String -> {
                        sharedPreferences.edit().putString(key, value)
                            .apply()
                    }

                    is Boolean -> {
                        sharedPreferences.edit().putBoolean(key, value)
                            .apply()
                    }

                    is Int -> {
                        sharedPreferences.edit().putInt(key, value)
                            .apply()
                    }

                    is Long -> {
                        sharedPreferences.edit().putLong(key, value)
                            .apply()
                    }

                    is Float -> {
                        sharedPreferences.edit().putFloat(key, value)
                            .apply()
                    }
                }
            }
        }
    }
}
