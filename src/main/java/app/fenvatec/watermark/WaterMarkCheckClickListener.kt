/*
 * Handles taps on a check item's icon or label in the watermark list. It flips that item's checked
 * value and mirrors the change into the option list that the repository's WaterMarkData holds for
 * the current channel. It then writes the whole WaterMarkData to the device through the settings
 * API. The success state is set before the request is sent. A null WaterMarkData posts an error
 * instead of sending.
 */
package app.fenvatec.watermark

import android.view.View
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.settings2.DeviceParamResponseMapper
import app.device.settings2.EmptyDataParser
import app.json2.Json
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.module.fenvatec.R
import app.ui.model.ValueHolder
import app.ui.model.item.CheckItem
import com.module.fenvatec.general.watermark.WaterMarkFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WaterMarkCheckClickListener internal constructor(private val fragment: WaterMarkFragment) :
    OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        checkIfCheckEvent(adapter, view, position)
    }

    private fun checkIfCheckEvent(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on any other child view in the row are ignored.
        if (view.id == R.id.iv_check || view.id == R.id.tv_check) {
            // The adapter data is read as CheckItem entries only, both here and in the loop below.
            val item = adapter.data[position] as CheckItem
            val checked = item.liveData.value as Boolean?
            for (baseItem in adapter.data) {

                val checkItem = baseItem as CheckItem
                // The loop scans every entry but acts only on the tapped one, found by equality.
                if (item == checkItem) {
                    // The new value is the negation of the value read before the loop. For
                    // example, if a checked timestamp item (id 1) is tapped, it becomes false and
                    // "time" is removed.
                    checkItem.liveData.setValue(!checked!!)
                    val viewModel = fragment.viewModel
                    // item type 1 toggles the timestamp option, type 2 the logo option
                    if (checkItem.id == 1) {
                        if (checkItem.liveData.value == true) {
                            // The safe calls make a missing WaterMarkData, channel entry or option
                            // list skip this edit without notice, while the check itself still
                            // flips.
                            viewModel.repository.waterMarkData?.channelInfo?.get(viewModel.channelId)
                                ?.watarMarkOption?.add("time")
                        } else {
                            viewModel.repository.waterMarkData?.channelInfo?.get(viewModel.channelId)
                                ?.watarMarkOption?.remove("time")
                        }
                    }
                    if (checkItem.id == 2) {
                        if (checkItem.liveData.value == true) {
                            viewModel.repository.waterMarkData?.channelInfo?.get(viewModel.channelId)
                                ?.watarMarkOption?.add("logo")
                        } else {
                            viewModel.repository.waterMarkData?.channelInfo?.get(viewModel.channelId)
                                ?.watarMarkOption?.remove("logo")
                        }
                    }
                    // The repository also serves as the state holder that is handed to both result
                    // consumers.
                    val liveState = viewModel.repository
                    if (liveState.waterMarkData == null) {
                        liveState.mutableErrorState.setValue(ValueHolder("TimeSettings data is null"))
                        // The other entries never match the tapped item, so continue ends the work
                        // without sending a request.
                        continue
                    }
                    // Success is signalled before the write is sent, and the consumers receive the
                    // actual outcome later.
                    liveState.mutableSuccessState.setValue(ValueHolder(true))
                    // CoreManager.instance is asserted non-null here. Its plainMarkerTen value is
                    // passed to DeviceParamResponseMapper.
                    val paramApi = CoreManager.instance!!.plainMarkerTen
                    val deviceId = liveState.deviceId
                    val waterMarkData = liveState.waterMarkData!!
                    // The body carries the full WaterMarkData, so the options of every channel are
                    // sent, not only the edited one.
                    val request = createDeviceParamRequest(
                        "/API/General/WaterMark/Set",
                        DeviceParamRequestBody(data = waterMarkData)
                    )
                    // subscribeOn runs the write on an IO thread. observeOn moves both map steps
                    // and the subscriber to the main thread, and EmptyDataParser runs before
                    // DeviceParamResponseMapper.
                    DataApiManager.apiManager.settingsApi
                        .writeSetting(deviceId, Json.toJson(request))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(EmptyDataParser.INSTANCE)
                        .map(DeviceParamResponseMapper(paramApi))
                        .subscribe(
                            WaterMarkSuccessConsumer(liveState),
                            WaterMarkFailureConsumer(liveState)
                        )
                }
            }
        }
    }
}
