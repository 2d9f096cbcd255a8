/*
 * Turns a power-data query result into the settings list the fragment shows. On success it stores
 * the data in the view model and rebuilds itemList. The new list holds two seek-bar items and a
 * note item for the channel at cameraNumber, and it is pushed through _items. On failure it shows
 * the empty view stub.
 */
package app.norvidor.handlers

import android.util.Log
import android.view.View
import app.core.ActivityUtils
import app.result.Result
import app.ui.model.item.NodeCheckItem
import com.module.core.bean.param.PowerData
import com.module.core.bean.param.PowerInfo
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment
import app.common.util.ResultUtils
import app.ui.model.item.IndicatorSeekBarItem

/**
 * 查询结果观察者
 */
class NorviDorQueryObserver(
    private val fragment: NorviDorFragment
) : (Result<PowerData>) -> Unit {
    
    override fun invoke(event: Result<PowerData>) {
        Log.e(fragment.logTag, "queryEvent: $event")
        
        // Only the success branch calls dismissLoading; the else branch leaves the loading
        // indicator as it is.
        if (ResultUtils.isSuccess(event)) {
            fragment.dismissLoading()
            // The cast assumes isSuccess returned true only for Result.Success; any other result
            // type would throw here.
            val data = (event as Result.Success<PowerData>).data
            
            // 使用ViewModel保存数据
            val viewModel = fragment.viewModel
            // Stores the whole PowerData with every channel, while the list below uses only one
            // channel.
            viewModel.power = data
            
            // 清空原列表并创建新的列表
            viewModel.itemList.clear()
            // newList copies the list that was just cleared, so it starts empty. The new items go
            // into it and are added back with a single addAll.
            val newList = ArrayList(viewModel.itemList)
            
            // 根据功率信息创建设置项
            val info = data.channelInfo[viewModel.cameraNumber] as PowerInfo?
            if (info != null) {
                // 录像时间
                val recordTime = IndicatorSeekBarItem(0, ActivityUtils.getString(R.string.remote_setting_norvidor_recording_time), 2, ActivityUtils.getString(R.string.remote_setting_norvidor_recording_time_instrution), 0, 10, 30, "", "", "s", info.recordTimeStep, false)
                // The seek bar's current value comes from the device's recordTime and is set
                // through the item's liveData after it is built.
                recordTime.liveData.value = info.recordTime
                newList.add(recordTime)
                
                // 重复触发间隔时间
                val retriggerInterval = IndicatorSeekBarItem(1, ActivityUtils.getString(R.string.remote_setting_norvidor_retrigger_interval_time), 2, ActivityUtils.getString(R.string.remote_setting_norvidor_retrigger_interval_time_instrution), 0, 5, 60, "", "", "s", info.retriggerTimeStep, false)
                
                // In the same way, the device's retriggerIntervalTime becomes this item's current
                // value.
                retriggerInterval.liveData.value = info.retriggerIntervalTime
                newList.add(retriggerInterval)
                
                // 调整说明
                val instruction = NodeCheckItem(
                    2, 
                    ActivityUtils.getString(R.string.remote_setting_norvidor_instrution),
                    12
                )
                // The note is added last, so it comes after the two seek bars, in id order 0, 1,
                // 2.
                newList.add(instruction)
            }
            
            // 更新ViewModel中的列表
            viewModel.itemList.addAll(newList)
            // Publishes the same itemList object. If channelInfo has no entry for cameraNumber,
            // that object is empty but is still published.
            viewModel._items.value = viewModel.itemList
        } else {
            // 查询失败，显示错误页面
            fragment.binding.emptyViewStub.visibility = View.VISIBLE
        }
    }
}
