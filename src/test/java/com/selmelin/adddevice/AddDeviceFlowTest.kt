/*
 * Walks the whole add-device flow as one test with native graphics. It starts on a signed-in home
 * screen, picks a QR picture from the gallery, and goes through the hotspot and home Wi-Fi steps,
 * the setup step's QR save and first setup, ending back on the home list. Screens are found
 * through their navigation hosts with current, and activities the app starts are opened with
 * opened. The base class's until drives each wait by moving the main looper's clock, so timers and
 * posted starts run.
 */
package com.selmelin.adddevice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.client.ipc.find
import com.client.ipc.tapShown
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.module.device.devicelist.DeviceListFragment
import com.module.home.HomeFragment
import com.module.home.MainActivity
import com.selmelin.adddevice.guide.InstallationGuideWebActivity
import com.selmelin.adddevice.guide.InstallationGuideWebFragment
import com.selmelin.adddevice.pre.ChangeApModeFragment
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment
import com.selmelin.adddevice.setup.WifiConfigurationScanFragment
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment
import com.selmelin.adddevice.successful.FormatStorageFragment
import com.selmelin.adddevice.successful.InitDeviceActivity
import com.selmelin.adddevice.successful.SetDeviceNameFragment
import com.selmelin.adddevice.successful.SetTimeZoneFragment
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowScanResult
import stubs.sdk.FakeCloud
import stubs.sdk.LocalWebServer
import java.io.File

/** From home's "Add device" through the QR picture, the guides, the hotspot, the home Wi-Fi, setup,
 *  the saved QR code and first setup, to the new camera on the home list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddDeviceFlowTest : AddDeviceTestBase() {
    private val ctx get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the destination fragment currently shown in the given NavHostFragment, or null
     * before one is attached.
     */
    private fun current(activity: FragmentActivity, host: Int) =
        (activity.supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Opens the screen the program started last. The wait moves the clock: with frames paused, a start that ARouter posts
     *  from its thread waits behind the pending layout pass until a frame runs. */
    private fun <T : Activity> opened(cls: Class<T>): T {
        // Peeks first, so a start of some other activity is not consumed while waiting.
        until { shadowOf(ctx).peekNextStartedActivity()?.component?.className == cls.name }
        return cls.cast(StartChain.open(shadowOf(ctx).nextStartedActivity))
    }

    @Test
    fun aScannedCameraIsSetUpAndListedAtHome() {
        // Launches the app through StartChain and logs in, landing on the home activity.
        val main = StartChain.logIn(StartChain.launch()) as MainActivity
        // Granted up front so the flow's camera, storage, location and Wi-Fi checks pass without
        // prompts.
        shadowOf(ctx).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
        val wifi = ctx.getSystemService(WifiManager::class.java)
        wifi.isWifiEnabled = true
        // A single scan result named HomeNet, the network entered later on the Wi-Fi form.
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:66", "", -50, 2412)))
        System.setProperty("selmelin.ap.base", LocalWebServer.baseUrl())
        // Puts QrSaveTest's gallery provider behind the media store authority, so media store
        // calls in this test reach it.
        Robolectric.setupContentProvider(QrSaveTest.Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(ctx.packageManager).setApplicationIcon(ctx.packageName, BitmapDrawable(ctx.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))

        // Home's "Add device" opens the QR scan; a picture of the camera's code is picked through the gallery icon.
        val home = main.supportFragmentManager.findFragmentByTag("tag_home") as HomeFragment
        tapShown(home.requireView().findViewById(com.module.home.R.id.menu_icon))
        val add = opened(AddDeviceActivity::class.java)
        val picture = File(ctx.cacheDir, "pick.png")
        // Encodes the test's code string into a 300 by 300 bit matrix; set bits become black
        // pixels below.
        val m = QRCodeWriter().encode("R:RC123;M:X1;C:ABCDEFGHIJKLMNO;", BarcodeFormat.QR_CODE, 300, 300)
        val b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) b.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        // Saved as a PNG at quality 100 in the cache directory; its file Uri is handed back as the
        // gallery pick.
        picture.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        tapShown(current(add, R.id.nav_host_fragment)!!.requireView().findViewById(R.id.iv_end))
        idle()
        // The gallery icon starts an activity for result; its intent is fetched so the result can
        // be delivered against it.
        val pick = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        until { current(add, R.id.nav_host_fragment) is ChangeApModeFragment }
        tapShown((current(add, R.id.nav_host_fragment) as ChangeApModeFragment).binding!!.btnPos)
        idle()

        // The camera is registered, the phone joins its hotspot and the home Wi-Fi is entered.
        tapShown((current(add, R.id.nav_host_fragment) as WifiConfigurationPreFragment).binding!!.nextButton)
        // Answers the phone's network request with a Wi-Fi network whose specifier carries this
        // SSID.
        hotspotComesUp("RC-X1-ABCDEFGHIJKLMNO")
        until { current(add, R.id.nav_host_fragment) is WifiConfigurationScanFragment }
        // did is read only after the scan screen appears; the !! throws if the view model has not
        // set it by then.
        val did = add.viewModel.did!!
        val scan = (current(add, R.id.nav_host_fragment) as WifiConfigurationScanFragment).binding!!
        scan.ssidInput.getEditTextView().setText("HomeNet")
        scan.passwordInput.getEditTextView().setText("home-pass")
        // From here on, frames stop moving the clock, and waits go through until so that the setup
        // countdown follows the looper.
        pauseFrames()
        tapShown(scan.connectButton)
        until { current(add, R.id.nav_host_fragment) is WifiConfigurationSetupFragment }
        val setup = current(add, R.id.nav_host_fragment) as WifiConfigurationSetupFragment
        // Waits for the local server to record a request to the Wi-Fi station parameter path.
        until { LocalWebServer.apRequests.containsKey("/API/APNetworkCfg/WifiStaParam/Set") }
        FakeCloud.setOnline(did, true) // the camera joins the home Wi-Fi and comes online
        until { setup.view!!.findViewById<View?>(R.id.btn_next)?.isShown == true }

        // The QR code is saved, and Next opens first setup: name, time zone, storage, mounting guide.
        tapShown(setup.view!!.findViewById(R.id.btn_save_qr_code))
        // The toast appears only after the save finishes, so it is polled before the assertion.
        until { toastText() == "QR code saved to the gallery." }
        assertEquals("QR code saved to the gallery.", toastText())
        tapShown(setup.view!!.findViewById(R.id.btn_next))
        val init = opened(InitDeviceActivity::class.java)
        val name = current(init, R.id.nav_host_fragment_container) as SetDeviceNameFragment
        name.binding!!.nameInput.setText("Porch")
        tapShown(name.binding!!.saveButton)
        until { current(init, R.id.nav_host_fragment_container) is SetTimeZoneFragment }
        val zones = current(init, R.id.nav_host_fragment_container) as SetTimeZoneFragment
        until { zones.getAdapter().data.isNotEmpty() }
        // Laying the list out creates its rows, so the first zone row can be tapped.
        zones.binding!!.timeSettingsRv.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        tapShown(zones.binding!!.timeSettingsRv.getChildAt(0))
        tapShown(zones.binding!!.btnNext)
        until { current(init, R.id.nav_host_fragment_container) is FormatStorageFragment }
        val storage = current(init, R.id.nav_host_fragment_container) as FormatStorageFragment
        // The storage screen switches bindings as it goes: first the detected-storage view with
        // its confirm button, then the finished view with its done button.
        until { storage.detectedBinding?.confirmButton?.isShown == true }
        tapShown(storage.detectedBinding!!.confirmButton)
        until { storage.formatFinishBinding?.root?.isShown == true }
        tapShown(storage.formatFinishBinding!!.doneButton)
        val guide = opened(InstallationGuideWebActivity::class.java)
        (guide.supportFragmentManager.findFragmentById(R.id.container) as InstallationGuideWebFragment)
            .JSSendMessageToApp("{\"Type\":\"Finish\",\"Data\":{\"InstallType\":\"Wall\"}}") // the page's Finish

        // Home again: the list holds the new camera under its name.
        val back = opened(MainActivity::class.java)
        val list = find(back.supportFragmentManager, DeviceListFragment::class.java) as DeviceListFragment
        // Each call lays the list out tall enough for both rows and collects the names of the rows
        // that are shown.
        fun names() = list.binding.recyclerView.run { measure(1080, 4000); layout(0, 0, 1080, 4000)
            (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView?>(com.module.device.R.id.item_dev_name)?.takeIf { t -> t.isShown }?.text?.toString() } }
        // Waits until both names are listed, then checks them in order.
        until { names().size == 2 }
        assertEquals(listOf("Front door", "Porch"), names())
    }
}
