package com.obrora.uikit.panoramaview

import android.graphics.drawable.ShapeDrawable
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tap-to-aim rule: a tap marks a box of widthRatio % of the image, kept inside the view, and reports its centre as a fraction of the image width. */
@RunWith(RobolectricTestRunner::class)
class PanoramaImageViewTest {
    private val picked = mutableListOf<Float>()

    private val view = PanoramaImageView(RuntimeEnvironment.getApplication(), null).apply {
        setImageDrawable(ShapeDrawable().apply { intrinsicWidth = 1000; intrinsicHeight = 100 })
        setWidthRatio(20)
        setWidthRatio(150) // out of range: ignored
        layout(0, 0, 500, 100)
        setOnPointSelectListener(object : PanoramaImageView.PointSelectListener() {
            override fun onPointSelected(pct: Float) { picked += pct }
        })
    }

    private fun touch(action: Int, x: Float) = view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 50f, 0))

    private fun tap(x: Float): Float {
        touch(MotionEvent.ACTION_DOWN, x)
        touch(MotionEvent.ACTION_UP, x)
        return picked.last()
    }

    private fun drag(from: Float, to: Float) {
        touch(MotionEvent.ACTION_DOWN, from)
        touch(MotionEvent.ACTION_MOVE, to)
        touch(MotionEvent.ACTION_UP, to)
    }

    @Test
    fun tapGivesBoxCentreAsShareOfImage() {
        assertEquals(0.10f, tap(50f))  // box pinned to the left edge: centre at 100 of 1000
        assertEquals(0.25f, tap(250f))
        assertEquals(0.40f, tap(480f)) // box pinned to the right edge of the view
        drag(400f, 100f)               // pans the image 300 px left; not a tap
        assertEquals(3, picked.size)
        assertEquals(0.55f, tap(250f))
        drag(400f, 0f)                 // stops where the image's right edge meets the view's
        assertEquals(0.60f, tap(0f))
    }
}
