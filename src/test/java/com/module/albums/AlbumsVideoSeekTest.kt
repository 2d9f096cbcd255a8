/*
 * Walks from a signed-in home screen through the person center's menu into albums, then opens and
 * starts a recording saved beforehand. It checks the seek bar: the file shows "00:10" on a 0–100
 * bar, and a tap at the bar's middle moves the native player to about 5 s after the file's start
 * second. Each step waits for the screen it needs through until(). StartChain turns every intent
 * the app starts into an opened activity.
 */
package com.module.albums

import android.graphics.SurfaceTexture
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ResultUtils
import app.router.RouterUtils
import com.module.albums.fragment.AlbumsFragment
import com.module.albums.fragment.AlbumsPreviewFragment
import com.module.albums.fragment.viewpager.VideoPagerFragment
import com.module.base.app.BaseApplication
import com.module.personcenter.PersonCenterActivity
import com.ralrivia.sdk.JniHandler
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud
import java.io.File
import com.module.personcenter.R as PR

/** A recording opened from the person center's albums plays; its seek bar spans the file, and a drag seeks into it. */
@RunWith(RobolectricTestRunner::class)
class AlbumsVideoSeekTest {

    /**
     * Polls for up to 30 s of wall time, idling the main looper and sleeping 20 ms each round. The
     * condition is asserted once more at the end, so a timeout fails with `what` as its message.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(what, done())
    }

    /**
     * Fails if the view is not on screen, otherwise returns it unchanged for chaining a click.
     */
    private fun shown(v: View) = v.also { assertTrue("shown: $it", it.isShown) }

    @Test
    fun videoSeekBarSpansTheFileAndADragSeeksIntoIt() {
        val home = StartChain.logIn(StartChain.launch())
        // a recording that live view saved earlier (the stand-in's file time: 10 s from the file's date)
        val record = ResultUtils.buildRecordPaths(BaseApplication.current.channel, FakeCloud.didOf("CAM0001"), "Front door")
        File(record[0]).writeBytes(ByteArray(16))
        File(record[1]).writeBytes(byteArrayOf(-1, -40, -1, -39))

        RouterUtils.navigateByPath(home, "/home/personcenter")
        val center = StartChain.open(StartChain.nextStarted()!!) as PersonCenterActivity
        val host = center.supportFragmentManager.findFragmentById(PR.id.nav_host_fragment) as NavHostFragment
        // The menu lives in the navigation host's current destination fragment, in its
        // recycler_view.
        val menu = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(PR.id.recycler_view)
        menu.measure(1080, 1920); menu.layout(0, 0, 1080, 1920)
        // Picks the menu row by its albums label text rather than by position.
        shown((0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(PR.id.item_tv).text == center.getString(PR.string.person_center_albums) }).performClick()
        val albums = StartChain.open(StartChain.nextStarted()!!) as AlbumsActivity
        fun screen(): Fragment? = albums.supportFragmentManager.findFragmentById(R.id.albums_home_fl)

        val list = (screen() as AlbumsFragment).binding.albumsRv
        until("the recording is listed") { list.adapter!!.itemCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Takes the first row with a play control, from either the list layout or the grid layout,
        // whichever is shown.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { it.findViewById<View>(R.id.list_item_play_cl) ?: it.findViewById(R.id.grid_item_play_fl) }.first()
        shown(row).performClick()
        until("the preview opens") { screen() is AlbumsPreviewFragment }
        val preview = screen() as AlbumsPreviewFragment
        // The page at the pager's current item is the recording's video page.
        val page = preview.pagerAdapter!!.mList[preview.mBinding.viewPager.currentItem] as VideoPagerFragment
        until("the video page shows") { page.isResumed && page.binding.icon.isShown }
        page.binding.icon.performClick()
        // the host creates the video surface
        val fake = shadowOf(page.surfaceView!!).fakeSurfaceHolder
        val holder = object : SurfaceHolder by fake { override fun getSurface() = Surface(SurfaceTexture(0)) }
        fake.callbacks.toList().forEach { it.surfaceCreated(holder) }

        val bar = page.binding.previewSeekbar
        until("the seek bar shows") { bar.seekBar.isShown }
        assertEquals("00:10", bar.durationTextView.text.toString())
        // A max of 100 on a 10 s file means the bar's midpoint, 50, stands for 5 s.
        assertEquals(100, bar.seekBar.max)

        // a tap on the middle of the bar: 5 s into the file
        val s = bar.seekBar
        // Fixes the bar at 1000 × 48. x is the middle of the track between the paddings; with 16
        // px on each side it is 16 + (1000 − 32) / 2 = 500.
        s.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        s.layout(0, 0, 1000, 48)
        val x = s.paddingLeft + (s.width - s.paddingLeft - s.paddingRight) / 2f
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same time and place make a tap at x.
        for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            s.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, s.height / 2f, 0))
        // the seek goes by the second: 5 s after the file's begin second
        val begin = File(record[0]).lastModified().let { it - it % 1000 }
        val at = JniHandler.rs_get_current_time_millisecond(page.player!!.handle) - begin
        // Accepts anything from 5 s up to just under 10 s after that second, since the seek lands
        // on a whole second and playback may have moved on.
        assertTrue("played from $at ms", at in 5000..9999)
        until("the time shows the new place") { bar.timeTextView.text.matches(Regex("00:0[5-9]")) }
    }
}
