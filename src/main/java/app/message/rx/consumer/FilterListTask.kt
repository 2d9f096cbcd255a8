package app.message.rx.consumer

import app.core.ActivityUtils
import app.device.DeviceRepository
import app.message.filter.model.FilterParentNode
import app.message.filter.model.FilterSecondNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.client.message.R
import com.client.message.viewmodel.FilterViewModel

/**
 * Builds the filter page off the main thread: the alarm types and the user's devices, each checked
 * when it is in the current filter (all when there is none).
 */
class FilterListTask(
    private val typeNodes: ArrayList<BaseNode>,
    private val deviceNodes: ArrayList<BaseNode>,
    private val result: ArrayList<BaseNode>,
    private val viewModel: FilterViewModel,
    private val alarmIds: List<String>?,
    private val types: ArrayList<String>,
    private val cloudIds: ArrayList<String>,
    private val names: ArrayList<String>,
    private val systemIds: List<String>?,
) : Runnable {
    override fun run() {
        try {
            types.addAll(listOf("Motion", "Sound", "Person", "Vehicle", "Storage", "Low Battery"))
            types.forEach { typeNodes.add(FilterSecondNode(it, "", alarmIds == null || alarmIds.contains(it))) }
            DeviceRepository.allDevicesSync.orEmpty().forEach {
                cloudIds.add(it.cloudId)
                names.add(it.alias ?: it.devName ?: it.cloudId)
            }
            cloudIds.forEachIndexed { i, id -> deviceNodes.add(FilterSecondNode(names[i], id, systemIds == null || systemIds.contains(id))) }
            result.add(FilterParentNode(ActivityUtils.getString(R.string.message_filter_video_type), typeNodes))
            result.add(FilterParentNode(ActivityUtils.getString(R.string.message_filter_devices), deviceNodes))
            viewModel.filterLiveData.postValue(Result.Success(result))
        } catch (e: Exception) {
            viewModel.filterLiveData.postValue(Result.Error(e))
        }
    }
}
