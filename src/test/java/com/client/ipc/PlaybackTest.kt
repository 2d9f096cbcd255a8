package com.client.ipc

import android.os.Looper
import app.common.util.ResultUtils
import com.client.ipc.databinding.FragmentIpcPlaybackBinding
import com.client.ipc.fragment.IpcPlaybackFragment
import com.client.ipc.viewmodel.IpcPlaybackViewModel
import com.ralrivia.sdk.JniHandler
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Job 50: remote playback, opened from the device list through the Playback tab of /ipc/preview, against the camera stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private lateinit var live: IpcPreviewActivity
    private lateinit var playback: IpcPlaybackFragment

    @Before
    fun fresh() = freshBus()

    /** Home → the camera → /ipc/preview → Playback tab; the timeline picks today's last clip; the surface arrives. */
    private fun openPlayback() {
        live = openFromHome(StartChain.launch())
        until("live view is up first") { (live.supportFragmentManager.findFragmentById(R.id.container_live) as? com.client.ipc.fragment.IpcPreviewFragment)?.rsSurfaceView != null }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        live.binding.viewPager.setCurrentItem(1, false)
        until("the Playback tab shows the playback screen") { live.supportFragmentManager.findFragmentById(R.id.container_live) is IpcPlaybackFragment }
        playback = live.supportFragmentManager.findFragmentById(R.id.container_live) as IpcPlaybackFragment
        until("the timeline picks the day's last clip") { live.viewModel.selectedDate.value != null }
        handSurface(playback.surfaceView!!)
        until("the clip plays") { (playback.player?.handle ?: 0L) != 0L }
    }

    private fun vm() = playback.viewModel as IpcPlaybackViewModel
    private fun bar() = (playback.dataBinding as FragmentIpcPlaybackBinding).videoFunction

    @Test
    fun job50_playPauseSeekSpeedSnapshotRecord() {
        openPlayback()
        val player = playback.player!!
        val time = { JniHandler.rs_get_current_time(player.handle) }
        val date = live.viewModel.run { String.format("%d-%02d-%02d", year, month, day) }
        assertTrue(time(), time().startsWith(date + " " + live.viewModel.selectedDate.value!!.substring(0, 7)))
        until("the controls come alive once frames flow") { bar().btnCapture.isEnabled && bar().btnPlay.isEnabled }

        // A clip of the timeline (00:20-00:40) is tapped; its seek bar is dragged to the middle.
        live.viewModel.selectedRecordLiveData.value = app.core.manager2.VideoRecord().apply { startTime = "00:20:00"; endTime = "00:40:00" }
        val seek = (playback.dataBinding as FragmentIpcPlaybackBinding).progressSeekBar
        seek.listener!!.onStartTrackingTouch(seek)
        seek.progress = 500
        seek.listener!!.onStopTrackingTouch(seek)
        until("the seek reaches the camera") { time().startsWith("$date 00:30:0") }
        bar().btnPlay.performClick()
        assertEquals(true, live.viewModel.pausedState.value)
        bar().btnPlay.performClick()
        assertEquals(false, live.viewModel.pausedState.value)
        val clock = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT)
        until("the clock follows the camera") { live.viewModel.currentTime.value?.let { clock.format(it) } == "$date 00:30" }

        bar().btnSound.performClick()
        assertFalse("sound closed", player.soundState.soundOpened)
        until("the sound button shows muted") { bar().btnSound.isSelected }
        bar().btnSound.performClick()
        assertTrue(player.soundState.soundOpened)

        bar().btnSpeed.performClick()
        assertEquals("2 times faster", vm().playSpeed)
        until("sound is off while fast-forwarding") { !bar().btnSound.isEnabled }

        bar().btnCapture.performClick()
        val picture = File(ResultUtils.buildCapturePath(vm().uid, vm().deviceId, vm().saveDir, 0))
        assertTrue(picture.parentFile!!.listFiles()!!.any { it.name.contains("%^%Front door%^%") })

        bar().btnRecord.performClick()
        assertTrue(player.soundState.started)
        assertEquals(true, vm().recordingState.value)
        bar().btnRecord.performClick()
        assertFalse(player.soundState.started)
        val videos = File(app.util2.FileUtils.getVideosPath(vm().uid)).listFiles { f -> f.name.endsWith(".mp4") }
        assertEquals(1, videos?.size)
    }

    @Test
    fun clipEndStopsTheRecordingAndSaysSo() {
        openPlayback()
        val player = playback.player!!
        bar().btnRecord.performClick()
        assertTrue(player.soundState.started)
        player.playStateListener.onCallback("file play end") // the camera reports the end of the clips
        val tip = (playback.dataBinding as FragmentIpcPlaybackBinding).tipTextView
        until("the end is shown") { tip.text == live.getString(R.string.ipc_playback_finished) }
        assertFalse(player.soundState.started)
        assertEquals(false, vm().recordingState.value)
        assertEquals(0L, player.handle)
    }
}
