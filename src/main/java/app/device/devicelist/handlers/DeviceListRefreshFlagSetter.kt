/*
 * Passes each boolean it receives straight to setNotDisturb on the fragment's ViewModel, with no
 * filtering.
 */
package app.device.devicelist.handlers

import com.module.device.devicelist.DeviceListFragment

// 转发的 lambda：把开关状态交给 ViewModel
class DeviceListRefreshFlagSetter(private val fragment: DeviceListFragment) : (Boolean) -> Unit {
    override fun invoke(notDisturb: Boolean) {
        fragment.viewModel.setNotDisturb(notDisturb)
    }
}
