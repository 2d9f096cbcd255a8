/*
 * Selectable row holding string and drawable resource ids; selection starts false.
 */
package app.adddevice.guide.model.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class DeviceNameItem(@JvmField @StringRes val name: Int, @JvmField @DrawableRes val iconRes: Int, @JvmField var selected: Boolean = false)
