/*
 * Drives the lullaby recorder under Robolectric with a scripted microphone. record() signs a
 * FakeCloud user in over an RsConnection and feeds a given PCM buffer through ShadowAudioRecord.
 * It holds the record button on LullabiesFragment until all of that buffer is read, releases it,
 * and taps Save in the RecordDialog. The tests check that a blank name is refused, and that an
 * upload stores the PCM Base64-encoded in parts of 51200 characters under the device's
 * "lullaby-audio" value. They also check that a recording over 5 MiB stores nothing, that a
 * cancelled gesture still ends the recording, and that a second hold leaves one wave listener.
 * `did` is set inside record() and read by audio().
 */
package com.module.customrecord

import android.Manifest
import android.animation.ValueAnimator
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfiguration
import app.config.ConfigStore
import app.core.ActivityUtils
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import app.recorder.RecordDialog
import com.google.gson.JsonParser
import com.module.lullaby.LullabiesFragment
import com.module.lullaby.R
import com.obrora.uikit.wave.SoundWaveView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.sdk.FakeCloud
import java.io.File
import java.util.Base64

/** Hold to record a lullaby from the microphone, name it and upload it to the camera in Base64 parts. */
@RunWith(RobolectricTestRunner::class)
class CustomRecordTest {
    /**
     * Set by each record() call to the device FakeCloud seeds; audio() reads its value.
     */
    private lateinit var did: String

    /**
     * Unlike the JUnit asserts, a timeout after 15 s throws IllegalStateException through check.
     * Each round idles the main looper, then sleeps 20 ms.
     */
    private fun settleUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun toastText(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    /**
     * ShadowAudioRecord's source is set statically, so clearing it keeps one test's buffer from
     * feeding the next.
     */
    @After
    fun clearMicrophone() = ShadowAudioRecord.clearSource()

    /** Opens the lullaby list, picks "add a recording", and holds the record button while the microphone gives pcm; the hold ends with lift. */
    private fun record(pcm: ByteArray, lift: Int = MotionEvent.ACTION_UP): Pair<LullabiesFragment, RecordDialog> {
        val app = RuntimeEnvironment.getApplication()
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        // Reuses an installed CoreManager, or creates one and installs it.
        val core = CoreManager.instance ?: CoreManager(app).also { CoreManager.instance = it }
        // FakeCloud starts empty and then holds one user and one device named "Nursery";
        // seedDevice returns that device's id.
        FakeCloud.reset()
        FakeCloud.seedUser("rec@example.com", "Secret123!")
        did = FakeCloud.seedDevice("rec@example.com", "cloudR", "Nursery")
        // The connection's session is created before the password login request below is sent
        // through it.
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        ActivityUtils.request("/usr/auth_pwd", """{"email":"rec@example.com","pwd":"Secret123!"}""").test()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // `served` counts how many PCM bytes the microphone has handed out; the wait after the
        // press ends when it reaches pcm.size.
        var served = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // After the last byte each read yields and returns 0, so the recorder thread gets
                // no more data without tight spinning.
                if (served >= pcm.size) { Thread.yield(); return 0 }
                // Copies what is asked or what is left, whichever is smaller; with size 4096 and
                // 1000 bytes left, 1000 are copied.
                val n = minOf(size, pcm.size - served)
                System.arraycopy(pcm, served, data, offset, n)
                served += n
                return n
            }
        })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Gives the bare activity an AppCompat theme before the fragment is added.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val fragment = LullabiesFragment().apply { arguments = bundleOf("did" to this@CustomRecordTest.did) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The list is ready once it holds the "add a recording" entry, whose row is tapped next.
        settleUntil("the list") { fragment.adapter.data.any { it.isAdd } }
        val recycler = fragment.binding.lullabiesView.binding.recyclerView as RecyclerView
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(fragment.adapter.data.indexOfFirst { it.isAdd })!!.itemView.performClick()
        settleUntil("the record view") { fragment.binding.recordView.visibility == View.VISIBLE }

        val hold = fragment.binding.recordView.holdIv
        val t = SystemClock.uptimeMillis()
        // Holding starts the recording. The release waits until the whole buffer has been read and
        // is stamped 500 ms after the press.
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        settleUntil("the microphone") { served >= pcm.size }
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, lift, 5f, 5f, 0))
        settleUntil("the record dialog") { ShadowDialog.getLatestDialog() is RecordDialog }
        val dialog = ShadowDialog.getLatestDialog() as RecordDialog
        // The recorder writes raw PCM to filesDir/record.pcm, which must equal the input byte for
        // byte.
        assertArrayEquals(pcm, File(app.filesDir, "record.pcm").readBytes())
        dialog.binding.pauseButton.performClick() // "Save": asks for the name
        return fragment to dialog
    }

    /**
     * Null when the device has no lullaby-audio value, meaning nothing was uploaded.
     */
    private fun audio() = FakeCloud.deviceValue(did, "lullaby-audio")?.let { JsonParser.parseString(it).asJsonObject }

    @Test
    fun recordingIsUploadedInBase64PartsOf50KiB() {
        // 120,000 bytes Base64-encode to 160,000 characters without line breaks. That gives
        // (160000 + 51199) / 51200 = 4 parts: three of 51200 and one of 6400.
        val pcm = ByteArray(120_000) { (it * 7 % 251).toByte() }
        val (fragment, dialog) = record(pcm)

        // A blank name shows the "name must not be empty" toast, keeps the dialog open and uploads
        // nothing.
        dialog.binding.noteEdit.setText("  ")
        dialog.binding.pauseButton.performClick()
        assertEquals(fragment.getString(R.string.lullaby_name_not_null), toastText())
        assertTrue(dialog.isShowing)
        assertNull(audio())

        dialog.binding.noteEdit.setText("Bedtime")
        dialog.binding.pauseButton.performClick()
        settleUntil("the upload") { !dialog.isShowing }
        val song = audio()!!.getAsJsonObject("3")
        val text = song.get("data").asString
        val sizes = song.getAsJsonArray("sizes").map { it.asInt }
        // Adding 51199 before dividing rounds up, so the part count is the text length over 51200,
        // rounded up.
        assertEquals((text.length + 51199) / 51200, sizes.size)
        assertEquals(sizes.size, song.get("total").asInt)
        assertTrue(sizes.dropLast(1).all { it == 51200 } && sizes.last() in 1..51200)
        // The MIME decoder skips line breaks, so the check holds whether or not the text was
        // wrapped.
        assertArrayEquals(pcm, Base64.getMimeDecoder().decode(text))
        settleUntil("the new song in the list") { fragment.adapter.data.any { it.label == "Bedtime" } }
    }

    @Test
    fun recordingOverFiveMiBIsNotSent() {
        // 5 × 1024 × 1024 + 1 = 5,242,881 bytes, one over the limit. The dialog still closes, but
        // nothing is stored and no song is listed.
        val (fragment, dialog) = record(ByteArray(5 * 1024 * 1024 + 1))
        dialog.binding.noteEdit.setText("Too long")
        dialog.binding.pauseButton.performClick()
        settleUntil("the dialog to close") { !dialog.isShowing }
        assertNull(audio())
        assertFalse(fragment.adapter.data.any { it.label == "Too long" })
    }

    @Test
    fun aHoldTheSystemCancelsStillEndsTheRecording() {
        // the finger slides off and the screen cancels the gesture: the recording ends as on lifting
        val pcm = ByteArray(20_000) { (it * 3 % 251).toByte() }
        // ACTION_CANCEL ends the hold here, and record() still requires the naming dialog to
        // appear.
        val (_, dialog) = record(pcm, MotionEvent.ACTION_CANCEL)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun recordingAgainKeepsOneWaveUpdateListener() {
        // record, cancel the naming, then hold the button again on the same screen
        val (fragment, dialog) = record(ByteArray(20_000) { (it * 5 % 251).toByte() })
        // The dialog's record button dismisses the naming and returns to the record view.
        dialog.binding.recordButton.performClick()
        settleUntil("the dialog to close") { !dialog.isShowing }
        assertEquals(View.VISIBLE, fragment.binding.recordView.visibility)
        val t = SystemClock.uptimeMillis()
        fragment.binding.recordView.holdIv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val wave = fragment.binding.recordView.mDataBinding.waveView
        // Reads the private waveAnimator and ValueAnimator's mUpdateListeners by reflection, so
        // both field names must match the classes at run time.
        val animator = SoundWaveView::class.java.getDeclaredField("waveAnimator").apply { isAccessible = true }.get(wave) as ValueAnimator
        val listeners = ValueAnimator::class.java.getDeclaredField("mUpdateListeners").apply { isAccessible = true }.get(animator) as List<*>
        // The count is taken during the second hold, before the release.
        val count = listeners.size
        fragment.binding.recordView.holdIv.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertEquals("one wave update listener after the second hold", 1, count)
    }
}
