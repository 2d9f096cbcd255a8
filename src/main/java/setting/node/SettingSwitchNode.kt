/*
 * Leaf switch row whose on/off state is kept apart from the constructor fields.
 */
package setting.node

import androidx.lifecycle.MutableLiveData

data class SettingSwitchNode(override var id: Int,
                             @JvmField var title: String,
                             override var type:Int)
    : SettingNode(id, title, type) {

    /**
     * The value starts out null until it is set, and as a body property it is left out of equals
     * and copy.
     */
    @JvmField
    val checkedState = MutableLiveData<Boolean>()
}
