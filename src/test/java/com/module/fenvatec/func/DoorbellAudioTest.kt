/*
 * Tests doorbell audio from the settings hub's single-text node 16, opened with the intent that
 * host.StartChain.nextStarted reports. screen waits for the last LanlaNexSettingsFragment's
 * adapter to hold five items. Indexes 0 and 2 are volume seek bars, and index 1 is a NextItem into
 * RingtoneFragment. The fake cloud's stored value for the LanlaNex Get API shows what the device
 * received. The camera's online state is set after the hub row appears and before it is clicked,
 * so only the doorbell screen's read sees that state.
 */
package com.module.fenvatec.func

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ValueHolder
import app.ui.model.item.IndicatorSeekBarItem
import app.ui.model.item.NextItem
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.CLOUD_ID
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsActivity
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment
import com.module.fenvatec.functionsettings.doorbellaudiosettings.RingtoneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import setting.node.SettingSingleTextNode
import stubs.sdk.FakeCloud

/** Doorbell audio, opened from the settings hub's row 16 (no device extras: the hub's device is used). */
@RunWith(RobolectricTestRunner::class)
class DoorbellAudioTest {
    private lateinit var did: String
    /**
     * Key under which FakeCloud.deviceValue returns the JSON last stored for this device.
     */
    private val api = "/API/FunctionSetting/LanlaNex/Get"

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    /**
     * Laying the list out at 1080x6000 makes the RecyclerView create its row views, so
     * findViewByPosition and the text scan find them.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
    }

    /** Opens the hub for the camera, taps its doorbell audio row and opens the screen it starts. */
    private fun openFromHub(online: Boolean = true): LanlaNexSettingsActivity {
        val f = SettingsTestSupport.openHub(did)
        // A lambda, so the position is recomputed on each call; it is -1 until node 16 appears.
        val row = { f.mAdapter.data.indexOfFirst { it is SettingSingleTextNode && it.id == 16 } }
        waitUntil { row() >= 0 }
        FakeCloud.setOnline(did, online)
        layOut(f.mBinding.settingList)
        f.mBinding.settingList.layoutManager!!.findViewByPosition(row())!!.performClick()
        // !! fails the test if the click started nothing.
        val next = host.StartChain.nextStarted()!!
        return SettingsTestSupport.open(LanlaNexSettingsActivity::class.java, next)
    }

    private fun screen(a: LanlaNexSettingsActivity): LanlaNexSettingsFragment {
        val f = a.supportFragmentManager.fragments.filterIsInstance<LanlaNexSettingsFragment>().last()
        // Five items mark a finished read; the failed-read test reads the adapter without this
        // wait, because it stays empty.
        waitUntil { f.mAdapter.data.size == 5 }
        return f
    }

    @Test
    fun showsTheDeviceValuesAndAVolumeChangeIsReadBack() {
        val f = screen(openFromHub())
        layOut(f.binding.audioList)
        val shown = SettingsTestSupport.texts(f.binding.audioList)
        assertTrue(shown.toString(), shown.containsAll(listOf("Chime", "Melody")))
        assertEquals(60, (f.mAdapter.data[0] as IndicatorSeekBarItem).liveData.value)
        (f.mAdapter.data[2] as IndicatorSeekBarItem).liveData.value = 70
        // The volume change is sent without pressing save; the wait ends once the device JSON
        // holds base_volume 70.
        waitUntil { FakeCloud.deviceValue(did, api)!!.contains("\"base_volume\":70") }
        f.requireActivity().finish()
        assertEquals(70, (screen(openFromHub()).mAdapter.data[2] as IndicatorSeekBarItem).liveData.value)
    }

    @Test
    fun aRingtonePickedIsSentOnlyWhenLeavingAsksAndSaveIsChosen() {
        val a = openFromHub()
        (screen(a).mAdapter.data[1] as NextItem).liveData.value = ValueHolder(Unit)
        idle()
        val picker = a.supportFragmentManager.fragments.filterIsInstance<RingtoneFragment>().single()
        val group = picker.binding.ringtoneGroup
        // At first the second radio button is checked.
        assertTrue((group.getChildAt(1) as RadioButton).isChecked)
        (group.getChildAt(0) as RadioButton).performClick()
        // Leaving the picker returns to the main doorbell screen.
        picker.binding.appBar.ivStart.performClick()
        idle()
        val f = screen(a)
        // The device still holds Chime, so picking a ringtone has not sent anything yet.
        assertTrue(FakeCloud.deviceValue(did, api)!!.contains("\"bell_ring_type\":\"Chime\""))
        f.binding.appBar.ivStart.performClick()
        // On the leave dialog, negative_button saves; afterwards Ding dong reaches both the device
        // and the repository's settings.
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.negative_button).performClick()
        waitUntil { FakeCloud.deviceValue(did, api)!!.contains("\"bell_ring_type\":\"Ding dong\"") }
        assertEquals("Ding dong", a.repository.settings!!.bellRingType)
    }

    @Test
    fun aDeviceThatFailsTheReadLeavesTheListEmptyWithItsError() {
        val a = openFromHub(online = false)
        // The read fails because the camera was set offline before the row was clicked.
        waitUntil { a.repository.errorMessage.value != null }
        assertEquals("failed", a.repository.errorMessage.value!!.data)
        // The adapter stays at zero items after the failed read.
        assertEquals(0, a.supportFragmentManager.fragments.filterIsInstance<LanlaNexSettingsFragment>().single().mAdapter.data.size)
    }
}
