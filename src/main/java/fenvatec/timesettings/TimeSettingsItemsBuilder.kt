/*
 * Rebuilds the time settings form from the device data. It clears the ViewModel's rangeItems and
 * timeZoneItems, then builds rows only when repository.rangeData is present. Those rows are a
 * time-format group header with one check item per allowed format value, a time zone row and a DST
 * switch. Top-level rows go into rangeItems, the format options into timeZoneItems, and
 * mutableItems is set to rangeItems. When rangeData is null, both lists stay empty and
 * mutableItems still receives the empty list.
 */
package fenvatec.timesettings

import app.ui.model.item.BaseItem
import com.module.core.bean.param.TimeSettingsData
import com.module.fenvatec.R
import com.module.fenvatec.general.timesettings.TimeSettingsFragment
import app.core.ActivityUtils.getString
import app.common.util.ResultUtils

/**
 * 时间设置项构建器
 *
 * 根据设备返回的时间设置数据和范围数据构建表单项列表，
 * 包括时间格式（12/24小时制）、时区和夏令时设置项，并更新 ViewModel 的列表状态。
 *
 * @param fragment 时间设置 Fragment 实例，用于访问 ViewModel
 */
class TimeSettingsItemsBuilder(
    private val fragment: TimeSettingsFragment
) : Function1<TimeSettingsData, Unit> {

    /**
     * 处理时间设置数据的项构建
     *
     * @param data 从设备获取的时间设置数据
     */
    override fun invoke(data: TimeSettingsData) {
        // Inside this block, rangeItems, timeZoneItems, repository and mutableItems all resolve
        // against the fragment's ViewModel.
        with(fragment.viewModel) {
            // 清空之前的表单项
            rangeItems.clear()
            // Both lists are cleared first so that each delivery of data replaces the previous
            // rows instead of appending to them.
            timeZoneItems.clear()

            // 获取范围数据，包含可用的选项范围
            val dataItems = repository.rangeData

            // timeSettingList collects the top-level rows; itemList collects the format options
            // that become the header's children.
            val timeSettingList = arrayListOf<BaseItem<*>>()
            val itemList = arrayListOf<BaseItem<*>>()

            // ============ 时间格式选项 ============
            if (dataItems != null) {
                // 添加时间格式标题项
                val formatHeader = ResultUtils.createGroupItem(
                    0,
                    getString(
                        R.string.remote_setting_time_settings_select_time_format
                    )
                )
                timeSettingList.add(formatHeader)

                // 初始化时间格式选项引用
                var item24: app.ui.model.item.CheckItem? = null
                // Each reference stays null when the range has no matching format value, and the
                // ?. calls below then skip that option.
                var item12: app.ui.model.item.CheckItem? = null

                // 遍历可用的时间格式选项（12或24小时制）
                for (i in 0 until dataItems.timeFormat.items.size) {
                    // 添加24小时制选项
                    if (dataItems.timeFormat.items[i] == 24) {
                        // Id 10 is the value TimeFormatClickListener treats as the 24-hour option.
                        // A repeated 24 in the range adds a second item, and item24 keeps the last
                        // one.
                        item24 = ResultUtils.createSingleCheckItem(
                            10,  // 24小时制的ID
                            getString(
                                R.string.remote_setting_time_settings_select_time_format_24
                            ))
                        itemList.add(item24)
                    }

                    // 添加12小时制选项
                    if (dataItems.timeFormat.items[i] == 12) {
                        // Id 11 is the value TimeFormatClickListener treats as the 12-hour option.
                        item12 = ResultUtils.createSingleCheckItem(
                            11,  // 12小时制的ID
                            getString(
                                R.string.remote_setting_time_settings_select_time_format_12
                            ))
                        itemList.add(item12)
                    }
                }

                // 根据当前设置的时间格式，初始化选中状态
                if (data.timeFormat == 24) {
                    // 24小时制被选中
                    item24?.liveData?.value = true
                    item12?.liveData?.value = false
                } else {
                    // 12小时制被选中
                    item24?.liveData?.value = false
                    // This branch runs for every timeFormat other than 24, so a value outside 12
                    // and 24 also ends with the 12-hour item checked.
                    item12?.liveData?.value = true
                }

                // 设置时间格式组的选项列表
                formatHeader.liveData.value = itemList

                // ============ 其他设置项 ============

                // 添加时区选择项
                if (data.timeZone != null) {
                    // The time zone row is added only when the device reports a timeZone, and it
                    // shows that value as its current selection.
                    timeSettingList.add(
                        ResultUtils.createNextItem(
                            1,  // 时区选择项的ID
                            getString(
                                R.string.remote_setting_time_settings_select_time_zone
                            ),
                            "",
                            8,
                            data.timeZone,  // 当前时区
                            0
                        )
                    )
                }

                // 添加夏令时(DST)开关
                if (data.dstEnable != null) {
                    timeSettingList.add(
                        ResultUtils.createSwitchItem(
                            2,  // DST开关的ID
                            getString(
                                R.string.remote_setting_time_settings_daylight_saving_time
                            )
                        ).apply {
                            // The switch starts from the device's dstEnable value.
                            liveData.value = data.dstEnable
                        }
                    )
                }
            }

            // 将构建好的项目添加到ViewModel的表单列表中
            rangeItems.addAll(timeSettingList)         // 主表单项
            // timeZoneItems receives the time-format check items collected in itemList.
            timeZoneItems.addAll(itemList)             // 时间格式子项
            // This is published even when rangeData was null, in which case the list is empty.
            mutableItems.value = rangeItems       // 更新UI
        }
    }
}
