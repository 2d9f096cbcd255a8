package com.obrora.uikit

import android.Manifest
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import app.permission2.PermissionRequester
import com.obrora.uikit.areasetting.ActivityZoneView
import com.obrora.uikit.calendar.RSMonthView
import com.obrora.uikit.calendar.calendarview.CalendarView
import app.calendar.pager.CalendarDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UikitRulesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun monthGridStartsOnTheWeekStartAndMarksSchemeDays() {
        val view = RSMonthView(context)
        view.setup(2024, 2)
        // 1 Feb 2024 is a Thursday, so a Sunday-first grid opens on 28 Jan and ends on 9 Mar.
        assertEquals("20240128", view.dates.first().toString())
        assertEquals("20240309", view.dates.last().toString())
        assertEquals(29, view.dates.count { it.isCurrentMonth })
        val mark = CalendarDate().apply { year = 2024; month = 2; day = 14 }
        view.schemeDates = mapOf(mark.toString() to mark)
        assertEquals("", view.dates.first { it == mark }.scheme)
        assertNull(view.dates.first { it.day == 15 }.scheme)
    }

    @Test
    fun calendarViewSelectsTheDayItTurnsTo() {
        val view = CalendarView(context)
        val picked = mutableListOf<String>()
        view.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDate) {}
            override fun onCalendarSelect(calendar: CalendarDate, isClick: Boolean) { picked.add("$calendar") }
        })
        view.scrollToCalendar(2024, 2, 14)
        assertEquals(listOf("20240214"), picked)
        assertTrue(view.getSelectedCalendar().isCurrentMonth)
        assertEquals(2, view.curMonth)
    }

    @Test
    fun tapOnTheZoneGridSelectsThatCell() {
        val view = ActivityZoneView(context, null)
        view.columnCount = 22
        view.rowCount = 18
        view.layout(0, 0, 220, 180)
        val t = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 25f, 35f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 25f, 35f, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(setOf(Point(2, 3)), view.activityZoneData)
    }

    @Test
    fun backgroundLocationIsRequestedApartOnNewAndroid() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val builder = PermissionRequester(activity).requestPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        assertEquals(setOf(Manifest.permission.CAMERA), builder.normalPermissions)
        assertTrue(builder.specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
    }
}
