/*
 * Checks push-token handling against the fake cloud. pushParam reads the push parameters stored
 * for the fake cloud's first user by reflection, and logIn waits for them to appear. One test
 * compares those parameters with the token the Firebase shadow hands out and with the package
 * name. The other logs out through the UI and checks three things: the token changed, the app
 * marks it invalid, and a later push posts no notification.
 */
package app.push

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.router.RouterUtils
import com.module.base.app.BaseApplication
import com.module.home.R
import com.module.push.service.MyFirebaseMessagingService
import com.google.gson.JsonObject
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.push.ShadowFirebaseMessaging
import stubs.push.ShadowGoogleApiAvailability
import stubs.sdk.FakeCloud

/** On a phone with Google Play services: the token registers at login and is deleted at logout (a tapped push: PushTapTest). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class, ShadowFirebaseMessaging::class])
class PushTest {
    private fun pushParam(): JsonObject? {
        // FakeCloud keeps its users in a private static map, read here by reflection; first()
        // throws when no user exists, and only the first user is checked.
        val users = FakeCloud::class.java.getDeclaredField("users").apply { isAccessible = true }.get(null) as Map<*, *>
        val user = users.values.first()!!
        return user.javaClass.getDeclaredField("pushParam").apply { isAccessible = true }.get(user) as JsonObject?
    }

    private fun logIn(): Activity {
        val home = StartChain.logIn(StartChain.launch())
        val end = System.currentTimeMillis() + 3000
        // Idles the looper until registration has stored the parameters or 3 s pass; unlike the
        // other wait loops, it does not sleep between rounds.
        while (pushParam() == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun loginRegistersToken() {
        logIn()
        val param = pushParam()!!
        // The registered token must be the one the Firebase shadow currently hands out.
        assertEquals(ShadowFirebaseMessaging.currentToken(), param.get("token").asString)
        assertEquals(RuntimeEnvironment.getApplication().packageName, param.get("appid").asString)
    }

    @Test
    fun logoutDeletesTheToken() {
        val home = logIn()
        val registered = pushParam()!!.get("token").asString
        // person center → Account settings → Log out → confirm
        RouterUtils.navigateByPath(home, "/home/personcenter")
        val center = StartChain.open(StartChain.nextStarted()!!) as FragmentActivity
        val host = center.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The list is measured and laid out by hand so its rows exist as child views; only rows
        // that fit the 1080×1920 area can be found.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_tv).text == "Account settings" }.performClick()
        StartChain.open(StartChain.nextStarted()!!).findViewById<View>(R.id.btn_logout).performClick()
        // In this dialog the button that confirms logout is negative_button.
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the registered token is deleted; a push still sent to it shows nothing
        assertNotEquals(registered, ShadowFirebaseMessaging.currentToken())
        // Logout also marks the app's push token as invalid.
        assertTrue(BaseApplication.current.pushTokenInvalid)
        // A push with a visible notification part, sent after logout, must not reach the
        // notification tray.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Motion").putExtra("type", "Other"))
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, nm.activeNotifications.size)
    }
}
