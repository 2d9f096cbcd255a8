/*
 * Turns one channel's motion-detection settings into a tree of list nodes for a settings screen,
 * and saves the edited channel through the motion detection API. buildItems reads what the device
 * supports from repository.rangeData and the current values from a ChannelBean, then publishes the
 * nodes through items. Edits live in repository.channel while repository.originalChannel keeps the
 * last committed copy; commitChannel swaps in a fresh deep copy so the two can be compared.
 * saveMotionDetection only sends anything when repository.hasChanges() reports a difference. Both
 * network subscriptions are stored on the repository so onCleared can dispose them.
 */
package com.module.fenvatec.alertdetection.motiondetection.motion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.core.ActivityUtils.getString
import com.common.item.factory.createCheckItem
import com.common.item.factory.createSeekItem
import app.common.util.ResultUtils.createSwitchItem
import com.common.item.factory.createTextItem
import com.common.item.factory.formatUnit
import com.google.gson.Gson
import app.core.manager.CoreManager
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.MotionDetectionData
import app.result.Result
import com.module.fenvatec.R
import app.motion.detection.MotionDetectionState
import app.motion.detection.MotionDetectionErrorConsumer
import app.motion.detection.MotionDetectionResultConsumer
import app.ui.model.ValueHolder
import app.ui.model.item.RecyclerNodeCheckItem
import app.ui.model.item.SwitchWithTipsItem
import com.tencent.mars.xlog.Log
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Holds no channel data itself; reads and writes everything through the shared
 * MotionDetectionState.
 */
class MotionDetectionViewModel(val repository: MotionDetectionState) : ViewModel() {

    private val _items = MutableLiveData<ValueHolder<List<BaseNode>>>()
    val items: LiveData<ValueHolder<List<BaseNode>>> = _items

    /**
     * Public and mutable so other code can post to it; saveState is the same object exposed
     * read-only.
     */
    val loadEvent = MutableLiveData<ValueHolder<Boolean>>()
    val saveState: LiveData<ValueHolder<Boolean>> = loadEvent

    /**
     * errorMessage and errorEvent are the same LiveData object, and so are channel and
     * channelEvent below.
     */
    val errorEvent = MutableLiveData<ValueHolder<Result<String>>>()
    val errorMessage: LiveData<ValueHolder<Result<String>>> = errorEvent

    val channelEvent = MutableLiveData<ValueHolder<Result<MotionDetectionData.ChannelBean>>>()
    val channel: LiveData<ValueHolder<Result<MotionDetectionData.ChannelBean>>> = channelEvent

    private val _saveEvent = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val saveEvent: LiveData<ValueHolder<Result<EmptyData>>> = _saveEvent

    /**
     * Keep the nodes from the latest buildItems call; both lists are cleared and refilled on each
     * call.
     */
    val rangeItems = mutableListOf<BaseNode>()
    val rangeSubItems = mutableListOf<BaseNode>()
    private val _motionEnabled = MutableLiveData<ValueHolder<Boolean>>()
    val motionEnabled: LiveData<ValueHolder<Boolean>> = _motionEnabled

    /**
     * 检测能力
     */
    var hasPedestrian = false
    /**
     * Set near the end of buildItems from the first AI capability entry; they stay false until
     * then.
     */
    var hasVehicle = false

    /**
     * Node ids follow a fixed scheme: 0 zone, 1 detection type group, 2 sensitivity, 3 human
     * tracking, 4 recording, 5 deterrence, 21 AI group, 22 all-motion, 31 person, 32 vehicle.
     */
    fun buildItems(channelBean: MotionDetectionData.ChannelBean) {
        rangeItems.clear()
        rangeSubItems.clear()
        val items = mutableListOf<BaseNode>()
        val subItems = mutableListOf<BaseNode>()
        // Capabilities are always read from the "CH1" entry, whatever channelBean is passed in.
        val ability = repository.rangeData?.channelInfo?.items?.get("CH1")?.items
        if (ability == null) {
            Log.e("MotionDetectionViewModel", "get range item null")
            // Returning here skips publishing items and motionEnabled, so observers keep their
            // previous values.
            return
        }
        _motionEnabled.value = ValueHolder(channelBean.motionEnable)
        if (ability.motionRect != null && channelBean.motionRect != null) {
            items.add(
                createTextItem(
                    0,
                    getString(R.string.remote_setting_md_aty_zone),
                    getString(R.string.remote_setting_md_detail_text1),
                    value = ""
                )
            )
        }
        //是否显示侦测类型
        var showDetectionType = false
        val abilityType = ability.detectionType
        if (abilityType != null) {
            val typeItems = abilityType.items
            val hasAi = typeItems.aiType != null && typeItems.aiType!!.items.size > 1
            val hasNormalType = typeItems.normalType != null && typeItems.normalType!!.items.size > 1
            val hasChild = typeItems.normalType != null && typeItems.aiType != null
            // The type group is shown when either type offers more than one option or both types
            // exist; for example one AI option and no normal type gives false.
            showDetectionType = hasAi || hasNormalType || hasChild
        }
        //是否拥有人体跟踪功能：支持并已勾选人形侦测
        var hasHumanTracking = false
        val childType = channelBean.detectionType
        // Both the device capability and the channel's own detectionType must exist, or the whole
        // type group is left out.
        if (showDetectionType && childType != null) {
            val nodeItem = RecyclerNodeCheckItem(1, getString(R.string.remote_setting_md_type_tips), 10)
            val ai = childType.aiType
            val normalType = childType.normalType
            val aiAbility = ability.detectionType!!.items.aiType
            if (aiAbility != null) {
                // Only the first capability entry is checked for the supported AI targets.
                val pedestrian = aiAbility.items[0].items.contains("Pedestrian")
                val vehicle = aiAbility.items[0].items.contains("Vehicle")
                val motionPedestrian = ai != null && ai.isNotEmpty() && ai.contains("Pedestrian")
                val motionVehicle = ai != null && ai.isNotEmpty() && ai.contains("Vehicle")
                // Example: both targets supported and only Pedestrian set gives part-selected;
                // only Pedestrian supported and set gives selected; neither set gives unselected.
                val parentDrawable = if (motionPedestrian && motionVehicle ||
                    (motionPedestrian && pedestrian && !vehicle) ||
                    (motionVehicle && vehicle && !pedestrian)
                ) {
                    R.drawable.ic_checkbox_selected //勾选
                } else if (!motionPedestrian && !motionVehicle) {
                    R.drawable.ic_checkbox_unselected //不勾选
                } else {
                    R.drawable.ic_checkbox_part_selected //部分选中
                }
                val aiItem = createCheckItem(
                    21,
                    getString(R.string.remote_setting_md_ai_motion),
                    checkedResId = parentDrawable
                )
                // Human tracking becomes possible only when person detection is both supported and
                // currently selected.
                if (pedestrian) {
                    val humanItem = createCheckItem(31, getString(R.string.remote_setting_md_person))
                        .apply { liveData.value = motionPedestrian }
                    aiItem.children.add(humanItem)
                    hasHumanTracking = motionPedestrian
                }
                if (vehicle) {
                    val vehicleItem = createCheckItem(32, getString(R.string.remote_setting_md_vehicle))
                        .apply { liveData.value = motionVehicle }
                    aiItem.children.add(vehicleItem)
                }
                // These assignments run in order and the last one that applies wins, so with both
                // targets supported the AI item is checked only when both are selected.
                if (pedestrian) {
                    aiItem.liveData.value = motionPedestrian
                }
                if (vehicle) {
                    aiItem.liveData.value = motionVehicle
                }
                if (pedestrian && vehicle) {
                    aiItem.liveData.value = motionPedestrian && motionVehicle
                }
                subItems.add(aiItem)
            }
            // All-motion is shown whenever the device has a normal type capability, checked when
            // the channel's list contains "All_Motion".
            if (ability.detectionType?.items?.normalType != null) {
                //通用移动侦测
                val motionMove =
                    normalType != null && normalType.isNotEmpty() && normalType.contains("All_Motion")
                val motionItem = createCheckItem(22, getString(R.string.remote_setting_md_all_motion))
                    .apply { liveData.value = motionMove }
                subItems.add(motionItem)
            }
            nodeItem.liveData.value = subItems
            items.add(nodeItem)
        }
        //灵敏度
        val sensitivity = ability.sensitivity
        if (null != sensitivity && channelBean.sensitivity != null) {
            // The stored sensitivity is converted to Int to become the seek bar position.
            val seekBarProgress = channelBean.sensitivity!!.toInt()
            // Step counts the increments across the range; for example min 0, max 100 and minUnit
            // 10 give 10, and a missing minUnit is treated as 1.
            val sensitivityItem = createSeekItem(
                2,
                getString(R.string.remote_setting_md_sensitivity),
                min = sensitivity.min,
                max = sensitivity.max,
                seekBarMinDesc = getString(R.string.remote_setting_md_sensitivity_lowest),
                seekBarMaxDesc = getString(R.string.remote_setting_md_sensitivity_highest),
                unit = sensitivity.unitName.formatUnit(),
                step = (sensitivity.max - sensitivity.min) / (sensitivity.minUnit?.toInt() ?: 1)
            )
            sensitivityItem.liveData.value = seekBarProgress
            items.add(sensitivityItem)
        }
        //人体跟踪
        if (hasHumanTracking && ability.humanTrackingEnable != null && channelBean.humanTrackingEnable != null) {
            val motionDetails = SwitchWithTipsItem(
                3,
                getString(R.string.remote_setting_md_human_tracking),
                getString(R.string.remote_setting_md_human_tracking_tip), 102
            )
            motionDetails.liveData.value = channelBean.humanTrackingEnable!!
            items.add(motionDetails)
        }
        //录像
        if (ability.motionRecordEnable != null && channelBean.motionRecordEnable != null) {
            val motionRecordItem = createSwitchItem(4, getString(R.string.remote_setting_md_recording))
            motionRecordItem.liveData.value = channelBean.motionRecordEnable!!
            items.add(motionRecordItem)
        }
        //警戒
        if (ability.motionDeterrenceEnable != null && channelBean.motionDeterrenceEnable != null) {
            val warnItem = createSwitchItem(5, getString(R.string.remote_setting_deterrence))
            warnItem.liveData.value = channelBean.motionDeterrenceEnable!!
            items.add(warnItem)
        }
        if (ability.detectionType?.items != null) {
            if (ability.detectionType?.items?.aiType != null) {
                hasPedestrian = ability.detectionType?.items?.aiType!!.items[0].items.contains("Pedestrian")
                hasVehicle = ability.detectionType?.items?.aiType!!.items[0].items.contains("Vehicle")
            }
        }

        // Copied at the end so rangeItems and rangeSubItems never hold a half-built list.
        rangeItems.addAll(items)
        rangeSubItems.addAll(subItems)
        _items.value = ValueHolder(rangeItems)
    }

    /**
     * Delegates to the repository, which compares the edited channel with the committed one.
     */
    fun hasData(): Boolean {
        return repository.hasChanges()
    }

    fun saveMotionDetection() {
        if (!hasData()) {
            return
        }
        val data = repository.channel ?: return
        Log.d("MotionDetectionViewModel", "saveMotionDetection : data change,save data")
        val detectionType = data.detectionType
        if (detectionType != null) {
            val aiTypeList = detectionType.aiType
            // Empty type lists are replaced by null before sending; a null list is left as it is.
            if (aiTypeList?.size == 0) {
                detectionType.aiType = null
            }
            val normalTypeList = detectionType.normalType
            if (normalTypeList?.size == 0) {
                detectionType.normalType = null
            }
        }

        val originalData = repository.data!!
        // The edited channel is written into the full data object before the originalChannel
        // check, so this happens even when the save then reports an error.
        originalData.channelInfo["CH1"] = data
        val channels = _saveEvent
        //无动检请求数据为空则报错
        if (repository.originalChannel == null) {
            channels.value = ValueHolder(Result.Error(IllegalStateException("motion detection data is null")))
            return
        }

        // Loading is posted first; the result and error consumers then post success or failure to
        // the same LiveData.
        channels.value = ValueHolder(Result.Loading)
        // Kept on the repository so onCleared can dispose a request that is still running.
        repository.saveSubscription =
            CoreManager.instance!!.motionDetectionApi
                .setMotionDetection(repository.message, repository.data!!)
                .subscribe(
                    MotionDetectionResultConsumer(channels),
                    MotionDetectionErrorConsumer(channels)
                )
    }

    /**
     * 将编辑中的通道数据提交为原始数据
     *
     * @param reItem 是否提交
     */
    fun commitChannel(reItem: Boolean) {
        // Passing false does nothing.
        if (reItem) {
            // The edited object itself becomes the committed original.
            repository.originalChannel = repository.channel!!
            val originalChannel = repository.originalChannel
            if (originalChannel != null) {
                //这里进行拷贝防止修改后的值影响到原始数据
                repository.channel = Gson().fromJson(
                    Gson().toJson(originalChannel),
                    MotionDetectionData.ChannelBean::class.java
                )
                // Lets listeners on the repository know the committed state changed.
                repository.publishChanged()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the load and save subscriptions only when they exist and are still active, so
        // callbacks stop once the ViewModel is gone.
        if (repository.subscription != null && !repository.subscription!!.isDisposed) {
            repository.subscription!!.dispose()
        }
        if (repository.saveSubscription != null && !repository.saveSubscription!!.isDisposed) {
            repository.saveSubscription!!.dispose()
        }
    }
}
