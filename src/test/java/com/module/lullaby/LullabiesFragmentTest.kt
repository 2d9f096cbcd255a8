/*
 * Opens live view's Lullaby item from the app's start and waits for LullabiesFragment, then finds
 * song rows by laying out the RecyclerView and reading each child's item binding. Whether a row is
 * playing is judged by comparing its button's GradientDrawable colour with the stop icon's colour.
 * The camera's side is checked through FakeCloud's lullaby-play value, which holds the channel and
 * song while playing and empty JSON when stopped. The test plays, stops and plays song 2 again.
 */
package com.module.lullaby

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.client.ipc.find
import com.client.ipc.until
import com.module.lullaby.databinding.ItemLullabyBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Live view's lullaby item lists the camera's songs; a row's button plays a song on the camera, stops it, and plays it again. */
@RunWith(RobolectricTestRunner::class)
class LullabiesFragmentTest {

    @Test
    fun aSongPlaysStopsAndPlaysAgain() {
        val live = openFromLiveViewMenu("Lullaby")
        val did = FakeCloud.didOf("CAM0001")
        var fragment: LullabiesFragment? = null
        // find returns null until the fragment is attached, so the lookup is repeated and the
        // result kept in fragment for later use.
        until("the lullaby list opens", 30000) { fragment = find(live.supportFragmentManager, LullabiesFragment::class.java) as LullabiesFragment?; fragment != null }
        val recycler = fragment!!.binding.lullabiesView.binding.recyclerView as RecyclerView
        fun song(label: String): ItemLullabyBinding? {
            // A RecyclerView only has children for laid-out rows, so every lookup measures and
            // lays it out first; a row beyond the 1920-pixel height is not found.
            recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
            return (0 until recycler.childCount).map { DataBindingUtil.getBinding<ItemLullabyBinding>(recycler.getChildAt(it))!! }
                .firstOrNull { (it.titleView as TextView).text.toString() == label }
        }
        until("the camera's songs show", 30000) { song("Lullaby 1") != null && song("Lullaby 2") != null }
        // a playing song's button shows the stop icon
        val stopColour = (ContextCompat.getDrawable(live, R.drawable.ic_stop_play) as GradientDrawable).color!!.defaultColor
        fun playing() = (song("Lullaby 2")!!.playIcon.drawable as GradientDrawable).color!!.defaultColor == stopColour
        fun tap() {
            val button = song("Lullaby 2")!!.playIcon
            assertTrue(button.isShown && button.isEnabled)
            button.performClick()
            // a user's next tap comes later than the button's half-second guard
            val end = System.currentTimeMillis() + 600
            // Sleeping alone would not run posted work; idling the main looper every 20 ms lets
            // the click's follow-up work run while the 600 ms pass.
            while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }

        tap()
        // Both sides must agree: FakeCloud records song 2 on CH1 and the row's button shows the
        // stop colour.
        until("the camera plays song 2 and the row shows it", 30000) { FakeCloud.deviceValue(did, "lullaby-play") == "{\"CH1\":2}" && playing() }
        tap()
        // Stopping clears the value to empty JSON and the button leaves the stop colour.
        until("the camera stops and the row shows it stopped", 30000) { FakeCloud.deviceValue(did, "lullaby-play") == "{}" && !playing() }
        tap()
        until("the song plays again", 30000) { FakeCloud.deviceValue(did, "lullaby-play") == "{\"CH1\":2}" && playing() }
    }
}
