/*
 * Literal name text plus icon; equal when both fields match.
 */
package app.adddevice.guide.model.item

import androidx.annotation.DrawableRes

data class DeviceSearchItem(val name: String, @DrawableRes val iconRes: Int)
