/*
 * Remote playback is driven end to end under Robolectric. Each test opens the camera from home
 * with openFromHome, switches to the Playback tab with openPlaybackTab, and then waits with until
 * while the main looper is idled, because the camera's answers arrive asynchronously. The first
 * test takes the player through choosing a clip, seeking, pausing, sound, speed, capture,
 * recording and rotation. It checks state in the activity's view model, the playback view model
 * and the player's handle and sound state. The second test feeds the player's state listener an
 * end-of-clips message. openPlaybackTab and tapShown are top-level and internal, so the download
 * page's test reuses them.
 */
package com.client.ipc

import android.os.Looper
import app.common.util.ResultUtils
import app.ipc.tree.node.VideoImageNode
import com.client.ipc.databinding.FragmentIpcPlaybackBinding
import com.client.ipc.databinding.FragmentIpcVideolineBinding
import com.client.ipc.fragment.IpcVideoLineFragment
import com.client.ipc.fragment.IpcPlaybackFragment
import com.client.ipc.viewmodel.IpcPlaybackViewModel
import com.ralrivia.sdk.JniHandler
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.time.LocalTime

/** Remote playback, opened from the device list through the Playback tab of /ipc/preview, against the camera stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    /**
     * Both fields are set only by openPlayback, so a test must call it before it uses vm() or
     * bar().
     */
    private lateinit var live: IpcPreviewActivity
    private lateinit var playback: IpcPlaybackFragment

    private fun openPlayback() {
        live = openFromHome(StartChain.launch())
        playback = openPlaybackTab(live)
    }

    /**
     * vm() and bar() read the fragment's current view model and binding on every call instead of
     * keeping a copy.
     */
    private fun vm() = playback.viewModel as IpcPlaybackViewModel
    private fun bar() = (playback.dataBinding as FragmentIpcPlaybackBinding).videoFunction

    @Test
    fun playPauseSeekSpeedSnapshotRecord() {
        openPlayback()
        val player = playback.player!!
        // time is a lambda, so every wait reads the position again through the native call on the
        // same handle; the string it returns starts with the date and then the clock.
        val time = { JniHandler.rs_get_current_time(player.handle) }
        // Month and day are zero-padded so the result matches the date prefix of the player's time
        // string.
        val date = live.viewModel.run { String.format("%d-%02d-%02d", year, month, day) }
        // Only the first seven characters of selectedDate are compared after the date; the failure
        // message is the player's time string itself.
        assertTrue(time(), time().startsWith(date + " " + live.viewModel.selectedDate.value!!.substring(0, 7)))
        until("the controls come alive once frames flow") { bar().btnCapture.isEnabled && bar().btnPlay.isEnabled }

        // The timeline's second newest clip is tapped in its grid: playback moves to it; its seek bar is touched at the middle.
        val line = find(live.supportFragmentManager, IpcVideoLineFragment::class.java) as IpcVideoLineFragment
        // clips is evaluated again on each call because the grid's data changes as the timeline
        // loads; filterIsInstance drops the other node kinds, such as the hour sections.
        val clips = { line.totalVideosAdapter.data.filterIsInstance<VideoImageNode>() }
        until("the grid lists the day's clips") { clips().size > 1 }
        // Index 1 is the second newest because the grid lists clips newest first, which is why the
        // wait above needs more than one clip.
        val clip = clips()[1].videoInfo
        val grid = (line.dataBinding as FragmentIpcVideolineBinding).recordList
        // The adapter position also counts the section nodes, so it differs from the index into
        // clips().
        val at = line.totalVideosAdapter.getItemPosition(clips()[1])
        var cell: android.view.View? = null
        // The scroll is retried inside the wait because the view holder exists only once the list
        // has laid out that position.
        until("the grid is scrolled to the clip's cell") {
            grid.scrollToPosition(at)
            cell = grid.findViewHolderForAdapterPosition(at)?.itemView
            cell != null
        }
        tapShown(cell!!)
        // Only hours and minutes of startTime are matched, so any position in the clip's first
        // minute passes.
        until("playback moves to the tapped clip") { time().startsWith("$date ${clip.startTime.substring(0, 5)}") }
        // middle is the start plus half the duration in whole seconds; for example, 14:00:00 to
        // 14:02:00 lasts 120 s, so middle is "14:01:00".
        val start = LocalTime.parse(clip.startTime)
        val middle = start.plusSeconds(Duration.between(start, LocalTime.parse(clip.endTime)).seconds / 2)
            .format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss"))
        val seek = (playback.dataBinding as FragmentIpcPlaybackBinding).progressSeekBar
        assertTrue("the seek bar is shown", seek.isShown && seek.width > 0)
        // A down and an up at the bar's centre make one touch; the wait below expects that centre
        // to map to the clip's middle.
        for (a in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            seek.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, a, seek.width / 2f, seek.height / 2f, 0))
        // Seven characters of "HH:mm:ss" reach the tens digit of the seconds, so the seek may land
        // anywhere in that ten-second span.
        until("the seek reaches the camera") { time().startsWith("$date ${middle.substring(0, 7)}") }
        // The same button toggles pause: the first tap sets pausedState to true and the second
        // sets it back to false.
        tapShown(bar().btnPlay)
        assertEquals(true, live.viewModel.pausedState.value)
        tapShown(bar().btnPlay)
        assertEquals(false, live.viewModel.pausedState.value)
        // Locale.ROOT keeps the formatted clock independent of the device locale; only hours and
        // minutes are compared with middle.
        val clock = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT)
        until("the clock follows the camera") { live.viewModel.currentTime.value?.let { clock.format(it) } == "$date ${middle.substring(0, 5)}" }

        tapShown(bar().btnSound)
        assertFalse("sound closed", player.soundState.soundOpened)
        until("the sound button shows muted") { bar().btnSound.isSelected }
        tapShown(bar().btnSound)
        assertTrue(player.soundState.soundOpened)

        // One tap sets playSpeed to its label, and sound is then disabled until the speed changes.
        tapShown(bar().btnSpeed)
        assertEquals("2 times faster", vm().playSpeed)
        until("sound is off while fast-forwarding") { !bar().btnSound.isEnabled }

        // Capture and record sit on the landscape bar, which the host does not rotate to: pressed as they are.
        bar().btnCapture.performClick()
        // The path built with index 0 is used only for its folder; the check accepts any file
        // there whose name carries the marked device name.
        val picture = File(ResultUtils.buildCapturePath(vm().uid, vm().deviceId, vm().saveDir, 0))
        assertTrue(picture.parentFile!!.listFiles()!!.any { it.name.contains("%^%Front door%^%") })

        // The first click starts the player's sound capture and sets recordingState; the second
        // click stops it and leaves exactly one mp4 in the user's video folder.
        bar().btnRecord.performClick()
        assertTrue(player.soundState.started)
        assertEquals(true, vm().recordingState.value)
        bar().btnRecord.performClick()
        assertFalse(player.soundState.started)
        val videos = File(app.util2.FileUtils.getVideosPath(vm().uid)).listFiles { f -> f.name.endsWith(".mp4") }
        assertEquals(1, videos?.size)

        tapShown(bar().btnFullscreen)
        // Fullscreen only requests landscape; the fragment is then looked up again in the activity
        // that turn returns.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.requestedOrientation)
        // The phone turns to landscape: the picked clip plays on at its time.
        val turned = find(turn(live).supportFragmentManager, IpcPlaybackFragment::class.java) as IpcPlaybackFragment
        // Before the turned fragment has a player this returns an empty string, so the prefix
        // check fails and the wait goes on.
        val now = { turned.player?.let { JniHandler.rs_get_current_time(it.handle) } ?: "" }
        until("the clip plays on at its time after the turn") { now().startsWith("$date ${middle.substring(0, 5)}") }
    }

    @Test
    fun clipEndStopsTheRecordingAndSaysSo() {
        openPlayback()
        val player = playback.player!!
        until("the controls come alive once frames flow") { bar().btnRecord.isEnabled }
        bar().btnRecord.performClick()
        assertTrue(player.soundState.started)
        // The listener is called directly; afterwards the tip text shows, recording has stopped
        // and the handle is back to zero.
        player.playStateListener.onCallback("file play end") // the camera reports the end of the clips
        val tip = (playback.dataBinding as FragmentIpcPlaybackBinding).tipTextView
        until("the end is shown") { tip.text == live.getString(R.string.ipc_playback_finished) }
        assertFalse(player.soundState.started)
        assertEquals(false, vm().recordingState.value)
        assertEquals(0L, player.handle)
    }
}

/** From live view (opened from home), the Playback tab; the timeline picks today's last clip; the surface arrives and
 *  the clip plays. */
internal fun openPlaybackTab(live: IpcPreviewActivity): IpcPlaybackFragment {
    // The live preview's surface must exist before the tab switch, and the 100 ms idle lets
    // pending main-thread work run first.
    until("live view is up first") { (live.supportFragmentManager.findFragmentById(R.id.container_live) as? com.client.ipc.fragment.IpcPreviewFragment)?.rsSurfaceView != null }
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    tapShown(live.binding.tabLayout.getTabAt(1)!!.view) // the Playback tab
    until("the Playback tab shows the playback screen") { live.supportFragmentManager.findFragmentById(R.id.container_live) is IpcPlaybackFragment }
    val playback = live.supportFragmentManager.findFragmentById(R.id.container_live) as IpcPlaybackFragment
    until("the timeline picks the day's last clip, whose video view is then added") { playback.surfaceView != null }
    // Playback starts only after this call, so the wait below depends on it.
    handSurface(playback.surfaceView!!)
    // A null player counts as a zero handle, so the wait continues until a player exists and holds
    // a session.
    until("the clip plays") { (playback.player?.handle ?: 0L) != 0L }
    return playback
}

/** Taps a view as a user does: only one that is on screen and enabled. */
internal fun tapShown(v: android.view.View) {
    // The assertion fails the test for a hidden or disabled view instead of clicking it.
    assertTrue("shown and enabled", v.isShown && v.isEnabled)
    v.performClick()
}
