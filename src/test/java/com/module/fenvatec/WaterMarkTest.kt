/*
 * Checks the watermark screen against the seeded camera. Each test logs in, taps hub row 3, opens
 * WaterMarkActivity and waits until its view model holds two check items. One test taps the first
 * nested option and polls FakeCloud until the stored WaterMark value no longer mentions logo. It
 * then reopens the screen and reads item 2 back as unticked while item 1 stays ticked. The other
 * test takes the camera offline before the tap and expects the failure view's retry button.
 */
package com.module.fenvatec

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.item.CheckItem
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.general.watermark.WaterMarkActivity
import com.module.fenvatec.general.watermark.WaterMarkFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.sdk.FakeCloud

/** The watermark screen, opened from the settings hub's row 3. */
@RunWith(RobolectricTestRunner::class)
class WaterMarkTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): WaterMarkFragment {
        val intent = SettingsTestSupport.tapRow(did, 3)
        val activity = SettingsTestSupport.open(WaterMarkActivity::class.java, intent)
        val f = activity.supportFragmentManager.fragments.filterIsInstance<WaterMarkFragment>().single()
        waitUntil { f.viewModel.historyList.size == 2 }
        return f
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
    }

    /**
     * Every history item is cast to CheckItem, and the one with the given id must be unique. Its
     * LiveData value is the tick.
     */
    private fun checked(f: WaterMarkFragment, id: Int) = f.viewModel.historyList.map { it as CheckItem }.single { it.id == id }.liveData.value

    @Test
    fun tappingTheLogoRowSavesTheOptionAndTheNextReadShowsIt() {
        val f = open()
        assertEquals(true, checked(f, 1))
        assertEquals(true, checked(f, 2))
        layOut(f.binding.waterMarkRv)
        val nested = f.binding.waterMarkRv.getChildAt(0).findViewById<RecyclerView>(R.id.list_rv)
        layOut(nested)
        // Nested child 0 toggles the CheckItem with id 2, as the reopened screen shows. The saved
        // value then drops logo.
        nested.getChildAt(0).findViewById<View>(R.id.tv_check).performClick()
        waitUntil { FakeCloud.deviceValue(did, "/API/General/WaterMark/Get")?.contains("logo") == false }
        assertFalse(FakeCloud.deviceValue(did, "/API/General/WaterMark/Get")!!.contains("logo"))
        // Finishing and idling destroys the activity, so the next open builds a new screen from a
        // new device read.
        f.requireActivity().finish()
        idle()
        val again = open()
        assertEquals(true, checked(again, 1))
        assertEquals(false, checked(again, 2))
    }

    @Test
    fun aSaveTheCameraRefusesShowsTheFailureView() {
        val f = open()
        layOut(f.binding.waterMarkRv)
        val nested = f.binding.waterMarkRv.getChildAt(0).findViewById<RecyclerView>(R.id.list_rv)
        layOut(nested)
        // The camera goes offline before the tap, so the save the tap starts fails and the failure
        // view with btn_retry appears.
        FakeCloud.setOnline(did, false)
        nested.getChildAt(0).findViewById<View>(R.id.tv_check).performClick()
        waitUntil { f.requireView().findViewById<View>(R.id.btn_retry)?.isShown == true }
        assertTrue(f.requireView().findViewById<View>(R.id.btn_retry)?.isShown == true)
    }
}
