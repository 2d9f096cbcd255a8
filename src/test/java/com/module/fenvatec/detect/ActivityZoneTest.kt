/*
 * Exercises the activity-zone grid without going through the hub. read fetches motion detection
 * data straight from the device API. open passes that data, its CH1 channel and a 22 by 18 grid in
 * the bundle ActivityZoneActivity reads. drag turns grid cells into touch points and sends down,
 * move and up to the zone view. The tests check three things: drawn cells save as a bit mask per
 * row and reopen the same, drags stop at the grid's edge, and clear empties a changed zone.
 */
package com.module.fenvatec.detect

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import app.core.DataApiManager
import app.device.settings2.DetectionParser
import app.device.settings2.ReasonResultMapper
import app.json2.Json
import app.result.Result
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.MotionDetectionData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.CLOUD_ID
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneActivity
import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.reactivex.schedulers.Schedulers
import quavolix.QuavoLixParam

/** The activity zone, opened with the extras the motion-detection screen gives it. */
@RunWith(RobolectricTestRunner::class)
class ActivityZoneTest {
    private lateinit var did: String

    @Before
    fun logIn() { did = SettingsTestSupport.logInWithCamera() }

    @After
    fun close() = SettingsTestSupport.logOut()

    @Suppress("UNCHECKED_CAST")
    private fun read(): MotionDetectionData {
        val request = createDeviceParamRequest("/API/AlertDetection/MotionDetection/Get", DeviceParamRequestBody(data = EmptyData()))
        var result: Any? = null
        // The request runs on an io thread, and both success and error land in result, so
        // waitUntil stops either way. An error or a non-success result then fails on the cast
        // below.
        DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(request)).subscribeOn(Schedulers.io())
            .map(DetectionParser.INSTANCE).map(ReasonResultMapper.INSTANCE).subscribe({ result = it }, { result = it })
        waitUntil { result != null }
        return (result as Result.Success<MotionDetectionData>).data
    }

    private fun open(): ActivityZoneFragment {
        val data = read()
        val bundle = Bundle().apply {
            putParcelable("PREVIEW_DATA", QuavoLixParam(did = did, cloudId = CLOUD_ID))
            putParcelable("MOTION_DETECTION_ALL_DATA", data)
            putParcelable("MOTION_DETECTION_CHANNEL_DATA", data.channelInfo["CH1"])
            // COL and ROW give 22 columns and 18 rows, so the last indexes are 21 and 17, which
            // the corner test relies on.
            putInt("COL", 22)
            putInt("ROW", 18)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityZoneActivity::class.java).putExtra("PREVIEW_BUNDLE", bundle)
        val activity = SettingsTestSupport.open(ActivityZoneActivity::class.java, intent)
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<ActivityZoneFragment>().single()
    }

    private fun drag(f: ActivityZoneFragment, fromCol: Int, toCol: Int, row: Int, toRow: Int = row) {
        val v = f.activityZoneView!!
        // Each point aims at a cell centre: cell (c, r) becomes ((c + 0.5) × cellWidth, (r + 0.5)
        // × cellHeight), keeping it clear of neighbouring cells.
        val y = (row + 0.5f) * v.cellHeight
        val toY = (toRow + 0.5f) * v.cellHeight
        val t = SystemClock.uptimeMillis()
        // All three events share one down time. The move jumps straight to the target cell, and
        // the cells between start and end are filled as a rectangle.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (fromCol + 0.5f) * v.cellWidth, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (toCol + 0.5f) * v.cellWidth, toY, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, (toCol + 0.5f) * v.cellWidth, toY, 0))
        idle()
    }

    @Test
    fun cellsDrawnAndSavedAreWhatTheCameraAndTheReopenedZoneShow() {
        val f = open()
        assertTrue(f.activityZoneView!!.activityZoneData.isEmpty())
        drag(f, 1, 3, 2)
        assertTrue(f.viewModel.isChanged())
        f.mBinding.topBar.rightContainer.performClick()
        waitUntil { f.viewModel.changed.value == false }
        // Row 2 holds cells 1, 2 and 3, so bits 1 to 3 are set: 2 + 4 + 8 = 14, which is 0b1110.
        assertEquals(0b1110, read().channelInfo["CH1"]!!.motionRect!![2])
        f.requireActivity().finish()
        val again = open()
        assertEquals(setOf(1, 2, 3), again.activityZoneView!!.activityZoneData.filter { it.y == 2 }.map { it.x }.toSet())
    }

    @Test
    fun aTappedCellIsAChangeAndADragPastTheCornerStaysInTheGrid() {
        val f = open()
        drag(f, 0, 0, 0)
        assertTrue(f.viewModel.isChanged())
        // Dragging from (20,16) toward (23,19), past the 22 by 18 grid, stops at column 21 and row
        // 17 and gives four cells. With the tapped (0,0) that makes five.
        drag(f, 20, 23, 16, 19)
        assertEquals(setOf(Point(0, 0), Point(20, 16), Point(21, 16), Point(20, 17), Point(21, 17)), f.activityZoneView!!.activityZoneData)
    }

    @Test
    fun leavingWithUndrawnCellsAsksFirstAndClearEmptiesTheZone() {
        val f = open()
        drag(f, 0, 2, 0)
        // With unsaved cells, the back control keeps the activity open instead of finishing it.
        f.mBinding.topBar.leftContainer.performClick()
        idle()
        assertFalse(f.requireActivity().isFinishing)
        // ivLeft clears every cell, and with nothing drawn the view model no longer reports a
        // change.
        f.mBinding.ivLeft.performClick()
        idle()
        assertTrue(f.activityZoneView!!.activityZoneData.isEmpty())
        assertFalse(f.viewModel.isChanged())
    }
}
