package app.account.settings.model

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * @param title 设备名称
 * @param localDevice 是否是当前设备
 * @param trusted 是否已信任
 */
class DeviceItem(
    var title: String,
    val localDevice: Boolean,
    var trusted: Boolean,
    val terminalNo: String
) : BaseNode() {

    /**
     * Always null, unlike GroupItem, which returns the list it was built with.
     */
    override val childNode: MutableList<BaseNode>? = null

}
