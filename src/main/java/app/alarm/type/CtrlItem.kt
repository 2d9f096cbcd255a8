/*
 * Holds a control item's id, name, three drawables and mutable checked, invalid and disabled
 * flags, the last two false by default.
 */
package app.alarm.type

import androidx.annotation.DrawableRes

class CtrlItem(
        @DrawableRes val normalRes: Int,
        @DrawableRes val selectRes: Int,
        @DrawableRes val invalidRes: Int,
        val itemId:String,
        val itemName:String,
        var checked:Boolean,
        var invalid:Boolean = false,
        var disabled:Boolean = false)
