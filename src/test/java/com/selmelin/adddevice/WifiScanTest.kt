/*
 * Runs the add-device flow in Robolectric from AddDeviceActivity's first screen to the Wi-Fi setup
 * screen, taking each screen from the nav host's primaryNavigationFragment. Shared state is set up
 * first: the AP base URL property, a password stored encrypted under the SSID's store key, a
 * cached camera for the did extra, and shadowed Wi-Fi permissions and scan results. The Wi-Fi
 * shadow is filled before the pre-setup screen's next button is clicked, so the network list
 * already exists when the hotspot step runs. The test then checks that picking the SSID fills in
 * the password and that connect hands both values to the activity's view model.
 */
package com.selmelin.adddevice

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.common.core.util.toStoreKey
import app.config.ConfigStore
import app.data.entity.Device
import app.device.DeviceRepository
import com.selmelin.adddevice.pre.ChangeApModeFragment
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment
import com.selmelin.adddevice.setup.WifiConfigurationScanFragment
import org.robolectric.Shadows.shadowOf
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AP-mode guide leads through the hotspot step to the home Wi-Fi form, whose field lists the networks found; a known SSID brings back its password, kept encrypted. */
@RunWith(RobolectricTestRunner::class)
class WifiScanTest : AddDeviceTestBase() {

    @Test
    fun aKnownNetworkFillsItsPasswordAndGoesOnToSetup() {
        // Sends the app's AP-mode requests to the local web server stub, whose recorded requests
        // the setup tests read back.
        System.setProperty("selmelin.ap.base", stubs.sdk.LocalWebServer.baseUrl())
        ConfigStore.appConfig.setEncryptedString("HomeNet".toStoreKey(), "saved-pass")
        // Reading the same key as a plain string must not give the password back, which shows that
        // only the encrypted form is stored.
        assertNotEquals("saved-pass", ConfigStore.appConfig.getString("HomeNet".toStoreKey(), ""))
        // The activity is opened with this did as its extra, so the camera has to be in the
        // repository's cache before the activity is built.
        DeviceRepository.deviceCache[did] = Device("RC0001", did, "Hall", null, "C1", "owner", null, 0, "", false, null, null, true)
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity::class.java).putExtra("did", did)
        val activity = Robolectric.buildActivity(AddDeviceActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as ChangeApModeFragment).binding!!.btnPos.performClick()
        idle()
        // Android returns Wi-Fi scan results only to apps that hold location permission, so both
        // permissions are granted before the list is read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_WIFI_STATE)
        val wifi = RuntimeEnvironment.getApplication().getSystemService(android.net.wifi.WifiManager::class.java)
        wifi.isWifiEnabled = true
        shadowOf(wifi).setScanResults(listOf(org.robolectric.shadows.ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:66", "", -50, 2412)))
        (host.childFragmentManager.primaryNavigationFragment as WifiConfigurationPreFragment).binding!!.nextButton.performClick()
        hotspotComesUp(activity.viewModel.apSsid)
        until { host.childFragmentManager.primaryNavigationFragment is WifiConfigurationScanFragment }
        val scan = host.childFragmentManager.primaryNavigationFragment as WifiConfigurationScanFragment
        val b = scan.binding!!
        assertFalse(b.connectButton.isEnabled)
        val field = b.ssidInput.getEditTextView() // the list the hotspot step found opens from the field's icon
        // ACTION_UP at x = width - 1 falls on the field's last pixel column, where its end icon
        // sits, whatever width the layout gave the field.
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, field.width - 1f, 1f, 0))
        until { b.ssidInput.popupWindow.isShowing }
        // Position 0 is the first row, which is the one seeded network, HomeNet.
        b.ssidInput.popupWindow.listView!!.performItemClick(null, 0, 0)
        assertEquals("HomeNet", field.text.toString())
        assertEquals("saved-pass", b.passwordInput.getEditTextView().text.toString())
        b.connectButton.performClick()
        idle()
        assertEquals("HomeNet", activity.viewModel.wifiSsid)
        assertEquals("saved-pass", activity.viewModel.wifiPass)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is WifiConfigurationSetupFragment)
    }
}
