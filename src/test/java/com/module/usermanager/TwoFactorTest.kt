/*
 * Exercises the two-factor screen reached from account settings, with biometrics reported as
 * unavailable. Setup seeds a user whose two earlier password logins register two terminals, then
 * signs in. openAuthentication and row find screens and rows through the navigation host and the
 * laid-out RecyclerView. Each step that triggers a request is followed by idling the main looper
 * so the result reaches the views.
 */
package com.module.usermanager

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.fragment.listener.MfaCodeInputCallback
import app.account.settings.model.DeviceItem
import app.core.ActivityUtils
import app.core.manager.CoreManager
import com.module.data.error.RequestFailedException
import com.module.usermanager.databinding.FragmentAccountSettingBinding
import com.module.usermanager.register.activity.AccountSettingsActivity
import com.module.usermanager.register.ui.AccountSettingFragment
import com.module.usermanager.register.ui.AuthenticationFragment
import com.module.usermanager.register.ui.AuthenticationFragment.Companion.bindingOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import stubs.sdk.FakeCloud
import java.time.Duration

/**
 * On a phone with no biometric hardware: open two-factor authentication from the account settings,
 * delete an untrusted terminal, then turn two-factor authentication on with a mailed code; a wrong code first.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("hana@example.com", "Secret123!")
        val app = RuntimeEnvironment.getApplication()
        // Reports that biometric authentication is not possible, as on a phone without the
        // hardware.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setCanAuthenticate(false)
        // The account's laptop (its first terminal, trusted) and an old tablet (untrusted) logged in before.
        CoreManager.instance!!.userAuthManager.ensureRegion("us")
        // Each login names a terminal by uuid and display name; the second part of each pair is
        // the title asserted later.
        for (t in listOf("laptop" to "Laptop", "old-tablet" to "Old tablet")) {
            ActivityUtils.request("/usr/auth_pwd",
                """{"email":"hana@example.com","pwd":"Secret123!","terminal_uuid":"${t.first}","terminal_name":"${t.second}"}""").test()
            // Lets each login finish before the next one starts.
            shadowOf(Looper.getMainLooper()).idle()
        }
        AccountTestSupport.signIn("hana@example.com", "Secret123!")
    }

    /**
     * Returns the titles of device rows only, skipping the adapter's other item types.
     */
    private fun titles(f: AuthenticationFragment) = f.adapter.data.filterIsInstance<DeviceItem>().map { it.title }

    @Test
    fun mfaOnAsksNewTerminalsForACode() {
        val fragment = openAuthentication()
        assertEquals(listOf("Laptop", "Old tablet"), titles(fragment))

        val list = fragment.bindingOf().recyclerView
        // Scrolls the untrusted tablet into view; a second of idling lets the scroll lay the row
        // out before it is searched.
        list.scrollToPosition(fragment.adapter.data.indexOfFirst { (it as? DeviceItem)?.title == "Old tablet" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val icon = row(list, R.id.item_device_name, "Old tablet").findViewById<android.view.View>(R.id.item_icon)
        // isShown confirms the icon is actually visible, since performClick would still fire on a
        // hidden view.
        assertTrue(icon.isShown)
        icon.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(fragment.getString(R.string.authentication_dialog_untrusted_msg),
            confirm.findViewById<TextView>(R.id.message_text).text.toString())
        // Confirming the deletion removes the tablet, leaving only the trusted laptop.
        confirm.findViewById<android.view.View>(R.id.positive_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Laptop"), titles(fragment))
        // Turning the switch on mails a code, which is read back from FakeCloud.
        fragment.bindingOf().switcher.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val code = FakeCloud.lastEmailCode()!!

        // The switch is checked by hand first, so a rejected code visibly turns it off again.
        fragment.bindingOf().switcher.isChecked = true
        // Picks a six-digit code that cannot equal the mailed one.
        MfaCodeInputCallback(fragment).onInput(if (code == "000000") "111111" else "000000")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.bindingOf().switcher.isChecked)

        fragment.bindingOf().switcher.isChecked = true
        MfaCodeInputCallback(fragment).onInput(code)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.bindingOf().switcher.isChecked)
        // With two-factor on, a login from a new terminal must fail with the e_mfa error code.
        val login = ActivityUtils.request("/usr/auth_pwd",
            """{"email":"hana@example.com","pwd":"Secret123!","terminal_uuid":"another-phone"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
        login.assertError { it is RequestFailedException && it.code == "e_mfa" }
    }

    @Test
    fun theCodeDialogClosesOnConfirm() {
        val fragment = openAuthentication()
        fragment.bindingOf().switcher.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Types the mailed code straight into the dialog's text field before confirming.
        dialog.findViewById<TextView>(R.id.content_text).text = FakeCloud.lastEmailCode()
        dialog.findViewById<android.view.View>(R.id.positive_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // The switch stays on once the dialog confirms the right code.
        assertTrue(fragment.bindingOf().switcher.isChecked)
    }

    /** Opens the account settings and taps their authentication row. */
    private fun openAuthentication(): AuthenticationFragment {
        val activity = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
        // Lets the settings screen's start destination attach before the host is queried.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.account_setting_fragment) as NavHostFragment
        val settings = host.childFragmentManager.primaryNavigationFragment as AccountSettingFragment
        val rows = (settings.binding as FragmentAccountSettingBinding).settingList
        // row() needs exactly one shown row with this title, or single() throws.
        row(rows, R.id.item_tv, activity.getString(R.string.authentication_title)).performClick()
        // Past the next frames, so the loaded list is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return host.childFragmentManager.primaryNavigationFragment as AuthenticationFragment
    }

    /** The shown row of the list whose text view [id] reads [text]. */
    private fun row(list: RecyclerView, id: Int, text: String): android.view.View =
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.isShown && it.findViewById<TextView>(id)?.text?.toString() == text }
}
