/*
 * Tests privacy zones. open taps hub row 5, starts QuavoLixActivity and waits until the view model
 * has a channel. Zones are added with the imageOne button and saved by clicking zoneTitle. They
 * are checked both in the device's VideoCover value in FakeCloud and in the rects QuavoLixView
 * shows after a reopen. The drag test feeds raw touch events to the view and inspects the
 * rectangle it moved.
 */
package com.module.fenvatec

import android.os.SystemClock
import android.view.MotionEvent
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.general.quavolix.QuavoLixActivity
import com.module.fenvatec.general.quavolix.QuavoLixFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.sdk.FakeCloud

/** Privacy zones, opened from the settings hub's row 5. */
@RunWith(RobolectricTestRunner::class)
class PrivacyZoneTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun open(): QuavoLixFragment {
        val intent = SettingsTestSupport.tapRow(did, 5)
        val activity = SettingsTestSupport.open(QuavoLixActivity::class.java, intent)
        idle()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<QuavoLixFragment>().single()
        // A non-null channel is the sign the zone data for the device has loaded.
        waitUntil { f.viewModel.channel != null }
        return f
    }

    @Test
    fun anAddedZoneIsSavedToTheDeviceAndShownAgain() {
        val f = open()
        // The device starts with no zones; one tap adds one and sets the view model's dirty flag.
        assertEquals(0, f.mBinding.quavoLixView.rects.size)
        f.mBinding.imageOne.performClick()
        idle()
        assertEquals(1, f.mBinding.quavoLixView.rects.size)
        assertTrue(f.viewModel.dirtyLive.value == true)
        f.mBinding.zoneTitle.performClick()
        waitUntil { FakeCloud.deviceValue(did, "/API/General/VideoCover/Get")!!.contains("rect") }
        assertTrue(FakeCloud.deviceValue(did, "/API/General/VideoCover/Get")!!.contains("rect"))
        // Finishing and reopening makes the zone load again from the saved device value.
        f.requireActivity().finish()
        idle()
        val again = open()
        waitUntil { again.mBinding.quavoLixView.rects.size == 1 }
        assertEquals(1, again.mBinding.quavoLixView.rects.size)
    }

    @Test
    fun aZoneDraggedPastTheLeftEdgeKeepsItsSize() {
        val f = open()
        f.mBinding.imageOne.performClick()
        idle()
        val view = f.mBinding.quavoLixView
        // zone is the rectangle the view itself moves, so its fields change as the drag runs.
        val zone = view.rects.single()
        val width = zone.width()
        val x = zone.centerX()
        val y = zone.centerY()
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // A move 400 px left of the centre, which the test expects to reach past x = 0; the zone
        // should stop at left 0 with its width unchanged.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x - 400f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x - 400f, y, 0))
        assertEquals(0f, zone.left)
        assertEquals(width, zone.width())
    }
}
