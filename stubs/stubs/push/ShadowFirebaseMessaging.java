// Stand-in for the Firebase backend's token calls on a phone with Google Play services (a Robolectric
// shadow of firebase-messaging 22.0.0's FirebaseMessaging, whose instance the real library builds):
// getToken answers the token the backend hands out, deleteToken deletes it and the next token is a new one.
package stubs.push;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
  private static int generation = 1;

  public static String currentToken() {
    return "fcm-token-" + generation;
  }

  @Implementation
  protected Task<String> getToken() {
    return Tasks.forResult(currentToken());
  }

  @Implementation
  protected Task<Void> deleteToken() {
    generation++;
    return Tasks.forResult(null);
  }

  @Resetter
  public static void reset() {
    generation = 1;
  }
}
