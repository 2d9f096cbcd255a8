/*
 * Group divider for the power settings list. Item types 100 and 101 count as group types, and
 * every other type does not.
 */
package com.module.fenvatec.functionsettings.powermanagement

import android.content.Context
import com.module.fenvatec.base.GroupDivider

class NorviDorDivider(context: Context) : GroupDivider(context, 1) {
    override fun isGroupType(type: Int): Boolean = when (type) {
        100, 101 -> true
        else -> false
    }
}
