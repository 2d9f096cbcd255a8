package com.client.ipc

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.manager2.LoadResult
import app.ipc.tree.node.DownloadFileNode
import app.livebus.BusFactory
import app.preview.playback.PlaybackSession
import app.util2.FileUtils
import com.client.ipc.fragment.DownloadFileFragment
import com.client.ipc.fragment.DownloadFileListFragment
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.IpcVideoLineViewModel
import com.module.usermanager.AccountTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud
import java.io.File

/** Job 51: the download page lists the day's clips by hour; a tapped clip is fetched from the camera into the albums' video folder, and the task list then has nothing left. */
@RunWith(RobolectricTestRunner::class)
class PlaybackDownloadTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.download_file })
        }
    }

    private fun settle() {
        for (i in 0 until 20) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun tappedClipLandsInAlbumsVideos() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("dl@example.com", "Secret123!")
        val did = FakeCloud.seedDevice("dl@example.com", "cloudD", "Porch")
        FakeCloud.seedRecord(did, "3/7/2026", "09:05:00", "09:06:00", "Motion")
        FakeCloud.seedRecord(did, "3/7/2026", "14:00:00", "14:02:00", "Person")
        AccountTestSupport.signIn("dl@example.com", "Secret123!")
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val act = ViewModelProvider(host)[IpcActivityViewModel::class.java]
        act.previewConfig.prefix = did
        act.previewConfig.serialNumber = "cloudD"
        act.previewConfig.ipAddress = "Porch"
        val line = IpcVideoLineViewModel(host.application).also { it.actViewModel = act; it.repository = PlaybackSession(did) }
        line.queryDayRecord("3/7/2026")
        settle()
        // As the timeline's download button does: hand over the day's records and open the page.
        act.recordList.value = (line.dayRecordResult.value!!.value as LoadResult.Success).data.videoRecords
        act.showDownloadView.value = true
        BusFactory.getBus("DownloadFilePage", Boolean::class.java).setValue(true)
        host.supportFragmentManager.beginTransaction().replace(R.id.download_file, DownloadFileFragment()).commitNow()
        settle()

        val list = host.findViewById<RecyclerView>(R.id.rv_download_file_list)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount) // two hour rows, one clip each
        val holder = (0 until 4).map { list.findViewHolderForAdapterPosition(it) }
            .first { it != null && (list.adapter as com.client.ipc.adapter.DownloadFileAdapter).getItem(it.bindingAdapterPosition) is DownloadFileNode }!!
        val node = (list.adapter as com.client.ipc.adapter.DownloadFileAdapter).getItem(holder.bindingAdapterPosition) as DownloadFileNode
        holder.itemView.performClick()
        settle()

        val videos = File(FileUtils.getVideosPath(act.previewConfig.userId)).listFiles { f -> f.name.endsWith(".mp4") }
        assertEquals(1, videos?.size)
        assertTrue(videos!![0].name.contains("%^%Porch%^%"))
        assertEquals(false, node.playing.value) // finished, no longer queued
        assertEquals(true, node.downloaded.value)

        // The task list opened from the page shows that nothing is left to fetch.
        host.findViewById<android.view.View>(R.id.iv_download_file_details).performClick()
        settle()
        val tasks = host.supportFragmentManager.findFragmentById(R.id.download_file) as DownloadFileListFragment
        assertEquals(android.view.View.VISIBLE, (tasks.dataBinding as com.client.ipc.databinding.FragmentDownloadFileListBinding).emptyText.visibility)
    }
}
