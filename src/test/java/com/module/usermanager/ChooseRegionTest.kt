/*
 * Exercises ChooseRegionActivity's two-fragment flow inside a NavHostFragment: clicking the search
 * field moves from ChooseRegionFragment to ShowRegionFragment, whose text field filters the
 * country list into filteredRegions. Picking a result returns to ChooseRegionFragment with the
 * name filled in, and confirming through a dialog finishes the activity with a result. Every
 * navigation is followed by idling the main looper, because the shown fragment is read from
 * primaryNavigationFragment and only changes once the navigation has run.
 */
package com.module.usermanager

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.account.fragment.listener.RegionItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.usermanager.databinding.ChooseFragmentBinding
import com.module.usermanager.register.activity.ChooseRegionActivity
import com.module.usermanager.register.ui.ChooseRegionFragment
import com.module.usermanager.register.ui.ShowRegionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Pick a country from the searchable list; a search that matches nothing first. */
@RunWith(RobolectricTestRunner::class)
class ChooseRegionTest {

    @Before
    fun cloud() = AccountTestSupport.freshCloud()

    @Test
    fun pickedCountryGoesBackToTheCaller() {
        val activity = Robolectric.buildActivity(ChooseRegionActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.choose_region_fragment) as NavHostFragment
        // A local function so the fragment is read again each time it is needed, since the primary
        // fragment changes with every navigation.
        fun choose() = host.childFragmentManager.primaryNavigationFragment as ChooseRegionFragment
        (choose().binding as ChooseFragmentBinding).searchEdit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val show = host.childFragmentManager.primaryNavigationFragment as ShowRegionFragment
        show.binding!!.searchEditText.setText("Nowhere")
        // filteredRegions is read right after setText with no idle, so the test expects the filter
        // to run at once on the text change.
        assertTrue(show.filteredRegions.isEmpty())

        show.binding!!.searchEditText.setText("Germany")
        assertEquals(1, show.filteredRegions.size)
        // The listener is built and called directly with position 0, the single match, instead of
        // clicking a row of the RecyclerView.
        RegionItemClickListener(show).onItemClick(show.binding!!.recyclerView.adapter as BaseQuickAdapter<*, *>, View(activity), 0)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = choose().binding as ChooseFragmentBinding
        assertEquals("Germany", binding.searchEdit.text.toString())

        binding.confirmButton.performClick()
        // The confirm button opens a dialog; the activity finishes once that dialog's button_pos
        // is clicked, and the test expects result code 100.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_pos).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(100, shadowOf(activity).resultCode)
        assertEquals("Germany", shadowOf(activity).resultIntent.getStringExtra("countryName"))
    }

    @Test
    fun firstLettersFindTheCountry() {
        val activity = Robolectric.buildActivity(ChooseRegionActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.choose_region_fragment) as NavHostFragment
        ((host.childFragmentManager.primaryNavigationFragment as ChooseRegionFragment).binding as ChooseFragmentBinding).searchEdit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val show = host.childFragmentManager.primaryNavigationFragment as ShowRegionFragment
        show.binding!!.searchEditText.setText("germ")
        // Lower-case "germ" still yields exactly "Germany", so the search ignores case and needs
        // only the first letters.
        assertEquals(listOf("Germany"), show.filteredRegions.map { it.Name })
    }
}
