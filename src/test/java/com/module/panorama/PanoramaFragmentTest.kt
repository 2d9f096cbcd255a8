package com.module.panorama

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.util2.FileUtils
import com.google.gson.JsonParser
import com.module.base.app.BaseApplication
import com.module.panorama.ui.PanoramaFragment
import com.client.ipc.find
import com.module.lullaby.openFromLiveViewMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.sdk.FakeCloud
import java.awt.Color
import java.io.File
import javax.imageio.ImageIO

/** Live view's panorama item, on a camera that offers it, opens /fmt/panorama; the camera turns through its pictures, they are stitched, and a tap aims the camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PanoramaFragmentTest {

    private fun settleUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun state(did: String) =
        JsonParser.parseString(FakeCloud.deviceValue(did, "/API/Preview/Panorama")).asJsonObject.getAsJsonObject("CH1")

    private lateinit var did: String

    /** From the program's start, to a camera that offers panorama: live view's menu item opens the panorama screen. */
    private fun open(): PanoramaFragment {
        val live = openFromLiveViewMenu("Panorama") { FakeCloud.setPanorama("CAM0001", true) }
        did = FakeCloud.didOf("CAM0001")
        var fragment: PanoramaFragment? = null
        settleUntil("the panorama screen") { fragment = find(live.supportFragmentManager, PanoramaFragment::class.java) as PanoramaFragment?; fragment != null }
        settleUntil("the start button") { fragment!!.binding.hideButton.visibility == View.VISIBLE }
        return fragment!!
    }

    @Test
    fun buildsPanoramaAndTapAimsCamera() {
        val b = open().binding
        b.hideButton.performClick()
        settleUntil("the stitched panorama") { b.clearButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.hideButton.visibility)
        settleUntil("the end of the session") { !state(did).get("session").asBoolean }

        // four pictures, taken at 0, 33, 67 and 100 % of the turn, joined left to right
        val png = File(FileUtils.getPanoramaPath(BaseApplication.current.channel) + did + "/stitching.png")
        val image = ImageIO.read(png)
        assertEquals(4 * 64, image.width)
        for ((i, pos) in listOf(0, 33, 67, 100).withIndex()) {
            val expected = Color.getHSBColor(pos / 125f, 0.7f, 0.8f) // the stand-in camera's scene at that position
            val got = Color(image.getRGB(i * 64 + 32, 18))
            assertTrue("picture $i at $pos: $got", Math.abs(got.red - expected.red) + Math.abs(got.green - expected.green) + Math.abs(got.blue - expected.blue) < 40)
        }

        // a tap at the left edge marks the first quarter-wide box: its centre is 12.5 % of the image
        val view = b.pivPanorama
        settleUntil("the panorama on screen") { view.drawable != null && view.width > 0 }
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 10f, 0))
        settleUntil("the camera to turn") { state(did).get("position").asInt == 13 }
    }

    @Test
    fun offlineCameraOffersRetry() {
        val b = open().binding
        FakeCloud.setOnline(did, false)
        b.hideButton.performClick()
        settleUntil("the retry button") { b.dismissButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.hideButton.visibility)
        assertEquals(View.GONE, b.clearButton.visibility)
        assertEquals("0 %", b.tvProgress.text.toString())

        FakeCloud.setOnline(did, true)
        b.dismissButton.performClick()
        settleUntil("the stitched panorama") { b.clearButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.dismissButton.visibility)
    }
}
