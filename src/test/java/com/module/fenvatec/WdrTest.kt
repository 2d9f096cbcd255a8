/*
 * Checks the WDR screen against the seeded camera. Each test logs in, taps hub row 4, opens
 * WdrActivity and waits for the three items its view model builds. The first test turns the switch
 * on through its LiveData, polls FakeCloud for wdr_enable true, and reopens the screen to read the
 * value back. The second takes the camera offline, clicks the real SwitchCompat and expects the
 * retry button.
 */
package com.module.fenvatec

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import app.ui.model.item.BaseItem
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.general.wdr.WdrActivity
import com.module.fenvatec.general.wdr.WdrFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.sdk.FakeCloud

/** The WDR screen, opened from the settings hub's row 4. */
@RunWith(RobolectricTestRunner::class)
class WdrTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): WdrFragment {
        val intent = SettingsTestSupport.tapRow(did, 4)
        val activity = SettingsTestSupport.open(WdrActivity::class.java, intent)
        val f = activity.supportFragmentManager.fragments.filterIsInstance<WdrFragment>().single()
        waitUntil { f.viewModel.itemList.size == 3 }
        return f
    }

    @Suppress("UNCHECKED_CAST")
    private fun wdrSwitch(f: WdrFragment) = f.viewModel.itemList.map { it as BaseItem<Any?> }.single { it.id == 0 }

    @Test
    fun theSwitchIsSavedToTheDeviceAndReadBack() {
        val f = open()
        assertEquals(false, wdrSwitch(f).liveData.value)
        // Setting the LiveData directly, with no view involved, is enough to start a save, as the
        // poll below proves.
        wdrSwitch(f).liveData.value = true
        waitUntil { FakeCloud.deviceValue(did, "/API/General/WDR/Get")!!.contains("\"wdr_enable\":true") }
        assertTrue(FakeCloud.deviceValue(did, "/API/General/WDR/Get")!!.contains("\"wdr_enable\":true"))
        f.requireActivity().finish()
        idle()
        assertEquals(true, wdrSwitch(open()).liveData.value)
    }

    @Test
    fun aSwitchTheCameraRefusesShowsTheFailureView() {
        val f = open()
        val list = f.binding.wdrRv
        // The list must be measured and laid out before it has children. Child 0 is the switch
        // row, which must hold exactly one SwitchCompat.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        FakeCloud.setOnline(did, false)
        (list.getChildAt(0) as ViewGroup).children.filterIsInstance<SwitchCompat>().single().performClick()
        waitUntil { f.requireView().findViewById<View>(R.id.btn_retry)?.isShown == true }
        assertTrue(f.requireView().findViewById<View>(R.id.btn_retry)?.isShown == true)
    }
}
