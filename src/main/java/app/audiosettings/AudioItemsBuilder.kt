/*
 * Builds the setting rows for the currently selected audio channel and publishes them through the
 * fragment's view model. It reads the channel key from the repository and looks up that channel's
 * range entry and its data entry. Only when a range entry exists does it add three switch rows and
 * one volume seek bar, each seeded with the channel's current value. The built rows are appended
 * to pendingItems, and that same list is then posted to _settingsData so observers redraw.
 */
package app.audiosettings

import app.core.ActivityUtils
import app.ui.model.item.IndicatorSeekBarItem
import app.ui.model.item.SwitchItem
import app.ui.model.item.SwitchWithTipsItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.util.CommonUtils
import com.module.core.bean.param.AudioSettingsData
import com.module.fenvatec.R
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment

/**
 * 音频设置项构建器
 * 根据音频设置数据创建UI项列表
 *
 * @param fragment 音频设置Fragment
 */
class AudioItemsBuilder(private val fragment: AudioSettingsFragment) : (AudioSettingsData) -> Unit {

    /**
     * 根据音频设置数据构建UI项列表
     *
     * @param data 音频设置数据
     */
    override fun invoke(data: AudioSettingsData) = with(fragment) {
        // Rows are collected in this separate list and added to pendingItems only once all of them
        // are built.
        val list = CommonUtils.clearAndNewList(viewModel.pendingItems) as ArrayList<MultiItemEntity>
        // 获取当前通道的范围信息
        val channelRangeBean = viewModel.repository.rangeData?.channelInfo?.items?.get(viewModel.repository.channel)

        // 获取当前通道的数据
        val channelData = data.channelInfo[viewModel.repository.channel]
        // With no range entry for the current channel, no row is added here.
        if (channelRangeBean != null) {
            // Throws NullPointerException when the data has no entry for a channel that does have
            // a range entry. Past this line, channelData is smart-cast to non-null for the apply
            // blocks below.
            channelData!!
            // 麦克风开关
            list.add(
                SwitchItem(
                     0,
                    ActivityUtils.getString(R.string.remote_setting_audio_settings_microphone),
                     4
                ).apply {
                    liveData.value = channelData.microphoneEnable
                }
            )
            // 录音开关（带提示）
            list.add(
                SwitchWithTipsItem(
                     1,
                    ActivityUtils.getString(R.string.remote_setting_audio_settings_audio_record),
                    ActivityUtils.getString(R.string.remote_setting_audio_settings_audio_record_tip),
                     8
                ).apply {
                    liveData.value = channelData.recordAudioEnable
                }
            )
            // 扬声器开关
            list.add(
                SwitchItem(
                     2,
                    ActivityUtils.getString(R.string.remote_setting_audio_settings_speaker),
                     4
                ).apply {
                    liveData.value = channelData.speakerEnable
                }
            )

            // The volume step falls back to 1 when minUnit is null, and it is the divisor for the
            // tick count. Example: min 0, max 100 and minUnit 5 give 20 ticks.
            val speakerVolChange =
                ((channelRangeBean.items.speakerVolume.minUnit
                    ?: 1).toInt())
            // 扬声器音量
            list.add(
                IndicatorSeekBarItem(
                    3,
                    ActivityUtils.getString(R.string.remote_setting_audio_settings_speaker_volume),
                    2, "", 8,
                    min = channelRangeBean.items.speakerVolume.min,
                    max = channelRangeBean.items.speakerVolume.max,
                    minText = "", maxText = "", unit = "%",
                    tickCount = (channelRangeBean.items.speakerVolume.max-channelRangeBean.items.speakerVolume.min) / speakerVolChange,
                    showThumb = false,
                ).apply {
                    liveData.value = channelData.speakerVolume
                }
            )
        }
        viewModel.pendingItems.addAll(list)
        // The posted value is pendingItems itself, not the local list.
        viewModel._settingsData.value = viewModel.pendingItems
    }
}
