/*
 * Exercises device sharing between accounts from the logged-in app. Setup launches through
 * StartChain, seeds a second account and a Garage device for the logged-in account, logs in and
 * waits until the local repository holds two devices. Other accounts act through OtherPhone, which
 * calls cloud paths with their own credentials. The logged-in account's screens are opened by
 * routing to /share/devices and following the navigation host's primary fragment. Every wait goes
 * through waitFor, which idles the main looper and throws after ten seconds, naming what it waited
 * for.
 */
package com.module.device.shared

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceRepository
import app.router.RouterUtils
import com.module.device.R
import com.module.device.shared.ui.ChangePermissionsFragment
import com.module.device.shared.ui.InviteAccountFragment
import com.module.device.shared.ui.InviteStartPageFragment
import com.module.device.shared.ui.SelectDevicesFragment
import com.module.device.shared.ui.SelectPermissionsFragment
import com.module.device.shared.ui.ShareUsersFragment
import com.module.device.shared.ui.UserInformationFragment
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.sdk.FakeCloud
import stubs.sdk.OtherPhone
import com.obrora.uikit.R as UR

/** Sharing devices between accounts of the cloud stand-in, from the logged-in home screen. */
@RunWith(RobolectricTestRunner::class)
class ShareDevicesTest {
    /**
     * Logged-in account; calls made as it through OtherPhone use StartChain.PASSWORD.
     */
    private val me = StartChain.EMAIL
    private val fay = "fay@example.com"
    private lateinit var main: Activity
    private lateinit var garage: String

    @Before
    fun logIn() {
        val login = StartChain.launch()
        FakeCloud.seedUser(fay, "Fay12345!")
        // Seeded between launch and logIn, so the device is already in the cloud when the session
        // starts.
        garage = FakeCloud.seedDevice(me, "CAM0002", "Garage")
        main = StartChain.logIn(login)
        waitFor("my devices in the local list") { DeviceRepository.getAllDevices().blockingFirst().size == 2 }
    }

    @Test
    fun listsTheAccountsIShareWith() {
        shareGarageWithFay()
        val users = openShare() as ShareUsersFragment
        // runCatching turns any exception while reading the adapter, such as one not yet set, into
        // "not ready".
        waitFor("the shared accounts") { runCatching { users.adapter.data.isNotEmpty() }.getOrDefault(false) }
        assertEquals(listOf(fay), users.adapter.data.map { it.email })
        // One device is shared with this account: Garage.
        assertEquals(1, users.adapter.data[0].deviceCount)
    }

    @Test
    fun invitesAnAccountAfterAnUnknownOne() {
        val start = openShare() as InviteStartPageFragment
        // With nothing shared yet, the share route settles on the invite start page, whose button
        // starts the invite flow.
        start.binding!!.button.performClick()
        val select = waitForScreen<SelectDevicesFragment> { runCatching { it.adapter.data.size == 2 }.getOrDefault(false) }
        // The Garage row is located by did, so the test does not depend on the order of the two
        // devices.
        row(select.binding!!.recyclerView, select.adapter.data.indexOfFirst { it.did == garage }).performClick()
        select.binding!!.button.performClick()
        waitForScreen<SelectPermissionsFragment>().binding!!.button.performClick()
        val invite = waitForScreen<InviteAccountFragment>()
        invite.binding!!.button.performClick()
        // An empty email is rejected with a dialog before anything reaches the cloud.
        assertEquals("Please enter a valid email address.", dialogText())
        latestDialog().findViewById<View>(UR.id.negative_button).performClick()
        send(invite, "nobody@example.com")
        // An email with no account reaches the cloud and comes back as a toast.
        waitFor("the unknown-account error") { toastText() == "The account does not exist" }
        send(invite, fay)
        waitFor("the done dialog") { dialogText() == "The invitation has been sent." }
        latestDialog().findViewById<View>(UR.id.negative_button).performClick()
        // After the done dialog the flow lands on the list of shared accounts.
        val users = waitForScreen<ShareUsersFragment> { runCatching { it.adapter.data.isNotEmpty() }.getOrDefault(false) }
        assertEquals(listOf(fay), users.adapter.data.map { it.email })
        // The invited account's own view of its shares mentions Garage.
        assertTrue(OtherPhone.call(fay, "Fay12345!", "/usr/sub_usr_info").contains("Garage"))
    }

    /** Shares the garage with Fay and opens her details from the list of accounts I share with. */
    private fun openFaysDetails(): UserInformationFragment {
        shareGarageWithFay()
        val users = openShare() as ShareUsersFragment
        waitFor("the shared accounts") { runCatching { users.adapter.data.isNotEmpty() }.getOrDefault(false) }
        row(users.binding!!.recyclerView, 0).performClick()
        // The details screen is ready once it lists exactly one device; T is inferred from the
        // return type.
        return waitForScreen { runCatching { it.adapter.data.size == 1 }.getOrDefault(false) }
    }

    @Test
    fun changesNicknamePermissionsAndStopsSharing() {
        var info = openFaysDetails()
        info.binding!!.editText.setText("Fay B")
        info.binding!!.button.performClick()
        waitFor("the nickname saved") { info.share.nickName == "Fay B" }
        // The nickname is checked both on the fragment's share object and in the cloud's JSON for
        // my shares.
        assertTrue(myShares().contains("\"nick_name\":\"Fay B\""))

        row(info.binding!!.recyclerView, 0).findViewById<View>(R.id.iv_user_device_arrow).performClick()
        val rights = waitForScreen<ChangePermissionsFragment>()
        // Toggling permission row 2 is expected to change the stored right from 1, as shared, to
        // 5.
        row(rights.binding!!.permissionList, 2).findViewById<CheckBox>(R.id.cb_select_permissions).performClick()
        rights.binding!!.permissionButton.performClick()
        waitFor("the rights saved") { rights.viewModel.dev.right.userRight == 5 }
        assertTrue(myShares().contains("\"UserRight\":5"))

        rights.binding!!.titleBar.ivStart.performClick()
        // Going back from permissions shows a new details screen instance, so it is looked up
        // again.
        info = waitForScreen { runCatching { it.adapter.data.size == 1 }.getOrDefault(false) }
        row(info.binding!!.recyclerView, 0).findViewById<CheckBox>(R.id.cb_user_devices).performClick()
        info.binding!!.actionButton.performClick()
        // The dialog's negative button is the one pressed to go ahead; afterwards the cloud lists
        // no shares.
        latestDialog().findViewById<View>(UR.id.negative_button).performClick()
        waitFor("the share removed") { info.adapter.data.isEmpty() }
        assertEquals("[]", myShares())
    }

    @Test
    fun acceptsAnInviteFromTheAppWideDialog() {
        inviteFromOlga()
        // The negative button of the app-wide invite dialog accepts, after which Porch appears in
        // the local list.
        latestDialog().findViewById<View>(UR.id.negative_button).performClick()
        waitFor("the shared device in my list") { DeviceRepository.getAllDevices().blockingFirst().any { it.devName == "Porch" } }
    }

    @Test
    fun rejectingAnInviteDropsTheShare() {
        inviteFromOlga()
        // The positive button rejects, so the sharing account's list of shares becomes empty.
        latestDialog().findViewById<View>(UR.id.positive_button).performClick()
        waitFor("the share dropped") { OtherPhone.call("olga@example.com", "Olga1234!", "/usr/get_share_devices") == "[]" }
        assertTrue(DeviceRepository.getAllDevices().blockingFirst().none { it.devName == "Porch" })
    }

    @Test
    fun aDeviceRenamedLaterShowsItsNewNameInTheUserDetails() {
        val info = openFaysDetails()
        assertEquals("Garage", row(info.binding!!.recyclerView, 0).findViewById<TextView>(R.id.tv_user_devices).text.toString())
        info.binding!!.titleBar.ivStart.performClick()
        // The rename is made through the cloud as my own account, outside the UI.
        OtherPhone.call(me, StartChain.PASSWORD, "/usr/set_dev_name", """{"did":"$garage","name":"Workshop"}""")
        waitFor("the new name in my local list") { DeviceRepository.getAllDevices().blockingFirst().any { it.devName == "Workshop" } }
        var shown: String? = null
        // Each attempt goes back to the accounts list, reopens the details and reads row 0 again;
        // the final back click leaves the accounts list showing for the next attempt. An inner
        // timeout throws and fails the whole wait.
        waitFor("the new name in the user details") {
            val back = waitForScreen<ShareUsersFragment> { runCatching { it.adapter.data.isNotEmpty() }.getOrDefault(false) }
            row(back.binding!!.recyclerView, 0).performClick()
            val again = waitForScreen<UserInformationFragment> { runCatching { it.adapter.data.size == 1 }.getOrDefault(false) }
            shown = row(again.binding!!.recyclerView, 0).findViewById<TextView>(R.id.tv_user_devices).text.toString()
            again.binding!!.titleBar.ivStart.performClick()
            shown == "Workshop"
        }
        assertEquals("Workshop", shown)
    }

    private fun inviteFromOlga() {
        FakeCloud.seedUser("olga@example.com", "Olga1234!")
        val porch = FakeCloud.seedDevice("olga@example.com", "CAM0003", "Porch")
        // A third account shares Porch with mine using UserRight 1, the same right
        // shareGarageWithFay uses.
        OtherPhone.call("olga@example.com", "Olga1234!", "/usr/share_dev", """{"dids":["$porch"],"email":"$me","right":{"UserRight":1}}""")
        waitFor("the invite dialog") { dialogText()?.startsWith("Accept the devices shared by") == true }
    }

    private fun shareGarageWithFay() =
        OtherPhone.call(me, StartChain.PASSWORD, "/usr/share_dev", """{"dids":["$garage"],"email":"$fay","right":{"UserRight":1}}""")

    private fun myShares() = OtherPhone.call(me, StartChain.PASSWORD, "/usr/get_share_devices")

    /**
     * Set by openShare and read by screen(), so openShare must run first.
     */
    private lateinit var share: ShareDevicesActivity

    /** Opens /share/devices as the person center does and returns the screen it settles on. */
    private fun openShare(): Fragment {
        RouterUtils.navigateByPath(main, "/share/devices")
        // The route's start is only recorded, so StartChain.open launches the recorded intent.
        share = StartChain.open(StartChain.nextStarted()!!) as ShareDevicesActivity
        // The screen is usable once the loading dialog has closed and the navigation host has a
        // primary fragment.
        waitFor("the share screen") { !share.loadingDialog.isShowing && screen() != null }
        idle()
        return screen()!!
    }

    private fun screen(): Fragment? =
        (share.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> waitForScreen(crossinline ready: (T) -> Boolean = { true }): T {
        // reified T makes the check a type test; a destination whose view is not yet created is
        // not ready.
        waitFor(T::class.java.simpleName) { (screen() as? T)?.let { it.view != null && ready(it) } == true }
        return screen() as T
    }

    private fun send(invite: InviteAccountFragment, email: String) {
        invite.binding!!.editLayout.setText(email)
        invite.binding!!.button.performClick()
        // The send click raises a dialog whose negative button is pressed to go on, so callers
        // then wait for the toast or done dialog.
        latestDialog().findViewById<View>(UR.id.negative_button).performClick()
    }

    private fun row(rv: RecyclerView, position: Int): View {
        // A 1920 px layout binds the first rows; a position with no bound holder throws on the
        // non-null assertion.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun dialogText(): String? =
        latestDialog()?.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(UR.id.message_text)?.text?.toString()

    /** The text of the latest toast (the utilcode toasts show it in their own view). */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Checks before each idle and throws with the description once the deadline passes.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(30)
        }
    }
}
