/*
 * Exercises the QR scan screen of AddDeviceActivity, both through the gallery picker and through
 * onScanResultCallback. open() clears DbHelper.database, logs in, routes /device/add from a bare
 * activity and builds the started intent. It keeps the activity in a field for current() and the
 * shadows. pick() writes a bitmap as a PNG, clicks the gallery button and answers the ACTION_PICK
 * request with the file's uri, while qr() draws a code with ZXing. Results are read from the nav
 * host's current fragment, the view model, and the texts of the latest showing dialog.
 */
package com.selmelin.adddevice

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.device.DbHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import com.selmelin.adddevice.pre.ChangeApModeFragment
import com.selmelin.adddevice.setup.WifiConfigurationPreFragment
import com.selmelin.adddevice.pre.ScanQrCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.sdk.FakeCloud
import java.io.File

/** /device/add opens the QR scan (the camera allowed, though the host has none); a camera's code leads on to the AP-mode
 *  guide and the pre-registering screen, which registers it; a picture with no code gives the incorrect-code dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanQrCodeTest : AddDeviceTestBase() {
    private lateinit var activity: AddDeviceActivity

    private fun open(): ScanQrCodeFragment {
        DbHelper.database = null
        logInOnScreen()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/device/add").navigation(home)
        val intent = host.StartChain.nextStarted()!!
        activity = Robolectric.buildActivity(AddDeviceActivity::class.java, intent).setup().get()
        idle()
        return current() as ScanQrCodeFragment
    }

    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /**
     * Collects the text of every shown TextView under the latest dialog's decor view, depth first;
     * the list is empty when no dialog is showing.
     */
    private fun dialogTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::walk)
        return out
    }

    /** Picks a picture in the gallery as the scan screen's gallery button does. */
    private fun pick(fragment: ScanQrCodeFragment, bitmap: Bitmap) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png")
        // The PNG is written at quality 100, and this file's uri is what the picker result hands
        // back below.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        // The gallery button must be shown and enabled; it is clicked only after the storage
        // grants above.
        fragment.rootView.findViewById<View>(R.id.iv_end).also { assertTrue(it.isShown && it.isEnabled) }.performClick()
        idle()
        // The click must start an activity for result with ACTION_PICK; receiveResult then answers
        // that same request with RESULT_OK.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // pick returns once the incorrect-code dialog shows or the screen has moved on, so each
        // caller checks which of the two happened.
        until { dialogTexts().contains("Incorrect QR code") || current() !is ScanQrCodeFragment }
    }

    private fun qr(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Each set bit of the 300 by 300 matrix becomes a black pixel and each clear bit a white
        // one.
        for (x in 0 until 300) for (y in 0 until 300) b.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return b
    }

    @Test
    fun aPictureWithNoCodeGivesTheIncorrectCodeDialog() {
        val fragment = open()
        // An all-white 200 by 200 picture holds no code to find.
        pick(fragment, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Incorrect QR code"))
        assertTrue(current() is ScanQrCodeFragment)
    }

    @Test
    fun aGalleryCodeOfANewCameraLeadsToTheApModeGuideAndIsRegistered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA) // no camera on the host
        val fragment = open()
        // The code's M field X1 and C field ABCDEFGHIJKLMNO give the SSID RC-X1-ABCDEFGHIJKLMNO
        // asserted below.
        pick(fragment, qr("R:RC123;M:X1;C:ABCDEFGHIJKLMNO;"))
        until { current() is ChangeApModeFragment }
        assertTrue(current() is ChangeApModeFragment)
        assertEquals("RC-X1-ABCDEFGHIJKLMNO", activity.viewModel.apSsid)
        (current() as ChangeApModeFragment).binding!!.btnPos.performClick()
        idle()
        val pre = current() as WifiConfigurationPreFragment
        assertEquals("RC-X1-ABCDEFGHIJKLMNO", pre.binding!!.tipText.text.toString())
        pre.binding!!.nextButton.performClick()
        // did is filled once pre-registering is done, and only then can that device be brought
        // online.
        until { activity.viewModel.did != null }
        FakeCloud.setOnline(activity.viewModel.did!!, true) // the account lists it from the time it first comes online
        idle()
        // The list holds the base class's Hall plus the new camera, whose expected name ends with
        // LMNO, the last four characters of the C field.
        assertEquals(listOf("Hall", "Camera LMNO"), deviceNames())
    }

    @Test
    fun aCameraScanWithAShortIdIsRejected() {
        val fragment = open()
        // Here C is SHORT, five characters against fifteen in the accepted code; the result goes
        // straight to the callback, with no camera involved.
        fragment.onScanResultCallback(Result("R:RC123;M:X1;C:SHORT;", null, null, BarcodeFormat.QR_CODE))
        idle()
        assertTrue(dialogTexts().contains("Incorrect QR code"))
        // A rejected code leaves deviceModel unset.
        assertEquals(null, activity.viewModel.deviceModel)
    }

    @Test
    fun aCodeOfACameraAlreadyOnTheAccountSaysSo() {
        // The seeded device's cloud id equals the C field of the code scanned below.
        FakeCloud.seedDevice("ann@example.com", "ABCDEFGHIJKLMNO", "Porch")
        val fragment = open()
        // The Room lookup is retried on the io scheduler until it succeeds, so the seeded device
        // is in the local database before the scan.
        until { runCatching { DbHelper.getRoomDatabase().deviceChannelDao().getDeviceByCloudId("ABCDEFGHIJKLMNO").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet() }.isSuccess }
        fragment.onScanResultCallback(Result("R:RC123;M:X1;C:ABCDEFGHIJKLMNO;", null, null, BarcodeFormat.QR_CODE))
        until { dialogTexts().contains("Camera already added") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Camera already added"))
        // A duplicate keeps the user on the scan screen.
        assertTrue(current() is ScanQrCodeFragment)
    }
}
