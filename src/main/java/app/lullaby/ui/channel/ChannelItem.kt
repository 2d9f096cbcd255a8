/*
 * Holds the data for one channel tile plus the LiveData the view binds to for control visibility,
 * edit visibility, color and selection. The constructor copies its arguments into mutable fields
 * and then derives the starting control visibility and color.
 */
package app.lullaby.ui.channel

import android.view.View
import androidx.lifecycle.MutableLiveData

class ChannelItem(index: Int, label: String, isAdd: Boolean, isUser: Boolean, normalColor: Int, selectColor: Int, hasPermission: Boolean) {

    var index = 0
    var label = ""
    var isAdd = false
    var isUser = false
    var normalColor = 0
    var selectColor = 0

    // LiveDatas for the option controls' visibility and the item's background color
    val ctrlVisibility = MutableLiveData(View.GONE)
    val editVisibility = MutableLiveData(View.GONE)
    /**
     * This starts at the constructor's normalColor, and init then sets it again through
     * updateColor(false).
     */
    val colorLive = MutableLiveData(normalColor)
    val selectedLive = MutableLiveData(false)

    init {
        this.index = index
        this.label = label
        this.isAdd = isAdd
        this.isUser = isUser
        this.normalColor = normalColor
        this.selectColor = selectColor

        // Only user lullabies show the controls, and only with permission
        if (this.isUser && hasPermission) {
            ctrlVisibility.value = View.VISIBLE
        } else {
            ctrlVisibility.value = View.GONE
        }
        updateColor(false)
    }

    /**
     * An add tile always uses selectColor, and other tiles use selectColor only when selected; for
     * example, isAdd false and isSelected false gives normalColor.
     */
    fun updateColor(isSelected: Boolean) {
        if (isSelected || this.isAdd) {
            this.colorLive.value = this.selectColor
        } else {
            this.colorLive.value = this.normalColor
        }
    }

}
