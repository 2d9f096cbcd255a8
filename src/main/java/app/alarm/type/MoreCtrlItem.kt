package app.alarm.type

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData

/**
 * A data class, so the var fields checked and invalid take part in equals and hashCode. Changing
 * them changes the hash.
 */
data class MoreCtrlItem(
        val id :String,
        val itemName:String,
        @DrawableRes val normalRes:Int,
        @DrawableRes val selectRes:Int,
        @DrawableRes val invalidRes:Int,
        var checked:Boolean,
        var invalid:Boolean
) {
    init {
        // The LiveData is built from the checked state but not kept
        MutableLiveData(checked)
    }
}
