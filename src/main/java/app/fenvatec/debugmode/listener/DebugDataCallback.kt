/*
 * Fills the debug screen from a received DeviceDebugData. It rebuilds the view model's item list
 * with one switch item that reflects the enable flag, publishes that list through _items, and
 * writes the SSH port into the edit field.
 */
package app.fenvatec.debugmode.listener

import app.common.util.ResultUtils
import app.ui.model.item.BaseItem
import com.module.core.bean.param.DeviceDebugData
import com.module.fenvatec.R
import com.module.fenvatec.debugmode.DeviceDebugFragment

class DebugDataCallback(private val fragment: DeviceDebugFragment) : Function1<DeviceDebugData, Unit> {
    override fun invoke(it: DeviceDebugData) {
        // Clearing first means repeated deliveries replace the switch row instead of adding
        // another one each time.
        fragment.viewModel.itemList.clear()

        val list = mutableListOf<BaseItem<*>>()

        val tfTitle = fragment.getString(R.string.remote_setting_debug_mode)
        ResultUtils.createSwitchItem(0, tfTitle).also { f ->
            f.liveData.value = it.enable
            list += f
        }

        fragment.viewModel.itemList.addAll(list)
        // Publishes the itemList instance itself rather than a new list.
        fragment.viewModel._items.value = fragment.viewModel.itemList

        fragment.binding.editLayout.setText("${it.sshPort}")
    }
}
