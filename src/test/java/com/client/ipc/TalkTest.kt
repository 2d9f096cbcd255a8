/*
 * Drives two-way talk from live view under Robolectric. Each test signs in and sets which talk
 * mode FakeCloud's camera offers. It then opens live view until frames play and taps the Speak
 * menu item, watching both the TalkFragment and FakeCloud's talk mode and byte count for the
 * device. openLiveView must run first, because it fills `live` and `did`, which tapSpeak and every
 * FakeCloud check read. Half duplex sends only while the button is held. Full duplex sends at once
 * and silences live sound until Speak is tapped again. A denied microphone closes the panel with
 * no talk opened.
 */
package com.client.ipc

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.client.ipc.databinding.FragmentIpcCtrlBinding
import com.client.ipc.fragment.IpcCtrlFragment
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.viewmodel.IpcPreviewViewModel
import com.module.talk.TalkFragment
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud
import java.time.Duration

/** Two-way talk opened from live view's menu ("Speak" → /talk/talk) against the camera stand-in. */
@RunWith(RobolectricTestRunner::class)
class TalkTest {
    /**
     * Both fields are lateinit and set only by openLiveView, so reading them earlier throws.
     */
    private lateinit var live: IpcPreviewActivity
    private lateinit var did: String

    /** Home → the camera → live view (as LiveViewTest), with the camera offering the given talk. */
    private fun openLiveView(speakMode: String, mic: Boolean = true) {
        val login = StartChain.launch()
        // Set before live view opens, so the abilities live view receives already carry this mode;
        // the tests pass "Half" or "Full".
        FakeCloud.setSpeakMode("CAM0001", speakMode)
        // With mic = false, RECORD_AUDIO stays ungranted, so tapping Speak makes the activity ask
        // for it instead of opening a talk.
        if (mic) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        live = openFromHome(login)
        val preview = preview()
        // The render surface view exists only once the device's abilities have arrived; it is then
        // handed a surface, and playback counts as started when the player is no longer paused.
        until("the device's abilities arrive") { preview.rsSurfaceView != null }
        handSurface(preview.rsSurfaceView!!)
        until("frames arrive") { live.viewModel.playerState.player?.isPaused == false }
        // Connected, a PTZ camera opens its PTZ panel; the user taps Speak after that.
        until("the PTZ panel opens") { find(live.supportFragmentManager, com.client.ipc.fragment.PTZCtrlFragment::class.java) != null }
        // FakeCloud's talkMode and talkBytes are keyed by this prefix, so every later check uses
        // it.
        did = live.viewModel.previewConfig.prefix
    }

    /**
     * The cast fails if anything other than the preview fragment fills container_live.
     */
    private fun preview() = live.supportFragmentManager.findFragmentById(R.id.container_live) as IpcPreviewFragment

    /**
     * Looks up Speak by itemId rather than by a fixed position. The assertion message lists the
     * ids present, for when it is missing. The tests use the same tap both to open the talk and to
     * close it.
     */
    private fun tapSpeak() {
        val c = find(live.supportFragmentManager, IpcCtrlFragment::class.java) as IpcCtrlFragment
        val rv = (c.dataBinding as FragmentIpcCtrlBinding).rv
        val position = c.menuAdapter.data.indexOfFirst { it.itemId == "Speak" }
        assertTrue("menu has Speak: ${c.menuAdapter.data.map { it.itemId }}", position >= 0)
        // Gives the RecyclerView a size so it creates view holders; without a layout,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 400)
        (rv.findViewHolderForAdapterPosition(position) as RecyclerView.ViewHolder).itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) // the app's own start-up delays pass
    }

    /**
     * One MotionEvent at (10, 10), with its down time and event time both set to now and no meta
     * state.
     */
    private fun touch(v: View, action: Int) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, 10f, 0))
    }

    @Test
    fun pushToTalkFromLiveViewSendsWhileHeld() {
        openLiveView("Half")
        tapSpeak()
        var talk: TalkFragment? = null
        until("the talk panel opens") { talk = find(live.supportFragmentManager, TalkFragment::class.java) as TalkFragment?; talk != null }
        until("the camera's talk opens half duplex") { FakeCloud.talkMode(did) == "half duplex" }
        val button = talk!!.binding.halfDuplexView.binding.actionButton
        until("the camera answers and the push-to-talk button shows") { talk!!.binding.halfDuplexView.visibility == View.VISIBLE }
        // The talk is already open here, yet the count must still be zero until the button is
        // pressed.
        assertEquals("nothing is sent before the press", 0L, FakeCloud.talkBytes(did))
        touch(button, MotionEvent.ACTION_DOWN)
        until("the camera receives the microphone") { FakeCloud.talkBytes(did) > 0 }
        touch(button, MotionEvent.ACTION_UP)
        val sent = FakeCloud.talkBytes(did)
        // A real 200 ms wait gives any audio thread time to send more; the count must not have
        // grown past its value at release.
        Thread.sleep(200)
        assertEquals("sending stops on release", sent, FakeCloud.talkBytes(did))
        // A second Speak tap closes the panel, and FakeCloud reports a null mode once the talk has
        // ended.
        tapSpeak()
        until("closing the panel ends the talk") { FakeCloud.talkMode(did) == null }
    }

    @Test
    fun fullDuplexTalksUntilToggledOff() {
        openLiveView("Full")
        tapSpeak()
        // No press is needed in full duplex: the microphone is heard as soon as the talk opens.
        until("the camera's talk opens full duplex and hears the microphone") {
            FakeCloud.talkMode(did) != null && FakeCloud.talkBytes(did) > 0
        }
        val talk = find(live.supportFragmentManager, TalkFragment::class.java) as TalkFragment
        until("the camera answers and the full duplex view shows") { talk.binding.fullDuplexView.visibility == View.VISIBLE }
        // soundState reads false while a full-duplex talk runs and true again after it ends.
        val sound = (preview().viewModel as IpcPreviewViewModel).soundState
        until("the live sound closes while talking full duplex") { sound.value == false }
        tapSpeak()
        until("toggling Speak off ends the talk") { FakeCloud.talkMode(did) == null }
        until("the live sound comes back") { sound.value == true }
    }

    @Test
    fun microphoneDeniedClosesTheTalkPanel() {
        openLiveView("Half", mic = false)
        tapSpeak()
        val request = shadowOf(live).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        // Answers the pending request with -1 (PackageManager.PERMISSION_DENIED) for its one
        // permission.
        live.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        until("the talk panel closes") { find(live.supportFragmentManager, TalkFragment::class.java) == null }
        // The denial must leave no talk open on the camera.
        assertNull(FakeCloud.talkMode(did))
    }
}
