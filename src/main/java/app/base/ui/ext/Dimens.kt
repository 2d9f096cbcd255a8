package app.base.ui.ext

import android.content.res.Resources

/** This many dp in whole pixels of the display. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
