/*
 * Opens InitDeviceActivity for the base did, whose first screen is the naming fragment, and saves
 * a name. One test saves an empty field. The other taps the shown, enabled preset Front door in
 * suggestionList, checks that it fills nameInput, and saves it. Each test waits until
 * deviceNames() differs from the starting Hall, then checks the single name.
 */
package com.selmelin.adddevice

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.selmelin.adddevice.successful.InitDeviceActivity
import com.selmelin.adddevice.successful.SetDeviceNameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** First setup names the camera through /usr/set_dev_name; a tapped preset fills the name. */
@RunWith(RobolectricTestRunner::class)
class SetDeviceNameTest : AddDeviceTestBase() {

    private fun open(): SetDeviceNameFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), InitDeviceActivity::class.java)
            .putExtra("device_type", "RC0001").putExtra("device_id", did)
        val activity = Robolectric.buildActivity(InitDeviceActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // The cast requires the naming screen to be the graph's start.
        return host.childFragmentManager.primaryNavigationFragment as SetDeviceNameFragment
    }

    @Test
    fun anEmptyNameIsSentAsEmpty() {
        open().binding!!.saveButton.performClick()
        // The wait ends on any change from Hall, so an empty name still ends it, and the assert
        // shows what was sent.
        until { deviceNames() != listOf("Hall") }
        assertEquals(listOf(""), deviceNames())
    }

    @Test
    fun aPickedPresetNameFillsTheFieldAndRenamesTheCamera() {
        val binding = open().binding!!
        // Only rows already laid out in the list are searched; single requires exactly one shown
        // tv_name reading Front door.
        val list = binding.suggestionList
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name) }
            .single { it.isShown && it.text == "Front door" }.also { assertTrue(it.isEnabled) }.performClick()
        idle()
        assertEquals("Front door", binding.nameInput.inputText)
        binding.saveButton.performClick()
        until { deviceNames() != listOf("Hall") }
        assertEquals(listOf("Front door"), deviceNames())
    }
}
