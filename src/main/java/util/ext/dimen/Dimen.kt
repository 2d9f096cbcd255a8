package util.ext.dimen

import android.content.res.Resources

/** This many dp in pixels of the display. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** This many dp in whole pixels of the display. */
fun Float.dpToPxInt(): Int = (dpToPx() + 0.5f).toInt()
