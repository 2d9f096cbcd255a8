/*
 * Sets up a signed-in user "u7" with one snapshot file, opens the albums screen through ARouter
 * and selects that snapshot, then checks the bottom bar's share and save actions. Share must start
 * a chooser that wraps an ACTION_SEND. Its stream must be a FileProvider content Uri that reads
 * back the same bytes. Save must insert nothing without WRITE_EXTERNAL_STORAGE. Once that is
 * granted, it must insert one row into the external images collection under Pictures and write the
 * snapshot's bytes to the stream registered for that row. Both tests rely on @Before leaving
 * `fragment` in select mode with item 0 selected.
 */
package com.module.albums

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import app.common.util.ResultUtils
import app.config.AppConfiguration
import app.config.ConfigStore
import app.config.UserConfiguration
import app.core.manager.CoreManager
import app.util2.FileUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.module.albums.fragment.AlbumsFragment
import com.module.base.app.BaseApplication
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream
import java.io.File

/** Share the selected snapshot through the host's chooser, save it to the phone's gallery. */
@RunWith(RobolectricTestRunner::class)
class AlbumsShareSaveTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The snapshot's content; both tests compare what they read back against these four bytes.
     */
    private val bytes = byteArrayOf(-1, -40, -1, -39)
    private lateinit var fragment: AlbumsFragment

    @Before
    fun openWithOneSnapshotSelected() {
        // The app configuration is set only if absent, while the user configuration and
        // CoreManager are replaced on every run.
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        ConfigStore.userConfig = UserConfiguration(app, "us_u7_config")
        CoreManager.instance = CoreManager(app)
        BaseApplication.current.channel = "u7"
        BaseApplication.current.loggedIn = true
        FileUtils.initUserHomePath("u7")
        // Writes the snapshot where a capture for user "u7", device "did1" and name "Porch" is
        // expected, so the albums screen lists it.
        File(ResultUtils.buildCapturePath("u7", "did1", "Porch")).writeBytes(bytes)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Robolectric records started activities without launching them. A plain activity serves
        // as the navigation source, and the intent ARouter started is taken from
        // StartChain.nextStarted to build AlbumsActivity.
        val from = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/albums/albums").navigation(from)
        val activity = Robolectric.buildActivity(AlbumsActivity::class.java, host.StartChain.nextStarted()!!).setup().get()
        idle()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.albums_home_fl) as AlbumsFragment
        // Turns on select mode, then lays out the list so row 0 has a view holder whose select
        // icon can be tapped.
        fragment.binding.topBar.toggleSelectMode.performClick()
        fragment.binding.albumsRv.measure(0, 0)
        fragment.binding.albumsRv.layout(0, 0, 1080, 1920)
        fragment.binding.albumsRv.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(R.id.list_item_iv_select).performClick()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun shareSendsACopyThroughTheChooser() {
        fragment.binding.bottomBar.layoutShare.performClick()
        // Robolectric records the chooser intent on the application instead of showing it.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The authority must be the package name plus ".fileprovider", and reading the Uri through
        // the content resolver must return the file's bytes.
        assertEquals("${app.packageName}.fileprovider", uri.authority)
        assertArrayEquals(bytes, app.contentResolver.openInputStream(uri)!!.readBytes())
    }

    @Test
    fun saveCopiesIntoTheGalleryOnlyWithStoragePermission() {
        // Save without the storage permission must leave the content resolver untouched.
        fragment.binding.bottomBar.layoutDownload.performClick()
        idle()
        assertEquals(0, shadowOf(app.contentResolver).insertStatements.size)

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val saved = ByteArrayOutputStream()
        // Robolectric's content resolver has no storage behind it. Registering a stream for images
        // id 1, the Uri the shadow's first insert yields, captures what the app writes to the new
        // row.
        shadowOf(app.contentResolver).registerOutputStream(
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        fragment.binding.bottomBar.layoutDownload.performClick()
        // The write may finish on another thread, so this polls for up to 3 s of wall time, idling
        // the main looper each round so posted work runs.
        val end = System.currentTimeMillis() + 3000
        while (saved.size() == 0 && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        idle()
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals(Environment.DIRECTORY_PICTURES, insert.contentValues.getAsString("relative_path"))
        assertArrayEquals(bytes, saved.toByteArray())
        // The success text is read either as plain toast text or from the message TextView of a
        // custom toast view.
        assertEquals(app.getString(R.string.albums_fragment_save_file_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
            ?: org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text)
    }
}
