/*
 * Turns a settings query result into the list items the fragment shows. On success it reveals the
 * content and stores a Gson deep copy of the returned ChannelBean as the view model's editable
 * pageData. It builds an item only for a setting that is present in both the range data under
 * "CH1" and the channel itself. Type choices go into a separate subItems list that is nested under
 * a header item. The finished lists replace the view model's items and subItems and are published
 * through itemsLiveData, while a failed result shows firstStub instead.
 */
package app.lanrara.ui

import android.view.View
import app.core.ActivityUtils.getString
import app.result.Result
import app.ui.model.ValueHolder
import app.ui.model.item.BaseItem
import app.common.util.ResultUtils.createSwitchItem
import app.common.util.ResultUtils.isSuccess
import app.ui.model.item.CheckItem
import app.ui.model.item.IndicatorSeekBarItem
import app.ui.model.item.RecyclerCheckItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.module.core.bean.param.LanraRaData
import com.module.fenvatec.R
import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment
import com.tencent.mars.xlog.Log

class QueryEventHandler(private val fragment: LanraRaFragment) :
    (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        Log.d(fragment.logTag, "queryEvent: $result")

        // The cast on the next lines assumes that any result isSuccess accepts is a Result.Success
        // carrying a ChannelBean.
        if (isSuccess(result)) {
            fragment.binding.contentLayout.visibility = View.VISIBLE
            fragment.dismissLoading()
            val data = (result as Result.Success<*>).data
            val viewModel = fragment.viewModel
            val channelBean = data as LanraRaData.ChannelBean
            // The lists are cleared before the range check, so a missing range leaves the view
            // model with empty lists and no itemsLiveData update.
            viewModel.items.clear()
            viewModel.subItems.clear()
            val items = mutableListOf<MultiItemEntity>()
            val subItems = mutableListOf<MultiItemEntity>()
            val itemsBean =
                viewModel.repository.rangeData?.channelInfo?.items?.get("CH1")?.items
            if (itemsBean == null) {
                Log.e("LanraRaViewModel", "get range item null")
                return
            }
            // The JSON round trip gives pageData its own object graph, so edits made on the page
            // leave the queried channelBean untouched.
            viewModel.pageData =
                Gson().fromJson(
                    Gson().toJson(channelBean),
                    LanraRaData.ChannelBean::class.java
                )
            viewModel.enableLiveData.value = ValueHolder(channelBean.lanraRaEnable)
            // The type selector is only shown when the device offers more than one choice
            var enoughLanraRaType =
                itemsBean.lanraRaType?.items?.run {
                    // For example, aiType with one entry plus normalType with one entry counts as
                    // a choice through the third test. Only aiType with one entry gives false, and
                    // no type header is built.
                    var hasChoice = aiType != null && aiType!!.items.size > 1
                    hasChoice = hasChoice || normalType != null && normalType!!.items.size > 1
                    hasChoice = hasChoice || (normalType != null && aiType != null)
                    return@run hasChoice
                } ?: false
            if (enoughLanraRaType) {
                val soundTypeBean = channelBean.lanraRaType
                if (soundTypeBean != null) {
                    val createHeaderItem = RecyclerCheckItem(1, getString(R.string.remote_setting_sd_type_tips), 3)
                    // This is true only when the channel's aiType list contains "Crying". A null
                    // or empty list gives false, and the same applies to "All_Sound" below.
                    val enableCry = soundTypeBean.aiType?.let { it.size > 0 && it.contains("Crying") } ?: false
                    val enableAll = soundTypeBean.normalType?.let { it.size > 0 && it.contains("All_Sound") } ?: false
                    // Each check item is built only when the range offers that type group, while
                    // its checked state comes from the channel.
                    if (itemsBean.lanraRaType!!.items?.aiType != null) {
                        CheckItem(
                            20,
                            getString(R.string.remote_setting_sd_crying),
                            getString(R.string.remote_setting_sd_crying_detail),
                            0, 7
                        ).apply {
                            liveData.value = enableCry
                            subItems.add(this)
                        }
                    }
                    if (itemsBean.lanraRaType!!.items?.normalType != null) {
                        CheckItem(
                            21,
                            getString(R.string.remote_setting_sd_all_the_sounds),
                            getString(R.string.remote_setting_sd_all_the_sounds_detail),
                            0, 7
                        ).apply {
                            liveData.value = enableAll
                            subItems.add(this)
                        }
                    }
                    // The header's liveData holds the subItems list itself, so the check items
                    // render nested under it rather than in the top-level items.
                    createHeaderItem.liveData.value = subItems
                    items.add(createHeaderItem)
                }
            }
            // The sensitivity seek bar appears only when both the range and the channel carry a
            // sensitivity value.
            itemsBean.lanraRaSensitivity?.let { sensitivity ->
                channelBean.lanraRaSensitivity?.let { value ->
                    IndicatorSeekBarItem(
                        2,
                        getString(R.string.remote_setting_sd_sensitivity),
                        2, "", 8,
                        min = sensitivity.min,
                        max = sensitivity.max,
                        minText = getString(R.string.remote_setting_sd_sensitivity_lowest),
                        maxText = getString(R.string.remote_setting_sd_sensitivity_highest),
                        unit = sensitivity.unitName ?: "",
                        tickCount = (sensitivity.max - sensitivity.min) / (sensitivity.minUnit?.toInt() ?: 1),
                        showThumb = false
                    ).apply {
                        liveData.value = value.toInt()
                        items.add(this)
                    }
                }
            }
            itemsBean.soundRecordEnable?.let { enable ->
                channelBean.soundRecordEnable?.run {
                    // The recording switch is added only when the range declares it and the
                    // channel's value is non-null.
                    createSwitchItem(
                        3,
                        getString(R.string.remote_setting_sd_recording)
                    ).apply {
                        liveData.value = channelBean.soundRecordEnable
                        items.add(this)
                    }
                }
            }
            itemsBean.soundDeterrenceEnable?.let { enable ->
                channelBean.soundDeterrenceEnable?.run {
                    // The deterrence switch follows the same rule as the recording switch: the
                    // range must declare it and the channel must hold a value.
                    createSwitchItem(
                        4,
                        getString(R.string.remote_setting_sd_deterrence)
                    ).apply {
                        liveData.value = channelBean.soundDeterrenceEnable
                        items.add(this)
                    }
                }
            }
            // Items are copied in only after every item is built, and a new ValueHolder is posted
            // so that observers receive the complete list.
            viewModel.items.addAll(items)
            viewModel.subItems.addAll(subItems)
            viewModel.itemsLiveData.value = ValueHolder(viewModel.items)
        } else {
            // On failure only the stub becomes visible, and the view model's lists are not
            // touched.
            fragment.binding.firstStub.visibility = View.VISIBLE
        }
    }
}
