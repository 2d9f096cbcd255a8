/*
 * Checks that one tap on the activity-zone grid selects exactly the cell under the finger.
 */
package com.obrora.uikit

import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import com.obrora.uikit.areasetting.ActivityZoneView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UikitRulesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun tapOnTheZoneGridSelectsThatCell() {
        val view = ActivityZoneView(context, null)
        view.columnCount = 22
        view.rowCount = 18
        // A 220 by 180 layout with 22 columns and 18 rows gives 10 px cells, so a tap at (25, 35)
        // lands in column 2, row 3.
        view.layout(0, 0, 220, 180)
        val t = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 25f, 35f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 25f, 35f, 0))
        // Runs anything the touch handling posted before the selection is read.
        ShadowLooper.idleMainLooper()
        assertEquals(setOf(Point(2, 3)), view.activityZoneData)
    }
}
