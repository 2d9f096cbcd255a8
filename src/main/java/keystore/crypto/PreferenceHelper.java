package keystore.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class to save data to the shared preferences in an
 * encapsulated special method
 *
 */
public class PreferenceHelper {

  public static PreferenceHelper instance;
  public static SharedPreferences preferences;

  /**
   * Fetch the Singleton instance
   */
  public static PreferenceHelper getInstance(Context context) {
    // Only the first context is used, and that call also sets the static preferences field that
    // other classes read.
    if (null == instance) {
      instance = new PreferenceHelper(context);
    }
    return instance;
  }

  public PreferenceHelper(Context context) {
    // The file name is the package name plus _preferences, and the file is private to the app.
    preferences = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
  }

  public void saveEncryptMode(String keyContent) {
    SharedPreferences.Editor edit = preferences.edit();
    edit.putString("encrypt_mode", keyContent);
    edit.apply();
  }

}
