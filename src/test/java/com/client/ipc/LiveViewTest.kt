/*
 * Opens live view as the home screen does and works its function bar, control menu, PTZ panel and
 * app bar. Each effect is checked on the player state, on what the fake cloud stored for the
 * camera, or on the next started screen. openLiveView runs the opening sequence and stores the
 * screen in live. preview, functions and ctrl read from it, so every test calls openLiveView
 * first. tap only accepts shown, enabled views and settles afterwards. tapMenu waits for the menu
 * to leave edit mode and lays out its list before tapping a row.
 */
package com.client.ipc

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.client.ipc.databinding.FragmentIpcCtrlBinding
import com.client.ipc.databinding.FragmentIpcPreviewBinding
import com.client.ipc.fragment.IpcCtrlFragment
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.fragment.MirrorFragment
import com.client.ipc.fragment.PTZCtrlFragment
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud
import java.io.File
import java.time.Duration

/** Live view opened from the device list (home → a device → /ipc/preview) against the camera stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveViewTest {
    /**
     * Set by openLiveView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var live: IpcPreviewActivity

    /**
     * Unlike until, runs the looper for the whole period; it is used after taps whose effect has
     * no single condition to wait on.
     */
    private fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Logs in (or goes on from [home]), taps the device's name in the home list and opens the screen that starts; the surface then arrives. */
    private fun openLiveView(home: FragmentActivity? = null): IpcPreviewActivity {
        // With no home given it logs in from a fresh launch; with one, it reuses that home screen,
        // as a second opening in the same process does.
        live = if (home == null) openFromHome(StartChain.launch()) else openFromList(home)
        // rsSurfaceView exists only after the abilities arrive, and only then can the surface be
        // handed to it.
        until("the device's abilities arrive") { preview().rsSurfaceView != null }
        handSurface(preview().rsSurfaceView!!)
        // A nonzero native handle means the player has been created; arriving frames then unpause
        // it, as the next wait checks.
        until("the preview starts") { (live.viewModel.playerState.player?.handle ?: 0L) != 0L }
        until("frames arrive") { live.viewModel.playerState.player?.isPaused == false }
        return live
    }

    /**
     * The preview fragment sits directly in container_live, while the control fragment is found
     * anywhere in the fragment tree.
     */
    private fun preview() = live.supportFragmentManager.findFragmentById(R.id.container_live) as IpcPreviewFragment
    private fun functions() = (preview().dataBinding as FragmentIpcPreviewBinding).liveVideoFun
    private fun ctrl() = find(live.supportFragmentManager, IpcCtrlFragment::class.java) as IpcCtrlFragment

    /** Taps a view as a user can: only one that is shown and enabled. */
    private fun tap(v: View) {
        // Fails rather than clicking a view a user could not reach, so a hidden or disabled button
        // shows up as a failure.
        assertTrue("shown and enabled: $v", v.isShown && v.isEnabled)
        v.performClick()
        settle(300)
    }

    /** The function bar shows while the camera is online, once the 5 s hide timer has run. */
    private fun barShows() {
        // Advancing the looper clock by 5 s lets the hide timer fire before waiting for the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        until("the function bar shows") { functions().btnSettings.isShown }
    }

    private fun tapMenu(itemId: String) {
        val c = ctrl()
        // Taps made while the menu is in edit mode would not act on the item, so the wait comes
        // first.
        until("the menu takes taps") { !c.menuAdapter.isEditMode }
        val rv = (c.dataBinding as FragmentIpcCtrlBinding).rv
        val position = c.menuAdapter.data.indexOfFirst { it.itemId == itemId }
        assertTrue("menu has $itemId: ${c.menuAdapter.data.map { it.itemId }}", position >= 0)
        // Laid out as 1000×400 so the row at that position has a view holder; a row outside that
        // area gives null and the cast fails.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 400)
        tap((rv.findViewHolderForAdapterPosition(position) as RecyclerView.ViewHolder).itemView)
    }

    @Test
    fun liveViewSwitchesQualityAndSound() {
        openLiveView()
        assertEquals("CAM0001", live.cloudId)
        assertTrue(StartChain.visibleTexts(live).contains("Front door"))
        val player = live.viewModel.playerState.player!!
        // A new session id is how an HD/SD switch shows in the stream state.
        val before = player.streamState.sessionId
        barShows()
        // In this bar btnSettings switches HD/SD, btnCapture toggles sound and btnFlip goes full
        // screen, as the assertion messages state.
        tap(functions().btnSettings)
        assertNotEquals("HD/SD switch", before, player.streamState.sessionId)
        val muted = player.streamState.muted
        tap(functions().btnCapture)
        assertNotEquals("sound on/off", muted, player.streamState.muted)
        tap(functions().btnCapture)
        assertEquals("sound back", muted, player.streamState.muted)
        tap(functions().btnFlip)
        assertEquals("full screen turns to landscape", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.requestedOrientation)
        // turn applies the requested orientation as a configuration change; assertSame shows the
        // same activity instance is still shown, not a new one.
        assertSame("the phone turns, live view stays", live, turn(live))
        live.onBackPressedDispatcher.onBackPressed()
        settle(300)
        assertEquals("back leaves full screen", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.requestedOrientation)
        // Back only leaves full screen: the activity is not finishing.
        assertFalse("and not live view", live.isFinishing)
        assertSame(live, turn(live))
    }

    @Test
    fun snapshotFromTheMenuSavesAPictureAndShowsIt() {
        openLiveView()
        tapMenu("Snapshot")
        // Rebuilds the path a snapshot is saved to from the preview config with index 0; only its
        // folder is checked for files.
        val picture = live.viewModel.previewConfig.run { app.common.util.ResultUtils.buildCapturePath(userId, prefix, ipAddress, 0) }
        assertTrue("the picture lands where albums list it", File(picture).parentFile!!.listFiles()!!.isNotEmpty())
        var thumb: android.view.View? = null
        until("the floating thumbnail shows") { thumb = live.findViewById(com.module.base.R.id.item_container); thumb != null }
        // A down then an up at (10, 10) with zero timestamps counts as a tap on the floating
        // thumbnail.
        for (a in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            thumb!!.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, a, 10f, 10f, 0))
        val albums = StartChain.nextStarted()!!
        assertEquals("com.module.albums.AlbumsActivity", albums.component!!.className)
        // The thumbnail opens the albums screen straight into the detail view.
        assertTrue(albums.getBooleanExtra("enterAlbumsDetail", false))
    }

    @Test
    fun recordStartsAndStops() {
        openLiveView()
        tapMenu("Record")
        assertTrue(live.viewModel.playerState.isRecording)
        // The Record item's checked flag follows the recording state.
        assertTrue(ctrl().menuAdapter.data.first { it.itemId == "Record" }.checked)
        tapMenu("Record")
        assertFalse(live.viewModel.playerState.isRecording)
    }

    @Test
    fun ptzPanelTurnsTheCameraAndGoesToTheWatchPosition() {
        openLiveView()
        // A PTZ camera opens its PTZ panel once connected.
        until("the PTZ panel opens") { find(live.supportFragmentManager, PTZCtrlFragment::class.java) != null }
        // Once the wait above has passed, the PTZ panel exists and the cast holds.
        val ptz = find(live.supportFragmentManager, PTZCtrlFragment::class.java) as PTZCtrlFragment
        val b = ptz.dataBinding as com.client.ipc.databinding.FragmentPtzCtrlBinding
        // A short tap on the pad's right side turns the camera one step right.
        b.verticalPtzDirectionControl.apply {
            // An exact 600 px square makes the point (560, 300) near the right edge, halfway down,
            // a press on the pad's right side.
            val px = android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY)
            measure(px, px); layout(0, 0, 600, 600)
        }
        for (a in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            b.verticalPtzDirectionControl.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, a, 560f, 300f, 0))
        // Sends "go to the watch position" right after the turn; the two waits below check that
        // both commands reached the fake cloud.
        b.ivVerticalGoToPosition.performClick()
        val did = live.viewModel.previewConfig.prefix
        until("the turn reaches the camera") { FakeCloud.deviceValue(did, "/API/Preview/PtzControl")
            .let { it != null && it.contains("specified_step_turn") && it.contains("\"horizontal_step\":128") } }
        until("so does 'go to the watch position'") { FakeCloud.deviceValue(did, "/API/Preview/PtzKeepWatch")?.contains("go_to_position") == true }
    }

    @Test
    fun mirrorPanelOpensFromTheMenu() {
        openLiveView()
        tapMenu("Mirror")
        assertNotNull(find(live.supportFragmentManager, MirrorFragment::class.java))
    }

    @Test
    fun switchesFromLiveViewReachTheCameraAndStayCheckedInTheNextLiveView() {
        val home = StartChain.logIn(StartChain.launch()) as FragmentActivity
        openLiveView(home)
        val did = live.viewModel.previewConfig.prefix
        fun at(path: String, value: String) = FakeCloud.deviceValue(did, "/API/Preview/$path")?.contains(value) == true
        // Each tapMenu waits for the menu and settles 300 ms, so the three switches go out one
        // after another.
        for (item in listOf("Alarm", "Spotlight", "RABLight")) tapMenu(item)
        until("siren, spotlight and red/blue light are on at the camera") {
            at("AlarmSiren", "\"alarm_siren_enable\":true") && at("Spotlight", "true") && at("RedBlueLight", "true")
        }

        // Live view opened a second time in the same process: the same menu, the switched-on items checked.
        val menu = ctrl().menuAdapter.data.map { it.itemId }
        // The list equals its distinct form only if no item id repeats.
        assertEquals("each item once", menu.distinct(), menu)
        // ivStart leaves live view; a second of looper time lets it close before live view opens
        // again from the same home.
        tap(live.binding.appBar.ivStart)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        openLiveView(home)
        // The reopened menu must have the same items in the same order.
        assertEquals(menu, ctrl().menuAdapter.data.map { it.itemId })
        until("the switched-on items show checked") {
            ctrl().menuAdapter.data.filter { it.checked }.map { it.itemId }.containsAll(listOf("Alarm", "Spotlight", "RABLight"))
        }
        tapMenu("Alarm")
        until("the next tap switches the siren off") { at("AlarmSiren", "\"alarm_siren_enable\":false") }
    }

    /** The first row of the app-wide floating alarm list, laid out as shown. */
    private fun alarmRow(): View? = (app.ui.floating.FloatingManager.floatingLayout as com.obrora.uikit.floating.FloatingListView?)
        ?.getRecyclerView()?.let { rv -> rv.measure(0, 0); rv.layout(0, 0, 800, 800); rv.getChildAt(0) }

    @Test
    fun sirenClosedFromTheFloatingListShowsOffInLiveView() {
        openLiveView()
        val did = live.viewModel.previewConfig.prefix
        // Reads the Alarm item each call, so until sees the flag as it changes.
        fun alarmChecked() = ctrl().menuAdapter.data.first { it.itemId == "Alarm" }.checked
        tapMenu("Alarm")
        until("the siren is on at the camera and checked") {
            FakeCloud.deviceValue(did, "/API/Preview/AlarmSiren")!!.contains("\"alarm_siren_enable\":true") && alarmChecked()
        }
        until("the floating list shows the alarm") { alarmRow() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its taps are throttled
        alarmRow()!!.findViewById<View>(R.id.iv_alarm_close).performClick()
        until("the siren is off at the camera") {
            FakeCloud.deviceValue(did, "/API/Preview/AlarmSiren")!!.contains("\"alarm_siren_enable\":false")
        }
        // Only 5 s here: the camera already reports off, so only the screen still has to follow.
        until("live view's Alarm shows off", 5000) { !alarmChecked() }
    }

    @Test
    fun privacyAndBabyModeFromTheBarReachTheCamera() {
        val login = StartChain.launch()
        FakeCloud.setProductCode("CAM0001", "C01") // a shaking-head camera (DeviceType.SHAKING): its bar offers baby mode
        openLiveView(StartChain.logIn(login) as FragmentActivity)
        val did = live.viewModel.previewConfig.prefix
        fun at(path: String, value: String) = FakeCloud.deviceValue(did, "/API/Preview/$path")?.contains(value) == true
        barShows()
        // Looks the button up in whichever dialog was shown last.
        fun dialogButton(id: Int) = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(id)
        tap(functions().btnRecord) // baby mode: its tips, then "Got it"
        tap(dialogButton(com.obrora.uikit.R.id.btn_confirm))
        // createdFromResId gives the drawable resource the icon was made from, which tells the on
        // and off icons apart.
        fun icon() = shadowOf(functions().btnRecord.drawable).createdFromResId
        until("baby mode is on at the camera and the button") {
            at("BabyMode", "\"baby_mode_enable\":true") && icon() == R.drawable.ic_baby_mode_on
        }
        tap(functions().btnRecord) // leaving it asks first: confirm
        tap(dialogButton(com.obrora.uikit.R.id.negative_button))
        until("baby mode is off at the camera and the button") {
            at("BabyMode", "\"baby_mode_enable\":false") && icon() == R.drawable.ic_baby_mode
        }
        tap(functions().btnPtz) // privacy mode on ...
        until("privacy mode is on at the camera") { at("PrivacyMode", "\"privacy_mode_enable\":true") }
        tap(functions().btnPtz) // ... and off again
        until("privacy mode is off at the camera") { at("PrivacyMode", "\"privacy_mode_enable\":false") }
    }

    @Test
    fun appBarSharesTheDeviceAndOpensItsSettings() {
        openLiveView()
        val did = live.viewModel.previewConfig.prefix
        // ivEnd2 starts sharing with the camera's did; ivEnd then opens its settings screen.
        tap(live.binding.appBar.ivEnd2)
        val share = StartChain.nextStarted()!!
        assertEquals("com.module.device.shared.ShareDevicesActivity", share.component!!.className)
        assertEquals(did, share.getStringExtra("did"))
        tap(live.binding.appBar.ivEnd)
        val settings = StartChain.nextStarted()!!
        assertEquals("com.module.fenvatec.FenvaTecActivity", settings.component!!.className)
    }
}
