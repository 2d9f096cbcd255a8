/*
 * Sends PTZ commands for one device to the device parameter API. sendControl and sendKeepWatch
 * each overwrite a single reused channel object, store it in a map under rsChannel and serialize
 * the wrapping data object as JSON to a fixed URL through requestDeviceParam with did. Responses
 * are parsed, passed through the error mapper and handed to handlers on the main thread. rsChannel
 * and did must be set before either send. onCleared disposes the last subscription and every
 * control subscription.
 */
package com.client.ipc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.mapper.param.ControlResponseParser
import app.device.mapper.param.ResultErrorResponseMapper
import app.device.mapper.param.EmptyDataResponseParserC
import app.device.mapper.param.PreviewStubC
import app.ipc.videoline.rx.KeepWatchErrorHandler
import app.ipc.videoline.rx.PtzErrorHandler
import app.ipc.videoline.rx.PtzKeepWatchResultHandler
import app.ipc.videoline.rx.PtzSuccessHandler
import app.json2.Json
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.bean.param.preview.PtzControlData
import com.module.core.bean.param.preview.PtzControlResponseData
import com.module.core.bean.param.preview.PtzControlResponseDataChannel
import com.module.core.bean.param.preview.PtzKeepWatchData
import com.tencent.mars.xlog.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PTZCtrlViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var rsChannel: String

    private var disposable: Disposable? = null
    private val controlDisposables = CompositeDisposable()
    var did = ""
    /**
     * One instance is reused for every sendControl call, which overwrites its fields each time.
     */
    var controlChannel =
        PtzControlData.Channel(controlCommand = "", verticalStep = 0, horizontalstep = 0)
    var keepWatchChannel = PtzKeepWatchData.Channel(command = "", index = 0)
    /**
     * A LinkedHashMap keeps insertion order. Writing an existing key replaces the value in place.
     */
    private var controlChannels = linkedMapOf<String, PtzControlData.Channel>()
    private var keepWatchChannels = linkedMapOf<String, PtzKeepWatchData.Channel>()
    private var controlResponseChannels = linkedMapOf<String, PtzControlResponseDataChannel>()
    /**
     * Built around controlChannels, which sendControl fills before serializing controlData.
     */
    var controlData = PtzControlData(channelInfo = controlChannels)
    var keepWatchData = PtzKeepWatchData(channelInfo = keepWatchChannels)
    var controlResponseData = PtzControlResponseData(channelInfo = controlResponseChannels)

    fun sendControl(command: String, horizontalStep: Int, verticalStep: Int) {
        val logMsg = buildString {
            append("rsChannel: ")
            append(rsChannel)
            append(", cmd: ")
            append(command)
            append("， horizontalStep: ")
            append(horizontalStep)
            append(", verticalStep: ")
            append(verticalStep)
            append('.')
        }
        Log.d("PTZCtrlViewModel", logMsg)
        controlChannel.controlCommand = command
        controlChannel.horizontalstep = horizontalStep
        controlChannel.verticalStep = verticalStep
        // Keyed by channel, so repeated calls on one channel leave one entry. For example, "up"
        // and then "stop" on "CH1" leave a single CH1 entry holding "stop".
        controlChannels[rsChannel] = controlChannel
        val previewManager: PreviewStubC = CoreManager.instance!!.previewStubC
        val request = createDeviceParamRequest(
            url = "/API/Preview/PtzControl/Set", body = DeviceParamRequestBody(data = controlData)
        )
        // Runs the request on the io scheduler and delivers results on the main thread. Every
        // control subscription is also kept in controlDisposables, which onCleared disposes.
        disposable = DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ControlResponseParser.INSTANCE)
            .map(ResultErrorResponseMapper.INSTANCE)
            .subscribe(PtzSuccessHandler(this), PtzErrorHandler)
            .also { controlDisposables.add(it) }
    }

    /**
     * Uses the same reuse-and-key pattern as sendControl. The fragment calls it with
     * "set_position" and index 0.
     */
    fun sendKeepWatch(command: String, index: Int) {
        keepWatchChannel.command = command
        keepWatchChannel.index = index
        keepWatchChannels[rsChannel] = keepWatchChannel
        val previewManager: PreviewStubC = CoreManager.instance!!.previewStubC
        val request = createDeviceParamRequest(
            url = "/API/Preview/PtzKeepWatch/Set", body = DeviceParamRequestBody(data = keepWatchData)
        )
        // This subscription is kept only in disposable, which any later send replaces, so
        // onCleared reaches the last one assigned.
        disposable = DataApiManager.apiManager.statusApi.requestDeviceParam(did, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(EmptyDataResponseParserC.INSTANCE)
            .map(ResultErrorResponseMapper.INSTANCE)
            .subscribe(PtzKeepWatchResultHandler.INSTANCE, KeepWatchErrorHandler)
    }

    override fun onCleared() {
        super.onCleared()
        Log.i("PTZCtrlViewModel", "onCleared")
        // takeIf skips a subscription that has already been disposed.
        disposable?.takeIf { !it.isDisposed }?.dispose()
        // After this, a CompositeDisposable disposes any disposable added to it right away.
        controlDisposables.dispose()
    }
}
