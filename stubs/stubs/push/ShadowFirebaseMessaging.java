// Stand-in for the FCM registration that Play services and the Firebase backend do on a phone (a
// Robolectric shadow of firebase-messaging 22.0.0's FirebaseMessaging): getToken answers a fixed
// token, deleteToken succeeds and the next token is a new one.
package stubs.push;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import sun.misc.Unsafe;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
  private static FirebaseMessaging instance;
  private static int generation = 1;

  public static String currentToken() {
    return "fcm-token-" + generation;
  }

  @Implementation
  protected static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      try {
        Field f = Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        instance = (FirebaseMessaging) ((Unsafe) f.get(null)).allocateInstance(FirebaseMessaging.class);
        // allocated without a constructor, so the shadow is attached by hand
        Field shadow = FirebaseMessaging.class.getDeclaredField("__robo_data__");
        shadow.setAccessible(true);
        shadow.set(instance, new ShadowFirebaseMessaging());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    return instance;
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
    instance = null;
    generation = 1;
  }
}
