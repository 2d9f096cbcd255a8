package app.alarm.type

import android.graphics.drawable.Drawable

/**
 * A data class, so equality and copy cover name, icon and the selected flag together.
 */
data class FilterItem(
        var itemName:String,
        var itemIcon:Drawable?,
        var isSelected:Boolean)
