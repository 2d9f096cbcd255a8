/*
 * Mutable filter entry with a name, a nullable icon and a selection flag, exposed as plain Java
 * fields.
 */
package app.alarm.type

import android.graphics.drawable.Drawable

data class FilterItem(
        @JvmField var itemName:String,
        @JvmField var itemIcon:Drawable?,
        @JvmField var selected:Boolean)
