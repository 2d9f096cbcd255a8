/*
 * Sets up user "u100" with a freshly emptied home directory. It holds a snapshot, an image dated
 * three days back, and a recording made of a video file plus an image. The tests open
 * AlbumsActivity through ARouter and check the list screen and the preview: newest-first order
 * with date groups, and deletion that removes only the selected item after confirmation. They also
 * check that a preview opens on the chosen index, and that the grid starts each day on a row of
 * its own. Every test goes through open(), which turns the ARouter navigation into a built
 * activity. shown() reads whichever fragment currently fills albums_home_fl.
 */
package com.module.albums

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.common.util.ResultUtils
import app.config.AppConfiguration
import app.config.ConfigStore
import app.config.UserConfiguration
import app.core.manager.CoreManager
import app.util2.FileUtils
import com.module.albums.fragment.AlbumsFragment
import com.module.albums.fragment.AlbumsPreviewFragment
import com.module.albums.fragment.viewpager.ImagePagerFragment
import com.module.base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The albums list and image preview over files placed where snapshots and recordings land. */
@RunWith(RobolectricTestRunner::class)
class AlbumsTest {
    private val uid = "u100"
    private lateinit var snapshot: String
    private lateinit var older: String
    private lateinit var video: String

    @Before
    fun placeMedia() {
        val app = RuntimeEnvironment.getApplication()
        // The screens inflate through the app-level data-binding mapper once it lists the albums mapper.
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        ConfigStore.userConfig = UserConfiguration(app, "us_${uid}_config")
        CoreManager.instance = CoreManager(app)
        BaseApplication.current.channel = uid
        BaseApplication.current.loggedIn = true
        // Clears the user's home tree first so files from other tests add no items; the counts
        // asserted below depend on it.
        File(FileUtils.getUserHomePath(uid)).deleteRecursively()
        FileUtils.initUserHomePath(uid)
        snapshot = ResultUtils.buildCapturePath(uid, "did1", "Front door")
        File(snapshot).writeBytes(byteArrayOf(-1, -40, -1, -39))
        // The file name is built by hand from uid, camera name, a 0 field and a time 3 ×
        // 86,400,000 ms before now, joined by "%^%". gridStartsEachDayOnARowOfItsOwn parses the
        // time back out of it.
        older = FileUtils.getImagesPath(uid) + "$uid%^%Garage%^%0%^%${System.currentTimeMillis() - 3 * 86_400_000L}.jpg"
        File(older).writeBytes(byteArrayOf(-1, -40, -1, -39))
        // record[0] gets 16 zero bytes and is kept as `video`; record[1] gets the same four bytes
        // as the images.
        val record = ResultUtils.buildRecordPaths(uid, "did1", "Front door")
        video = record[0]
        File(record[0]).writeBytes(ByteArray(16))
        File(record[1]).writeBytes(byteArrayOf(-1, -40, -1, -39))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens /albums/albums through ARouter, as the person center and the snapshot thumbnail do. */
    private fun open(detailPath: String? = null): AlbumsActivity {
        val from = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val card = ARouter.getInstance().build("/albums/albums")
        // A non-null detailPath adds the enterAlbumsDetail flag and the path as extras.
        if (detailPath != null) card.withBoolean("enterAlbumsDetail", true).withString("enterAlbumsPath", detailPath)
        card.navigation(from)
        val intent = host.StartChain.nextStarted()!!
        // Checks that the route resolved to AlbumsActivity before building it from the recorded
        // intent.
        assertEquals(AlbumsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(AlbumsActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private fun toastText(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    /**
     * Null when nothing fills the container; the tests cast the result to the screen they expect.
     */
    private fun shown(activity: AlbumsActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.albums_home_fl)

    @Test
    fun listsByDateThenDeletesOnlyWhatIsSelected() {
        val activity = open()
        val fragment = shown(activity) as AlbumsFragment
        val adapter = fragment.mCurrentAdapter
        // Four files make three items, so the recording's two files count as one; the
        // three-day-old image sorts last.
        assertEquals(3, adapter.data.size)
        assertEquals(older, adapter.data.last().filePath)
        // Position 0 (today) and position 2 (three days back) must fall in different date groups.
        assertNotEquals(adapter.getGroupKey(0), adapter.getGroupKey(2))

        fragment.binding.topBar.toggleSelectMode.performClick()
        // Delete with nothing selected must show the "no selection" toast and keep every file.
        fragment.binding.bottomBar.layoutDelete.performClick()
        idle()
        assertEquals(activity.getString(R.string.albums_no_selected_msg), toastText())
        assertTrue(File(older).exists())

        fragment.binding.albumsRv.measure(0, 0)
        fragment.binding.albumsRv.layout(0, 0, 1080, 1920)
        val holder = fragment.binding.albumsRv.findViewHolderForAdapterPosition(2)!!
        holder.itemView.findViewById<android.view.View>(R.id.list_item_iv_select).performClick()
        fragment.binding.bottomBar.layoutDelete.performClick()
        // The dialog's negative button is the one that confirms the delete, as the asserts that
        // follow show.
        ShadowDialog.getLatestDialog().findViewById<Button>(com.obrora.uikit.R.id.negative_button).performClick()
        idle()
        // The adapter drops the item once the looper is idle, but the file is polled for up to 3 s
        // because its removal may finish later.
        assertEquals(2, adapter.data.size)
        val deadline = System.currentTimeMillis() + 3000
        while (File(older).exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(File(older).exists())
        assertTrue(File(snapshot).exists())
    }

    @Test
    fun previewShowsTheImageFullScreen() {
        val activity = open()
        val list = shown(activity) as AlbumsFragment
        // onProgress is called directly with the snapshot's position, and it replaces the list
        // with the preview on that index.
        val index = list.mCurrentAdapter.data.indexOfFirst { it.filePath == snapshot }
        list.onProgress(index)
        idle()
        val preview = shown(activity) as AlbumsPreviewFragment
        assertEquals(index, preview.mBinding.viewPager.currentItem)
        // pagerAdapter.mList holds one page fragment per item, so the same index gives the
        // snapshot's image page.
        val page = preview.pagerAdapter!!.mList[index] as ImagePagerFragment
        assertTrue(page.isAdded)
        assertEquals(android.view.View.VISIBLE, page.binding.ivCover.visibility)
    }

    @Test
    fun gridStartsEachDayOnARowOfItsOwn() {
        // a second snapshot on the older day
        val olderTime = older.substringAfterLast("%^%").removeSuffix(".jpg").toLong()
        File(FileUtils.getImagesPath(uid) + "$uid%^%Porch%^%0%^%${olderTime - 1000}.jpg").writeBytes(byteArrayOf(-1, -40, -1, -39))
        val activity = open()
        val fragment = shown(activity) as AlbumsFragment
        // Switches the list to the grid layout that the rest of the test measures.
        fragment.binding.topBar.toggle.performClick()
        idle()
        val rv = fragment.binding.albumsRv
        // Exact 1080 × 1920 specs give the grid a real width, so items get column positions to
        // compare.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // today's snapshot and recording share the first row; the older day's two start the next row
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val older = rv.findViewHolderForAdapterPosition(2)!!.itemView
        // Same left edge means both items sit in the first column. A top at or below the first
        // item's bottom means the older day began a new row.
        assertEquals(first.left, older.left)
        assertTrue("older day at ${older.top}, today at ${first.bottom}", older.top >= first.bottom)
    }
}
