/*
 * Drives the home device list under Robolectric. Each test seeds one account and two devices in
 * FakeCloud, logs in through the password login screen, then adds a DeviceListFragment to a bare
 * AppCompatActivity. Cloud changes made through FakeCloud reach the fragment asynchronously, so
 * every check polls. A poll idles the main looper, sleeps briefly and rereads the views or view
 * model until a condition holds or ten seconds pass. Setup logs in before it creates the fragment,
 * and tests then tap rows or open the sort and full-screen activities.
 */
package com.module.device

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfiguration
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.device.DbHelper
import app.device.live.entity.BasePlayEntity
import com.module.dbroom.DbInitHelper
import com.module.device.devicelist.DeviceListFragment
import com.module.device.devicelist.FullScreenLiveActivity
import com.module.device.devicesort.DeviceSortActivity
import com.module.device.devicesort.DeviceSortFragment
import com.module.usermanager.register.activity.LoginActivity
import com.module.usermanager.register.ui.PasswordLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.sdk.FakeCloud

/** The home device list against the in-memory cloud, logged in through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    /**
     * Account that owns both seeded devices; it is also typed into the login form.
     */
    private val email = "dan@example.com"
    private lateinit var host: AppCompatActivity
    private lateinit var list: DeviceListFragment
    /**
     * Device id FakeCloud returned for the second seeded device; tests use it to change that
     * device's online and privacy state.
     */
    private lateinit var garage: String

    @Before
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        // The app configuration is created only when none is set yet, so later tests in the same
        // process reuse it.
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        CoreManager.instance = CoreManager(app)
        // The Room setup runs again only when the application instance differs, since Robolectric
        // gives each test a fresh application.
        if (DbInitHelper.sApplication !== app) DbInitHelper().onCreate(app)
        DbHelper.database = null
        // Resetting before seeding means each test starts with exactly this user and the devices
        // Front door and Garage, seeded in that order.
        FakeCloud.reset()
        FakeCloud.seedUser(email, "Secret123!")
        FakeCloud.seedDevice(email, "CLOUD-A", "Front door")
        garage = FakeCloud.seedDevice(email, "CLOUD-B", "Garage")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Idling lets the navigation host place the password login screen before its binding is
        // read below.
        idle()
        val nav = login.supportFragmentManager.findFragmentById(com.module.usermanager.R.id.login_fragment) as NavHostFragment
        val b = (nav.childFragmentManager.primaryNavigationFragment as PasswordLoginFragment).binding!!
        b.phoneLayout.setText("United States")
        b.passwordLayout.setText(email)
        b.captchaLayout.getPasswordView().setText("Secret123!")
        b.loginButton.performClick()
        // Idling after the click lets the queued login work on the main looper finish before the
        // device list is created.
        idle()
        list = DeviceListFragment()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so list.binding is usable as soon as
        // setup returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
    }

    @Test
    fun listShowsTheAccountsDevices() {
        // Names come back in seeding order once both rows are bound.
        assertEquals(listOf("Front door", "Garage"), waitForNames { it.size == 2 })
    }

    @Test
    fun aDeviceGoingOfflineIsShownOffline() {
        waitForNames { it.size == 2 }
        FakeCloud.setOnline(garage, false)
        // Row 1 is Garage; its status view is captured once and then polled, so the same view must
        // be rebound with the new state.
        val status = list.binding.recyclerView.getChildAt(1).findViewById<TextView>(R.id.item_tv_dev_status)
        val end = System.currentTimeMillis() + 10_000
        while (status.text.toString() != "Device offline" && System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
        assertEquals("Device offline", status.text.toString())
        // The view model keeps the same order as the rows: Front door online, Garage offline.
        assertEquals(listOf(true, false), list.viewModel.devices.map { it.online })
    }

    @Test
    fun sortingDevicesReordersTheList() {
        waitForNames { it.size == 2 }
        val sort = Robolectric.buildActivity(DeviceSortActivity::class.java).setup().visible().get()
        idle()
        val fragment = sort.supportFragmentManager.findFragmentById(R.id.container) as DeviceSortFragment
        val rv = sort.findViewById<RecyclerView>(R.id.rv_device_list)
        // The list is measured and laid out by hand so view holders for positions 0 and 1 exist.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        val first = rv.findViewHolderForAdapterPosition(0)!!
        val module = fragment.devListAdapter.draggableModule
        // Start, move and end are called on the draggable module in the order a real drag
        // produces, moving Front door onto Garage's place; the home list is expected to pick up
        // the new order.
        module.onItemDragStart(first)
        module.onItemDragMoving(first, rv.findViewHolderForAdapterPosition(1)!!)
        module.onItemDragEnd(first)
        assertEquals(listOf("Garage", "Front door"), waitForNames { it.firstOrNull() == "Garage" })
    }

    @Test
    fun soundStaysOnlyWithTheLastDeviceTapped() {
        waitForNames { it.size == 2 }
        val rv = list.binding.recyclerView
        // Tapping sound on row 0 and then row 1 is expected to clear the first flag, so the flags
        // read false, true.
        rv.getChildAt(0).findViewById<View>(R.id.iv_sound).performClick()
        rv.getChildAt(1).findViewById<View>(R.id.iv_sound).performClick()
        idle()
        val devices = list.viewModel.devices
        assertEquals(listOf(false, true), devices.map { it.soundFlag.value })
    }

    @Test
    fun fullScreenOpensOnTheTappedDeviceAndPagesThroughTheOnlineOnes() {
        waitForNames { it.size == 2 }
        list.binding.recyclerView.getChildAt(1).findViewById<View>(R.id.iv_full_screen).performClick()
        // The start is recorded on the host's shadow, not run, so the intent is read there and the
        // activity is built by hand below.
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(FullScreenLiveActivity::class.java.name, intent.component!!.className)
        val full = Robolectric.buildActivity(FullScreenLiveActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // The pager adapter fills asynchronously; the loop waits until it holds both entities.
        while (full.devNodeAdapter.data.size < 2 && System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
        assertEquals(listOf("Front door", "Garage"), full.devNodeAdapter.data.map { (it as BasePlayEntity).statusText.value })
        // Page 1 matches the tapped row, Garage.
        assertEquals(1, full.binding.videoPager.currentItem)
        assertEquals("Garage", full.viewModel.titleLiveData.value)
    }

    @Test
    fun doNotDisturbIsSwitchedOnThroughTheCloud() {
        waitForNames { it.size == 2 }
        assertEquals(false, list.viewModel.notDisturb.value)
        list.binding.ivNotDisturb.performClick()
        idle()
        // The click only opens a confirm dialog; the change is sent once its confirm button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.btn_confirm).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (list.viewModel.notDisturb.value != true && System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
        assertTrue(list.viewModel.notDisturb.value!!)
    }

    @Test
    fun privacySwitchedOffOnTheCameraLeavesTheDeviceList() {
        waitForNames { it.size == 2 }
        // The privacy overlay of row 1 (Garage) is captured once and polled through both changes.
        val privacyView = list.binding.recyclerView.getChildAt(1).findViewById<View>(R.id.item_privacy_mode_status_cl)
        setPrivacy(garage, true)
        waitUntil { privacyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, privacyView.visibility)
        setPrivacy(garage, false)
        waitUntil { privacyView.visibility == View.GONE }
        assertEquals(View.GONE, privacyView.visibility)
    }

    @Test
    fun privacySwitchedOffOnTheCameraLeavesFullScreen() {
        waitForNames { it.size == 2 }
        setPrivacy(garage, true)
        list.binding.recyclerView.getChildAt(1).findViewById<View>(R.id.iv_full_screen).performClick()
        val full = Robolectric.buildActivity(FullScreenLiveActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // A lambda rather than a value, because the play entities may not exist yet and are looked
        // up again on each poll.
        val garageEntity = { full.viewModel.playEntities.firstOrNull { it.did == garage } }
        waitUntil { garageEntity()?.privacyData?.value == true }
        assertEquals(true, garageEntity()!!.privacyData.value)
        setPrivacy(garage, false)
        waitUntil { garageEntity()!!.privacyData.value == false }
        assertEquals(false, garageEntity()!!.privacyData.value)
    }

    /** The camera itself switches privacy mode on its channel; the cloud pushes the new device state. */
    private fun setPrivacy(did: String, on: Boolean) {
        FakeCloud.seedValue(did, "/API/Preview/PrivacyMode", "{\"channel_info\":{\"CH1\":{\"privacy_mode_enable\":$on}}}")
        // Setting the device online after seeding means the state the app receives already holds
        // the new flag.
        FakeCloud.setOnline(did, true)
    }

    /**
     * Polls every 50 ms, idling the main looper between checks; after ten seconds it returns
     * quietly, so callers assert the condition themselves.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
    }

    /**
     * Runs every task queued on the paused main looper, including posted LiveData and RecyclerView
     * updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The names the device list shows, once [done] holds for them (Room and the sync run on io threads). */
    private fun waitForNames(done: (List<String>) -> Boolean): List<String> {
        var names = emptyList<String>()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            val rv = list.binding.recyclerView
            // A 4000 px tall layout binds both rows; only name views that are visible are
            // collected.
            rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
            names = (0 until rv.childCount).mapNotNull {
                rv.getChildAt(it).findViewById<TextView>(R.id.item_dev_name)?.takeIf { t -> t.visibility == View.VISIBLE }?.text?.toString()
            }
            if (done(names)) return names
            Thread.sleep(50)
        }
        // On timeout the last names read are returned, so the caller's assertion shows what the
        // list held.
        return names
    }
}
