/*
 * Turns a successful query into the settings list. It treats the CH1 channel's range description
 * as a capability map and builds a tree of switch parents with seek-bar and mode children. Each
 * item's live data is filled from the repository's current deterrence data, and the top-level list
 * is published through listState. Item ids 0 to 10 are the keys DeterrenceListObserver uses to
 * pick observers, and the work-mode options are also kept in the view model's changes list.
 */
package app.fenvatec.deterrence

import android.view.View
import app.core.ActivityUtils
import app.result.Result
import app.ui.model.ValueHolder
import app.ui.model.item.SwitchWithTipsItem
import app.util.CommonUtils
import com.module.core.bean.param.DeterrenceChannel
import com.module.fenvatec.R
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import com.tencent.mars.xlog.Log
import com.chad.library.adapter.base.entity.node.BaseNode
import app.common.util.ResultUtils
import app.ui.model.item.CheckItem
import app.ui.model.item.IndicatorSeekBarItem
import app.ui.model.item.NextItem
import app.ui.model.item.RecyclerCheckItem
import app.ui.model.item.SwitchItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class DeterrenceQueryEventObserver(private val fragment: DeterrenceFragment) :
    (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        Log.i(fragment.logTag, "queryEvent: $result")
        if (ResultUtils.isSuccess(result)) {
            val model = fragment.viewModel
            // Both lists are cleared before rebuilding, so a repeated query replaces the old items
            // instead of appending; they stay empty if the channel lookup below fails.
            model.items.clear()
            model.changes.clear()
            val items = ArrayList<BaseNode>()
            val modeItems = ArrayList<BaseNode>()
            // Only the channel keyed "CH1" is read; a missing range, channel info, item map or key
            // all yield null.
            val channel: DeterrenceChannel? =
                model.repository.rangeData?.channelInfo?.items?.get("CH1")
            // On null the method only logs, so listState keeps its old value and no new list is
            // published.
            if (channel == null) {
                Log.e(model.tag, "get range item null")
            } else {
                // Range data alone is not enough: deterrenceData must already be loaded here,
                // because !! throws when it is null.
                val data = model.repository.deterrenceData!!
                // Build only the options the channel's range reports as supported
                if (channel.items.whiteLightEnable != null) {
                    val whiteLightItem = SwitchItem(0, ActivityUtils.getString(R.string.remote_setting_deterrence_white_light), 100)
                    whiteLightItem.liveData.value = data.whiteLightEnable
                    // The node starts expanded exactly when the light is enabled, so its children
                    // show only under an enabled switch.
                    whiteLightItem.isExpanded = data.whiteLightEnable
                    items.add(whiteLightItem)
                    if (channel.items.whiteLightMode != null) {
                        // The mode row is a child of the white-light switch, and its two options
                        // are collected in modeItems rather than added to the tree directly.
                        val modeItem = RecyclerCheckItem(1, ActivityUtils.getString(R.string.remote_setting_deterrence_working_mode), 3)
                        whiteLightItem.childNode.add(modeItem)
                        val lightOnItem = CheckItem(20, ActivityUtils.getString(R.string.remote_setting_deterrence_light_on), "", 8, 7)
                        modeItems.add(lightOnItem)
                        val strobeItem = CheckItem(21, ActivityUtils.getString(R.string.remote_setting_deterrence_light_strobe), "", 8, 7)
                        modeItems.add(strobeItem)
                        // A mode of 0 checks light-on, and any other value, e.g. 1, checks strobe,
                        // so exactly one option is true.
                        if (data.whiteLightMode == 0) {
                            lightOnItem.liveData.value = true
                            strobeItem.liveData.value = false
                        } else {
                            lightOnItem.liveData.value = false
                            strobeItem.liveData.value = true
                        }
                        // The mode row's live data holds the same option objects that are later
                        // added to changes.
                        modeItem.liveData.value = modeItems.map { it as MultiItemEntity }
                    }
                    val whiteLightValue = channel.items.whiteLightValue
                    if (whiteLightValue != null) {
                        // The seek bar's step count is (max - min) / minUnit. For example, min 10,
                        // max 100 and minUnit 10 give 9 steps, and a null minUnit counts as 1,
                        // giving one step per unit.
                        val minUnit = whiteLightValue.minUnit ?: 1
                        val brightnessItem = IndicatorSeekBarItem(2, ActivityUtils.getString(R.string.remote_setting_deterrence_white_light_brightness), 2, "", 8, whiteLightValue.min, whiteLightValue.max, "", "", whiteLightValue.unitName ?: "", (whiteLightValue.max - whiteLightValue.min) / minUnit, false)
                        brightnessItem.liveData.value = data.whiteLightValue
                        whiteLightItem.childNode.add(brightnessItem)
                    }
                    val whiteLightTime = channel.items.whiteLightTime
                    if (whiteLightTime != null) {
                        // Same step rule as brightness, and the stored time becomes the initial
                        // value.
                        val minUnit = whiteLightTime.minUnit ?: 1
                        val durationItem = IndicatorSeekBarItem(3, ActivityUtils.getString(R.string.remote_setting_deterrence_white_light_duration), 2, "", 8, whiteLightTime.min, whiteLightTime.max, "", "", whiteLightTime.unitName ?: "", (whiteLightTime.max - whiteLightTime.min) / minUnit, false)
                        durationItem.liveData.value = data.whiteLightTime
                        whiteLightItem.childNode.add(durationItem)
                    }
                }
                // The enforcer group needs both range support and a non-null stored value; without
                // the stored value the whole group is left out.
                if (channel.items.enforcerLightEnable != null) {
                    val enforcerLightEnable = data.enforcerLightEnable
                    if (enforcerLightEnable != null) {
                        val enforcerItem = SwitchItem(4, ActivityUtils.getString(R.string.remote_setting_deterrence_enforcer_light), 100)
                        enforcerItem.liveData.value = data.enforcerLightEnable
                        enforcerItem.isExpanded = enforcerLightEnable
                        items.add(enforcerItem)
                        val enforcerLightTime = channel.items.enforcerLightTime
                        if (enforcerLightTime != null) {
                            val minUnit = enforcerLightTime.minUnit ?: 1
                            val durationItem = IndicatorSeekBarItem(5, ActivityUtils.getString(R.string.remote_setting_deterrence_enforcer_light_duration), 2, "", 8, enforcerLightTime.min, enforcerLightTime.max, "", "", enforcerLightTime.unitName ?: "", (enforcerLightTime.max - enforcerLightTime.min) / minUnit, false)
                            durationItem.liveData.value = data.enforcerLightTime
                            enforcerItem.childNode.add(durationItem)
                        }
                    }
                }
                if (channel.items.sirenEnable != null) {
                    // The siren uses a switch that has an extra tip line, and its id 6 is still
                    // handled as a switch parent by DeterrenceListObserver.
                    val sirenItem = SwitchWithTipsItem(
                        6,
                        ActivityUtils.getString(R.string.remote_setting_deterrence_siren),
                        ActivityUtils.getString(R.string.remote_setting_deterrence_siren_tip),
                        102
                    )
                    sirenItem.liveData.value = data.sirenEnable
                    sirenItem.isExpanded = data.sirenEnable
                    items.add(sirenItem)
                    val sirenValue = channel.items.sirenValue
                    if (sirenValue != null) {
                        val minUnit = sirenValue.minUnit ?: 1
                        val levelItem = IndicatorSeekBarItem(7, ActivityUtils.getString(R.string.remote_setting_deterrence_siren_level), 2, "", 8, sirenValue.min, sirenValue.max, "", "", sirenValue.unitName ?: "", (sirenValue.max - sirenValue.min) / minUnit, false)
                        levelItem.liveData.value = data.sirenValue
                        sirenItem.childNode.add(levelItem)
                    }
                    val sirenTime = channel.items.sirenTime
                    if (sirenTime != null) {
                        val minUnit = sirenTime.minUnit ?: 1
                        val durationItem = IndicatorSeekBarItem(8, ActivityUtils.getString(R.string.remote_setting_deterrence_siren_duration), 2, "", 8, sirenTime.min, sirenTime.max, "", "", sirenTime.unitName ?: "", (sirenTime.max - sirenTime.min) / minUnit, false)
                        durationItem.liveData.value = data.sirenTime
                        sirenItem.childNode.add(durationItem)
                    }
                }
                // The schedule entry is added for any channel that was found, and its id 9 makes
                // DeterrenceListObserver attach the schedule-guide skip listener.
                items.add(
                    NextItem(9, ActivityUtils.getString(R.string.remote_setting_deterrence_schedule), 101, "", 8, "", 8)
                )
                val intervalTime = channel.items.intervalTime
                // The interval bar is a top-level item rather than a child, and unlike the other
                // bars it gets a tip string.
                if (intervalTime != null) {
                    val minUnit = intervalTime.minUnit ?: 1
                    val intervalItem = IndicatorSeekBarItem(10, ActivityUtils.getString(R.string.remote_setting_deterrence_interval_time), 2, ActivityUtils.getString(R.string.remote_setting_deterrence_interval_time_tip), 0, intervalTime.min, intervalTime.max, "", "", intervalTime.unitName ?: "", (intervalTime.max - intervalTime.min) / minUnit, false)
                    intervalItem.liveData.value = data.intervalTime
                    items.add(intervalItem)
                }
                // Publishing happens only after the whole tree is built, and listState wraps the
                // view model's own items list, not the local copy.
                model.items.addAll(items)
                // changes receives the light-on and strobe options and stays empty when the range
                // lacks whiteLightMode.
                model.changes.addAll(modeItems.map { it as MultiItemEntity })
                model.listState.value = ValueHolder(model.items)
            }
        } else {
            // A failed query leaves the view model's lists untouched and only shows the stub view.
            fragment.binding.stubView.visibility = View.VISIBLE
        }
    }
}
