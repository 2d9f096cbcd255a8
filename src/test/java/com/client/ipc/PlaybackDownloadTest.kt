package com.client.ipc

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ipc.tree.node.DownloadFileNode
import app.util2.FileUtils
import com.client.ipc.adapter.DownloadFileAdapter
import com.client.ipc.databinding.FragmentDownloadFileBinding
import com.client.ipc.databinding.FragmentDownloadFileListBinding
import com.client.ipc.databinding.FragmentIpcVideolineBinding
import com.client.ipc.fragment.DownloadFileFragment
import com.client.ipc.fragment.DownloadFileListFragment
import com.client.ipc.fragment.IpcVideoLineFragment
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** On a phone, the timeline's Download opens the download page, which lists the day's clips by hour; a tapped
 *  clip is fetched from the camera into the albums' video folder, and the task list then has nothing left. */
@RunWith(RobolectricTestRunner::class)
class PlaybackDownloadTest {
    private lateinit var live: IpcPreviewActivity
    private lateinit var playback: com.client.ipc.fragment.IpcPlaybackFragment

    /** Home → the camera → Playback tab → the timeline's Download; the page's first clip cell is laid out. */
    private fun openDownloadPage(): Pair<DownloadFileFragment, View> {
        live = openFromHome(StartChain.launch())
        playback = openPlaybackTab(live)
        val line = find(live.supportFragmentManager, IpcVideoLineFragment::class.java) as IpcVideoLineFragment
        val download = (line.dataBinding as FragmentIpcVideolineBinding).startTimeText
        until("Download is offered while a clip plays") { download.isEnabled }
        tapShown(download)
        var page: DownloadFileFragment? = null
        until("the download page opens") {
            page = live.supportFragmentManager.findFragmentById(R.id.download_file) as? DownloadFileFragment
            page?.view?.isShown == true
        }
        val list = live.findViewById<RecyclerView>(R.id.rv_download_file_list)
        val adapter = list.adapter as DownloadFileAdapter
        var cell: View? = null
        until("the page lists a clip") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            cell = (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it) }
                .firstOrNull { it != null && adapter.getItem(it.bindingAdapterPosition) is DownloadFileNode }?.itemView
            cell != null
        }
        return page!! to cell!!
    }

    private fun videos() = File(FileUtils.getVideosPath(live.viewModel.previewConfig.userId)).listFiles { f -> f.name.endsWith(".mp4") }

    @Test
    fun tappedClipLandsInAlbumsVideos() {
        val (page, cell) = openDownloadPage()
        val list = live.findViewById<RecyclerView>(R.id.rv_download_file_list)
        val node = (list.adapter as DownloadFileAdapter).getItem(list.getChildAdapterPosition(cell)) as DownloadFileNode
        tapShown(cell)
        until("the clip is fetched") { node.downloaded.value == true }
        assertEquals(1, videos()?.size)
        assertTrue(videos()!![0].name.contains("%^%Front door%^%"))
        assertEquals(false, node.playing.value) // finished, no longer queued

        // The task list opened from the page shows that nothing is left to fetch.
        tapShown((page.dataBinding as FragmentDownloadFileBinding).detailsIcon)
        var tasks: DownloadFileListFragment? = null
        until("the task list opens") { tasks = live.supportFragmentManager.findFragmentById(R.id.download_file) as? DownloadFileListFragment; tasks?.view != null }
        assertEquals(View.VISIBLE, (tasks!!.dataBinding as FragmentDownloadFileListBinding).emptyText.visibility)
    }

    /** The clip stops while the page is open; closing the page stops a download under way (the camera's session ends and
     *  no file lands) and plays the clip again. */
    @Test
    fun closingThePageStopsTheDownloadAndPlaysOn() {
        val (page, cell) = openDownloadPage()
        assertEquals(0L, playback.player!!.handle)
        tapShown(cell)
        tapShown((page.dataBinding as FragmentDownloadFileBinding).cancelIcon)
        until("the page closes") { live.supportFragmentManager.findFragmentById(R.id.download_file) == null }
        until("the clip plays again") { playback.player!!.handle != 0L }
        for (i in 0 until 20) { Thread.sleep(20); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertEquals(0, videos()?.size ?: 0)
    }
}
