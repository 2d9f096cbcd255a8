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
import g.h.c.w.k0

/**
 * 查询结果观察者
 */
class NorviDorQueryObserver(
    private val fragment: NorviDorFragment
) : (Result<PowerData>) -> Unit {
    
    override fun invoke(event: Result<PowerData>) {
        Log.e(fragment.logTag, "queryEvent: $event")
        
        if (k0.h0(event)) {
            fragment.dismissLoading()
            val data = (event as Result.Success<PowerData>).data
            
            // 使用ViewModel保存数据
            val viewModel = fragment.viewModel()
            // The whole PowerData is kept, but only the entry for viewModel.channel becomes rows.
            viewModel.powerData = data
            
            // 清空原列表并创建新的列表
            viewModel.itemList.clear()
            // itemList was just cleared, so this copy always starts empty.
            val newList = ArrayList(viewModel.itemList)
            
            // 根据功率信息创建设置项
            val info = data.channelInfo[viewModel.channel] as PowerInfo?
            if (info != null) {
                // 录像时间
                val recordTime = k0.n(
                    0, 
                    ActivityUtils.getString(R.string.remote_setting_norvidor_recording_time),
                    ActivityUtils.getString(R.string.remote_setting_norvidor_recording_time_instrution),
                    0,
                    10,30,
                    null, 
                    null, 
                    "s",
                    info.recordTimeStep,
                    false,
                    1216
                )
                // Row values come from the device; the step comes from PowerInfo.
                recordTime.currentValue.value = info.recordTime
                newList.add(recordTime)
                
                // 重复触发间隔时间
                val retriggerInterval = k0.n( 1,
                    ActivityUtils.getString(R.string.remote_setting_norvidor_retrigger_interval_time),
                    ActivityUtils.getString(R.string.remote_setting_norvidor_retrigger_interval_time_instrution),
                    0,
                    5,
                    60,
                    null,
                    null,
                    "s",
                    info.retriggerTimeStep,
                    false,
                    1216
                )
                
                // Row order is fixed: recording time, retrigger interval, then the instruction.
                retriggerInterval.currentValue.value = info.retriggerIntervalTime
                newList.add(retriggerInterval)
                
                // 调整说明
                val instruction = NodeCheckItem(
                    2, 
                    ActivityUtils.getString(R.string.remote_setting_norvidor_instrution),
                    12
                )
                // With no PowerInfo for the channel, no rows are built and the list stays empty.
                newList.add(instruction)
            }
            
            // 更新ViewModel中的列表
            viewModel.itemList.addAll(newList)
            // Published even when empty so stale rows disappear; setValue notifies even with the
            // same list instance.
            viewModel.mutableItems.value = viewModel.itemList
        } else {
            // 查询失败，显示错误页面
            fragment.binding.viewStub.visibility = View.VISIBLE
        }
    }
}
