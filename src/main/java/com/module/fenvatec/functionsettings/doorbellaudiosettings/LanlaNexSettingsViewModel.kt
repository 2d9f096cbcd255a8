/*
 * Builds the rows of the doorbell audio settings screen from one settings object and hands saving
 * to a shared repository. loadItems keeps a copy of the input, rebuilds itemList with two volume
 * sliders, two ringtone rows and a recording switch, and publishes that list through
 * itemsLiveData, which items exposes read-only. saveData writes the kept copy into the repository
 * and asks it to save, so it does nothing until loadItems has run. onCleared disposes the
 * repository's load and save subscriptions when this ViewModel is destroyed.
 */
package com.module.fenvatec.functionsettings.doorbellaudiosettings

import app.ui.model.item.NextItem
import app.ui.model.item.IndicatorSeekBarItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.core.ActivityUtils
import com.module.core.bean.param.LanlaNexSettingsData
import com.module.fenvatec.R
import com.tencent.mars.xlog.Log
import app.common.util.ResultUtils
import app.lanlanex.LanlaNexViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity

class LanlaNexSettingsViewModel(val repository: LanlaNexViewModel) :
    ViewModel() {

    val logTag = "LanlaNexSettingsViewModel"

    val itemsLiveData = MutableLiveData<List<MultiItemEntity>>()
    val items: LiveData<List<MultiItemEntity>> = itemsLiveData

    var savedData: LanlaNexSettingsData? = null
    val itemList: MutableList<MultiItemEntity> = mutableListOf()

    fun loadItems(data: LanlaNexSettingsData) {
        // A copy of the input, not the caller's instance, is what saveData later hands to the
        // repository.
        savedData = data.copy()
        // Clearing first means a repeated call replaces the rows instead of appending a second set
        // of five.
        itemList.clear()
        val items = mutableListOf<MultiItemEntity>()

        // Rows take first arguments 0 to 4 in the order they are added; tickCount 100 / 10 gives
        // 10 ticks over the 0 to 100 range, one per 10 percent.
        val doorbellVolItem = IndicatorSeekBarItem(
            0,
            ActivityUtils.getString(R.string.remote_setting_doorbell_audio_settings_doorbell_volume),
            2, "", 8,
            min = 0,
            max = 100,
            minText = "", maxText = "",
            unit = "%",
            tickCount = 100 / 10,
            showThumb = false
        ).apply { progress = 0 }
        // The stored bell volume reaches the row through its liveData after construction, while
        // apply leaves progress at 0.
        doorbellVolItem.liveData.value = data.bellVolume
        items.add(doorbellVolItem)

        // Both ringtone rows share one title string and differ only in the ring type they carry,
        // bell here and base for the row after the base volume.
        val doorbellRingTypeItem = NextItem(
            1,
            ActivityUtils.getString(R.string.remote_setting_doorbell_audio_settings_ringtone),
            101,
            "",
            8,
            data.bellRingType,
            0
        )
        items.add(doorbellRingTypeItem)

        val baseVolItem = IndicatorSeekBarItem(
            2,
            ActivityUtils.getString(R.string.remote_setting_doorbell_audio_settings_base_station_volume),
            2, "", 8,
            min = 0,
            max = 100,
            minText = "", maxText = "",
            unit = "%",
            tickCount = 100 / 10,
            showThumb = false
        ).apply { progress = 0 }
        baseVolItem.liveData.value = data.baseVolume
        items.add(baseVolItem)

        val baseRingTypeItem = NextItem(
            3,
            ActivityUtils.getString(R.string.remote_setting_doorbell_audio_settings_ringtone),
            101,
            "",
            8,
            data.baseRingType,
            0
        )
        items.add(baseRingTypeItem)

        // The recording switch comes from a shared helper, and its on or off value is set from
        // audioRecordingEnable just below.
        val doorbellRecordItem = ResultUtils.createSwitchItem(
            4,
            ActivityUtils.getString(R.string.remote_setting_audio_settings_audio_record),
            ActivityUtils.getString(R.string.remote_setting_audio_settings_audio_record_tip)
        )
        doorbellRecordItem.liveData.value = data.audioRecordingEnable
        items.add(doorbellRecordItem)

        itemList.addAll(items)
        // Observers receive itemList itself, the same mutable list that the next loadItems clears
        // and refills.
        itemsLiveData.value = itemList
    }

    fun saveData() {
        // Before any loadItems call savedData is null and nothing is saved; the repository's
        // settings are replaced before saveSettings runs, so the save uses this copy.
        savedData?.let {
            Log.d(logTag, "saveMotionDetection : data change,save data")
            repository.settings = it
            repository.saveSettings()
        }
    }

    /**
     * Releases the repository's subscriptions only when they exist and are not yet disposed.
     */
    override fun onCleared() {
        super.onCleared()
        repository.let {
            if (it.loadSubscription != null && !it.loadSubscription!!.isDisposed) {
                it.loadSubscription!!.dispose()
            }
            if (it.saveSubscription != null && !it.saveSubscription!!.isDisposed) {
                it.saveSubscription!!.dispose()
            }
        }
    }
}
