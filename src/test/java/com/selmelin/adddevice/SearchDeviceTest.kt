/*
 * Drives AddDeviceActivity from the QR screen's skip link, through the AP-mode guide, to the
 * hotspot search, with Wi-Fi scan results, location and permissions set on Robolectric shadows.
 * openSearch() sets these up, routes /device/add, clicks skip and the guide's positive button, and
 * returns the search fragment. The long test registers the found camera after deleting a seeded
 * duplicate and brings up its hotspot. It then sends HomeNet to LocalWebServer and waits for the
 * new did to come online before Next starts InitDeviceActivity.
 */
package com.selmelin.adddevice

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.core.ActivityUtils
import app.device.DbHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.selmelin.adddevice.pre.ChangeApModeFragment
import com.selmelin.adddevice.setup.SearchDeviceFragment
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment
import com.selmelin.adddevice.setup.WifiConfigurationScanFragment
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment
import com.selmelin.adddevice.successful.InitDeviceActivity
import stubs.sdk.LocalWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult
import stubs.sdk.FakeCloud

/** The camera's hotspot is found by a Wi-Fi scan, the camera is registered to the account, the phone joins its hotspot,
 *  the camera gets the home Wi-Fi, and
 *  once it is on the account's list, "Next" opens its first-time setup. */
@RunWith(RobolectricTestRunner::class)
class SearchDeviceTest : AddDeviceTestBase() {
    private lateinit var activity: AddDeviceActivity
    /**
     * app, wifi and cm are getters, so each use fetches the current application and its services
     * again.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val wifi get() = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val cm get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /**
     * Returns the first shown TextView under the latest showing dialog whose text equals text
     * exactly, searching depth first, or null.
     */
    private fun dialogView(text: String): View? {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::find)
    }

    private fun openSearch(wifiOn: Boolean): SearchDeviceFragment {
        DbHelper.database = null
        logInOnScreen()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        // wifiOn is the Wi-Fi state the search sees at start; false leads to the Wi-Fi-off dialog
        // of the first test.
        wifi.isWifiEnabled = wifiOn
        // The scan lists the camera hotspot RC-IPC-NEWCAM000000001 and the home network HomeNet;
        // only the first is expected in deviceList.
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("RC-IPC-NEWCAM000000001", "00:11:22:33:44:55", "", -40, 2412),
            ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:66", "", -50, 2412)))
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/device/add").navigation(home)
        activity = Robolectric.buildActivity(AddDeviceActivity::class.java, host.StartChain.nextStarted()!!).setup().get()
        idle()
        current()!!.requireView().findViewById<View>(R.id.skip_other_way_to_add).performClick()
        idle()
        (current() as ChangeApModeFragment).binding!!.btnPos.performClick()
        idle()
        return current() as SearchDeviceFragment
    }

    @Test
    fun wifiOffIsToldThenTheCameraHotspotIsListed() {
        val search = openSearch(wifiOn = false)
        assertTrue(dialogView("Wi-Fi is off. Turn it on to search for the camera.") != null)
        wifi.isWifiEnabled = true
        // Wi-Fi is turned on before Retry so that the new search finds the hotspot.
        dialogView("Retry")!!.performClick()
        idle()
        until { activity.viewModel.deviceList.isNotEmpty() }
        assertEquals(listOf("RC-IPC-NEWCAM000000001"), activity.viewModel.deviceList.map { it.name })
        assertEquals(1, search.binding!!.deviceList.adapter!!.itemCount)
    }

    @Test
    fun aFoundCameraIsRegisteredGetsTheWifiAndOpensFirstSetup() {
        val search = openSearch(wifiOn = true)
        until { search.binding!!.deviceList.findViewHolderForAdapterPosition(0) != null }
        // A device with the hotspot's id NEWCAM000000001 is seeded on the account first, so the
        // first registration meets Camera already added.
        val old = FakeCloud.seedDevice("ann@example.com", "NEWCAM000000001", "Old")
        search.binding!!.deviceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val pre = current() as WifiConfigurationPreFragment
        assertEquals("RC-IPC-NEWCAM000000001", activity.viewModel.apSsid)
        assertEquals("RC-IPC-NEWCAM000000001", pre.binding!!.tipText.text.toString())
        pre.binding!!.nextButton.performClick()
        until { dialogView("Camera already added") != null }
        dialogView("Got it")!!.performClick()
        // The seeded device is deleted through /usr/del_dev, and the request is awaited before
        // Next is pressed again, so the second try can register.
        await(ActivityUtils.request("/usr/del_dev", "{\"did\":\"$old\"}"))
        pre.binding!!.nextButton.performClick()
        // The phone asks to join the camera's hotspot and goes on once it is up.
        until { shadowOf(cm).networkCallbacks.isNotEmpty() }
        // While the network request is open and the hotspot is not yet up, the pre screen stays in
        // place.
        assertTrue(current() is WifiConfigurationPreFragment)
        hotspotComesUp("RC-IPC-NEWCAM000000001")
        until { current() is WifiConfigurationScanFragment }
        assertTrue(current() is WifiConfigurationScanFragment)
        val newDid = activity.viewModel.did!!
        // The new did must differ from the deleted one.
        assertTrue(newDid.isNotEmpty() && newDid != old)
        // The AP base property sends the camera's AP calls to LocalWebServer, and the request map
        // is cleared so that only this run's calls count.
        System.setProperty("selmelin.ap.base", LocalWebServer.baseUrl())
        LocalWebServer.apRequests.clear()
        val scan = (current() as WifiConfigurationScanFragment).binding!!
        scan.ssidInput.getEditTextView().setText("HomeNet")
        scan.passwordInput.getEditTextView().setText("home-pass")
        pauseFrames()
        scan.connectButton.performClick()
        until { current() is WifiConfigurationSetupFragment }
        val setup = current() as WifiConfigurationSetupFragment
        until { LocalWebServer.apRequests.containsKey("/API/APNetworkCfg/WifiStaParam/Set") }
        assertTrue(LocalWebServer.apRequests["/API/APNetworkCfg/WifiStaParam/Set"]!!.contains("\"ssid\":\"HomeNet\""))
        assertEquals(null, setup.view!!.findViewById<View?>(R.id.btn_next)) // not added while it is offline: no success yet
        until { cm.boundNetworkForProcess == null } // the camera took the Wi-Fi: the phone leaves its hotspot
        // The wait below passes only once timerDisposable has been replaced and the replacement is
        // already disposed.
        val check = setup.timerDisposable
        // The base did goes offline first, so the next call is a change to online.
        FakeCloud.setOnline(did, false)
        FakeCloud.setOnline(did, true) // the account's other camera comes online: the list refreshes, without the new one
        until { setup.timerDisposable.let { it !== check && it!!.isDisposed } }
        assertEquals(null, setup.view!!.findViewById<View?>(R.id.btn_next))
        // Only the new did coming online brings the success state and its Next button.
        FakeCloud.setOnline(newDid, true)
        until { setup.view!!.findViewById<View?>(R.id.btn_next)?.isShown == true }
        assertEquals("Camera added.", setup.view!!.findViewById<TextView>(R.id.tv_successful).text.toString())
        setup.view!!.findViewById<View>(R.id.btn_next).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(InitDeviceActivity::class.java.name, started.component!!.className)
        // Next passes the new did and the type IPC, the middle part of the hotspot name.
        assertEquals(newDid, started.getStringExtra("device_id"))
        assertEquals("IPC", started.getStringExtra("device_type"))
    }
}
