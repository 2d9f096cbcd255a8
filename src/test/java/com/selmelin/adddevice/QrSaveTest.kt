/*
 * Checks the QR save on the Wi-Fi setup screen against storage permission, with Gallery registered
 * as the MediaStore provider so that inserts land in a list and a temp file. The test logs in,
 * points the AP base property at LocalWebServer, and keeps the device offline while the setup
 * screen opens. It first reports a refused write permission to WifiSetupQrSaveHandler. Once the
 * camera's Wi-Fi parameters are sent and the device is back online, the save button appears, the
 * permission is granted, and one gallery row with a 600-pixel-wide image is expected.
 */
package com.selmelin.adddevice

import adddevice.wificonfig.WifiSetupQrSaveHandler
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.sdk.FakeCloud
import stubs.sdk.LocalWebServer

/** With storage allowed, the setup screen's save button puts the device QR image in the gallery; refused, the refusal is shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrSaveTest : AddDeviceTestBase() {

    @Test
    fun theQrImageIsSavedOnlyWhenStorageIsAllowed() {
        logInOnScreen()
        System.setProperty("selmelin.ap.base", LocalWebServer.baseUrl())
        FakeCloud.setOnline(did, false)
        val setup = openSetupScreen()
        val app = RuntimeEnvironment.getApplication()
        // The package gets a 48 by 48 bitmap as its icon, so the app icon the package manager
        // reports is a real bitmap.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName,
            BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))
        // onResult gets granted false and the storage permission in its third list; the toast
        // below names that permission inside brackets.
        WifiSetupQrSaveHandler(setup).onResult(false, emptyList(), listOf("android.permission.WRITE_EXTERNAL_STORAGE"))
        assertEquals("These permissions are denied: [android.permission.WRITE_EXTERNAL_STORAGE]", toastText())
        // Registering the provider runs onCreate, which clears the rows kept in Gallery's
        // companion object, so the empty check starts from nothing.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        assertTrue(Gallery.rows.isEmpty())
        // The save button is only looked for after the setup has sent WifiStaParam/Set to
        // LocalWebServer and the device is put back online.
        until { LocalWebServer.apRequests.containsKey("/API/APNetworkCfg/WifiStaParam/Set") }
        FakeCloud.setOnline(did, true)
        // save is a lambda, so each call looks the view up again; the view is nullable because the
        // button may not be there yet.
        val save = { setup.view!!.findViewById<android.view.View?>(R.id.btn_save_qr_code) }
        until { save()?.isShown == true }
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        save()!!.performClick()
        until { Gallery.rows.isNotEmpty() }
        val row = Gallery.rows.single()
        // The image written through openFile lands in Gallery.file, so decoding that file checks
        // the saved width of 600.
        assertTrue(BitmapFactory.decodeFile(Gallery.file.path).width == 600)
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("_100.JPG"))
        assertTrue(row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("DCIM/"))
        assertEquals("QR code saved to the gallery.", toastText())
    }

    /** The gallery's media store: keeps the inserted rows, and the image in one file. */
    class Gallery : ContentProvider() {
        /**
         * rows and file live in the companion object, so the test reads them without the provider
         * instance; every openFile call shares the one temp file.
         */
        companion object { val rows = mutableListOf<ContentValues>(); val file: File = File.createTempFile("qrcode", ".jpg") }
        override fun onCreate() = true.also { rows.clear() }
        /**
         * Each insert stores a copy of the values and answers with the uri plus "1", so every
         * inserted item gets the same id.
         */
        override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, "1").also { rows += ContentValues(values) }
        /**
         * openFile opens the one temp file in the requested mode; that is where the image bytes
         * are written.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        /**
         * update reports one row changed without storing anything; query and getType give null,
         * and delete removes nothing.
         */
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }
}
