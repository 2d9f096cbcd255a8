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
import g.h.c.w.k0

class DeterrenceQueryEventObserver(private val fragment: DeterrenceFragment) :
    (Result) -> Unit {

    /**
     * The lists are cleared before rebuilding so repeated query events don't duplicate entries; a
     * failed result only reveals stubView.
     */
    override fun invoke(result: Result) {
        Log.i(fragment.logTag, "queryEvent: $result")
        if (k0.h0(result)) {
            val model = fragment.viewModel
            model.itemList.clear()
            model.subItemList.clear()
            val items = ArrayList<BaseNode>()
            val modeItems = ArrayList<BaseNode>()
            val channel: DeterrenceChannel? =
                model.repository.rangeData?.channelInfo?.items?.get("CH1")
            if (channel == null) {
                Log.e(model.logTag, "get range item null")
            } else {
                // Throws if range data exists but repository.data is null.
                val data = model.repository.data!!
                // Build only the options the channel's range reports as supported
                if (channel.items.whiteLightEnable != null) {
                    // Ids 0 to 10 must stay unique and match the dispatch in
                    // DeterrenceListObserver.
                    val whiteLightItem = k0.m(
                        0, ActivityUtils.getString(R.string.remote_setting_deterrence_white_light)
                    )
                    whiteLightItem.liveData.value = data.whiteLightEnable
                    // Expansion follows the enable state, so sub-items show only while the light
                    // is on.
                    whiteLightItem.isExpanded = data.whiteLightEnable
                    items.add(whiteLightItem)
                    if (channel.items.whiteLightMode != null) {
                        val modeItem = k0.p(
                            1, ActivityUtils.getString(R.string.remote_setting_deterrence_working_mode)
                        )
                        // The mode item sits in whiteLightItem.subItems, while its two options go
                        // to modeItems and later subItemList, and are exposed through the mode
                        // item's liveData.
                        whiteLightItem.subItems.add(modeItem)
                        val lightOnItem = k0.r(
                            20, ActivityUtils.getString(R.string.remote_setting_deterrence_light_on)
                        )
                        modeItems.add(lightOnItem)
                        val strobeItem = k0.r(
                            21, ActivityUtils.getString(R.string.remote_setting_deterrence_light_strobe)
                        )
                        modeItems.add(strobeItem)
                        // Mode 0 selects light-on and any other value selects strobe; exactly one
                        // option is true.
                        if (data.whiteLightMode == 0) {
                            lightOnItem.liveData.value = true
                            strobeItem.liveData.value = false
                        } else {
                            lightOnItem.liveData.value = false
                            strobeItem.liveData.value = true
                        }
                        modeItem.liveData.value = modeItems
                    }
                    val whiteLightValue = channel.items.whiteLightValue
                    if (whiteLightValue != null) {
                        // minUnit falls back to 1 when the range omits it; the same rule applies
                        // to every slider below.
                        val minUnit = whiteLightValue.minUnit ?: 1
                        val brightnessItem = k0.n(
                            2,
                            ActivityUtils.getString(R.string.remote_setting_deterrence_white_light_brightness),
                            min = whiteLightValue.min,
                            max = whiteLightValue.max,
                            unit = k0.i(whiteLightValue.unitName),
                            step = CommonUtils.stepCount(whiteLightValue, whiteLightValue.max, minUnit)
                        )
                        brightnessItem.liveData.value = data.whiteLightValue
                        whiteLightItem.subItems.add(brightnessItem)
                    }
                    val whiteLightTime = channel.items.whiteLightTime
                    if (whiteLightTime != null) {
                        val minUnit = whiteLightTime.minUnit ?: 1
                        val durationItem = k0.n(
                            3,
                            ActivityUtils.getString(R.string.remote_setting_deterrence_white_light_duration),
                            min = whiteLightTime.min,
                            max = whiteLightTime.max,
                            unit = k0.i(whiteLightTime.unitName),
                            step = CommonUtils.stepCount(whiteLightTime, whiteLightTime.max, minUnit)
                        )
                        durationItem.liveData.value = data.whiteLightTime
                        whiteLightItem.subItems.add(durationItem)
                    }
                }
                if (channel.items.enforcerLightEnable != null) {
                    val enforcerLightEnable = data.enforcerLightEnable
                    // Unlike white light and siren, the enforcer switch also needs a non-null
                    // current value, otherwise the whole group is skipped.
                    if (enforcerLightEnable != null) {
                        val enforcerItem = k0.m(
                            4, ActivityUtils.getString(R.string.remote_setting_deterrence_enforcer_light)
                        )
                        enforcerItem.liveData.value = data.enforcerLightEnable
                        // Uses the smart-cast local, while liveData takes the field directly.
                        enforcerItem.isExpanded = enforcerLightEnable
                        items.add(enforcerItem)
                        val enforcerLightTime = channel.items.enforcerLightTime
                        if (enforcerLightTime != null) {
                            val minUnit = enforcerLightTime.minUnit ?: 1
                            val durationItem = k0.n(
                                5,
                                ActivityUtils.getString(R.string.remote_setting_deterrence_enforcer_light_duration),
                                min = enforcerLightTime.min,
                                max = enforcerLightTime.max,
                                unit = k0.i(enforcerLightTime.unitName),
                                step = CommonUtils.stepCount(enforcerLightTime, enforcerLightTime.max, minUnit)
                            )
                            durationItem.liveData.value = data.enforcerLightTime
                            enforcerItem.subItems.add(durationItem)
                        }
                    }
                }
                if (channel.items.sirenEnable != null) {
                    // The siren is the only switch built with a tip line.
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
                        val levelItem = k0.n(
                            7,
                            ActivityUtils.getString(R.string.remote_setting_deterrence_siren_level),
                            min = sirenValue.min,
                            max = sirenValue.max,
                            unit = k0.i(sirenValue.unitName),
                            step = CommonUtils.stepCount(sirenValue, sirenValue.max, minUnit)
                        )
                        levelItem.liveData.value = data.sirenValue
                        sirenItem.subItems.add(levelItem)
                    }
                    val sirenTime = channel.items.sirenTime
                    if (sirenTime != null) {
                        val minUnit = sirenTime.minUnit ?: 1
                        val durationItem = k0.n(
                            8,
                            ActivityUtils.getString(R.string.remote_setting_deterrence_siren_duration),
                            min = sirenTime.min,
                            max = sirenTime.max,
                            unit = k0.i(sirenTime.unitName),
                            step = CommonUtils.stepCount(sirenTime, sirenTime.max, minUnit)
                        )
                        durationItem.liveData.value = data.sirenTime
                        sirenItem.subItems.add(durationItem)
                    }
                }
                // The schedule entry is always added once a channel exists, after the siren group
                // and before the interval item.
                items.add(
                    k0.l(9, ActivityUtils.getString(R.string.remote_setting_deterrence_schedule), "", 8, "", 8)
                )
                val intervalTime = channel.items.intervalTime
                if (intervalTime != null) {
                    val minUnit = intervalTime.minUnit ?: 1
                    // The tip and 0 are passed positionally here, unlike the other sliders.
                    val intervalItem = k0.n(
                        10,
                        ActivityUtils.getString(R.string.remote_setting_deterrence_interval_time),
                        ActivityUtils.getString(R.string.remote_setting_deterrence_interval_time_tip),
                        0,
                        intervalTime.min,
                        intervalTime.max,
                        unit = k0.i(intervalTime.unitName),
                        step = CommonUtils.stepCount(intervalTime, intervalTime.max, minUnit)
                    )
                    intervalItem.liveData.value = data.intervalTime
                    items.add(intervalItem)
                }
                // Lists are filled only after every item is built, then one ValueHolder is posted
                // so observers receive the full list at once.
                model.itemList.addAll(items)
                model.subItemList.addAll(modeItems)
                model.listLive.value = ValueHolder(model.itemList)
            }
        } else {
            fragment.binding.stubView.visibility = View.VISIBLE
        }
    }
}
