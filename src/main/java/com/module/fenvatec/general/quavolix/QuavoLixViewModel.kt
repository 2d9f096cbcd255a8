/*
 * Holds one channel's zone edits and writes them back to the device. The view reports rectangles
 * through onRectsChanged, which rescales them into channel's zone list and updates dirtyLive by
 * comparing channel with the store's copy. saveZoneInfo puts channel into the store's data, sends
 * that data as a settings write and posts Loading and then the outcome on emptyResult. The caller
 * must set channel before rectangles arrive or a save starts.
 */
package com.module.fenvatec.general.quavolix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.manager.CoreManager
import app.json2.Json
import app.device.settings2.EmptyResponseParser
import app.device.settings2.OwnedSuccessMapperI
import app.result.Result
import quavolix.QuavoLixErrorConsumer
import quavolix.QuavoLixEventForwarder
import quavolix.QuavoLixStore
import app.ui.model.ValueHolder
import widget.zone.ZoneRect
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.QuavoLixData
import com.module.core.bean.param.createDeviceParamRequest
import com.tencent.mars.xlog.Log
import com.obrora.uikit.quavolix.QuavoLixView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.core.DataApiManager

/**
 * The store is shared with the code that builds this model through ViewModelFactory. Its channel
 * is the baseline for hasChanged, and its data is the request body.
 */
class QuavoLixViewModel(
    val repository: QuavoLixStore,
) : ViewModel(), QuavoLixView.RectsChangeListener {
    /**
     * The working copy being edited. onRectsChanged replaces its zoneInfo, and saveZoneInfo does
     * nothing while it is null.
     */
    var channel: QuavoLixData.ChannelBean? = null
    private val tag = "QuavoLixViewModel"
    val loadingMutable = MutableLiveData<ValueHolder<Boolean>>()
    val loading: LiveData<ValueHolder<Boolean>> = loadingMutable
    val stringResultMutable =
        MutableLiveData<ValueHolder<Result<String>>>()
    val stringResult: LiveData<ValueHolder<Result<String>>> = stringResultMutable
    val channelResultMutable =
        MutableLiveData<ValueHolder<Result<QuavoLixData.ChannelBean>>>()
    val channelResult: LiveData<ValueHolder<Result<QuavoLixData.ChannelBean>>> = channelResultMutable
    private val emptyResultMutable =
        MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val emptyResult: LiveData<ValueHolder<Result<EmptyData>>> = emptyResultMutable

    val dirtyLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val enabledMutable: MutableLiveData<ValueHolder<Boolean>> by lazy {
        MutableLiveData()
    }
    /**
     * Reading enabledMutable here creates the lazy value during construction, and the same holds
     * for the selected, reset and cancel pairs below.
     */
    val enabledLive: LiveData<ValueHolder<Boolean>> = enabledMutable
    val selectedMutable: MutableLiveData<ValueHolder<Boolean>> by lazy {
        MutableLiveData()
    }
    val selectedLive: LiveData<ValueHolder<Boolean>> = selectedMutable
    val resetMutable: MutableLiveData<ValueHolder<Boolean>> by lazy {
        MutableLiveData()
    }
    val resetLive: LiveData<ValueHolder<Boolean>> = resetMutable
    val cancelMutable: MutableLiveData<ValueHolder<Boolean>> by lazy {
        MutableLiveData()
    }
    val cancelLive: LiveData<ValueHolder<Boolean>> = cancelMutable
    val rectsMutable = MutableLiveData<List<ZoneRect>>()
    var rects: LiveData<List<ZoneRect>> = rectsMutable

    val rectList = mutableListOf<ZoneRect>()

    /**
     * Zones are sorted by top edge, then each view rect is divided by the scale into x, y, width
     * and height. For example, left 100, top 50, right 300, bottom 250 with scaleX 2 and scaleY
     * 2.5 gives (50, 20, 100, 80). toInt truncates, so 50.5 becomes 50.
     */
    override fun onRectsChanged(rectData: List<ZoneRect>, scaleX: Float, scaleY: Float) {
        val zones = mutableListOf<QuavoLixData.ZoneInfo>()
        rectData.sortedBy { it.top }.forEach { rect ->
            val rawRect = QuavoLixData.Rect(
                (rect.left / scaleX).toInt(),
                (rect.top / scaleY).toInt(),
                ((rect.right - rect.left) / scaleX).toInt(),
                ((rect.bottom - rect.top) / scaleY).toInt()
            )
            zones.add(QuavoLixData.ZoneInfo(rawRect))
        }
        // The whole list is replaced. channel must be non-null here, or the !! throws.
        channel!!.zoneInfo = zones

        dirtyLive.value = hasChanged()
    }

    /**
     * Returns true only when both channel and the store's channel exist and differ by equals. With
     * no working copy or no baseline, it reports no change.
     */
    fun hasChanged(): Boolean {
        channel?.let {
            val quavoLixChannel = repository.channel
            return quavoLixChannel != null && channel != quavoLixChannel
        }
        return false
    }

    fun saveZoneInfo() {
        channel?.let {
            // The put happens before the baseline check, so the copy reaches the store's data even
            // on the error path. If data or channelInfo is null, the put is skipped.
            repository.data?.channelInfo?.put("CH1", it)
            // Without a baseline channel, nothing is sent and an error result is posted instead.
            if (repository.channel == null) {
                emptyResultMutable.value = ValueHolder(Result.Error(IllegalStateException("privacy zone data is null")))
            } else {
                loadingMutable.value = ValueHolder(true)
                emptyResultMutable.value = ValueHolder(Result.Loading)
                val deviceParamApi = CoreManager.instance!!.settingsMisc
                val did = repository.did
                val param = repository.data!!
                val request = createDeviceParamRequest(
                    "/API/General/VideoCover/Set",
                    DeviceParamRequestBody(data = param)
                )
                Log.d("QuavoLixManager", "saveData = $request")
                // The write runs on the io scheduler, and its result is parsed and mapped on the
                // main thread before the forwarder or error consumer posts it to emptyResult. The
                // disposable is kept on the store so the write can be cancelled from there.
                repository.saveDisposable = DataApiManager.apiManager.settingsApi.writeSetting(did, Json.toJson(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(EmptyResponseParser.INSTANCE)
                    .map(OwnedSuccessMapperI(deviceParamApi) as io.reactivex.functions.Function<Any, Result<Boolean>>)
                    .subscribe(
                        QuavoLixEventForwarder(emptyResultMutable),
                        QuavoLixErrorConsumer(emptyResultMutable)
                    )
            }
        }
    }
}
