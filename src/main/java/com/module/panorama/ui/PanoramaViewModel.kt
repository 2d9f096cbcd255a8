/*
 * Holds the panorama screen's state for one device did: LiveData for loading, run state, image
 * presence and button visibilities, plus the channel and the pending request. Construction merges
 * the start, stop and share visibility sources into one MediatorLiveData, starts a hasImage
 * observer with no lifecycle owner, and checks whether a stitched image is already on disk.
 * stopPanorama sends the end command for channelId to the settings API once the run state has left
 * -1. Writers use postValue, so they can be called from any thread, and observers see the values
 * later on the main thread.
 */
package com.module.panorama.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.module.base.app.BaseApplication
import com.module.core.bean.PanoramaRequestBody
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.tencent.mars.xlog.Log
import app.core.manager.CoreManager
import app.device.response.DeviceResponseMapper
import app.device.response.EmptyResponseParser
import app.json2.Json
import app.panorama.listener.ButtonVisibilityObserver
import app.panorama.listener.ButtonVisibilityObserver2
import app.panorama.listener.ButtonVisibilityObserver3
import app.panorama.listener.CompleteAction2
import app.panorama.listener.ErrorConsumer
import app.panorama.listener.NextConsumer
import app.panorama.listener.ViewStateObserver
import app.util2.FileUtils
import app.core.DataApiManager
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.LinkedHashMap
import java.util.Objects

class PanoramaViewModel(
    application: Application,
    val did: String
) : AndroidViewModel(application) {

    /**
     * Key of the single channel entry in both the start and the end request bodies.
     */
    @JvmField var channelId = "CH1"

    /**
     * Assigned and disposed by the fragment; holds the start request chain.
     */
    var requestDisposable: Disposable? = null
    @JvmField var imagePath: String? = null

    private val loadingStatusSource = MutableLiveData<Int>()
    val loadingStatus: LiveData<Int> = loadingStatusSource

    /**
     * Every visibility source starts as View.GONE. The Source field is the one that gets written,
     * and its paired field exposes it as LiveData.
     */
    @JvmField val startButtonVisibilitySource = MutableLiveData(View.GONE)
    @JvmField var startButtonVisibility: LiveData<Int> = startButtonVisibilitySource

    @JvmField val stopButtonVisibilitySource = MutableLiveData(View.GONE)
    @JvmField var stopButtonVisibility: LiveData<Int> = stopButtonVisibilitySource

    /**
     * Receives changes from the start, stop and share sources through the observers added in init,
     * but only while the merger itself is active.
     */
    private var buttonVisibilityMerger = MediatorLiveData<Int>()

    @JvmField val saveButtonVisibilitySource = MutableLiveData(View.GONE)
    var saveButtonVisibility: LiveData<Int> = saveButtonVisibilitySource

    @JvmField val shareButtonVisibilitySource = MutableLiveData(View.GONE)
    @JvmField var shareButtonVisibility: LiveData<Int> = shareButtonVisibilitySource

    @JvmField val cancelButtonVisibilitySource = MutableLiveData(View.GONE)
    var cancelButtonVisibility: LiveData<Int> = cancelButtonVisibilitySource

    private val hasImageSource = MutableLiveData<Boolean>()
    val hasImage: LiveData<Boolean> = hasImageSource

    @JvmField var previewProgress: Int? = 0
    /**
     * -1 until a start; stopPanorama treats -1 as nothing to stop.
     */
    @JvmField val runStateSource = MutableLiveData<Int>(-1)
    @JvmField var runState: LiveData<Int> = runStateSource

    init {
        val context: Context = application.applicationContext
        buttonVisibilityMerger.addSource(startButtonVisibility, ButtonVisibilityObserver(this, buttonVisibilityMerger))
        buttonVisibilityMerger.addSource(stopButtonVisibility, ButtonVisibilityObserver2(this, buttonVisibilityMerger))
        buttonVisibilityMerger.addSource(shareButtonVisibility, ButtonVisibilityObserver3(this, buttonVisibilityMerger))
        // observeForever needs no lifecycle owner, so ViewStateObserver gets every hasImage value
        // even with no screen attached.
        hasImage.observeForever(ViewStateObserver(this))
        checkStitchedFile()
    }

    fun checkStitchedFile() {
        // Builds userHomePath + channel + "/Panorama/" + did + "/stitching.png" (File.separator is
        // "/" on Android). For channel "c" and did "d1", the path ends in
        // c/Panorama/d1/stitching.png. imagePath gets that path when the file exists and an empty
        // string otherwise, and hasImage is posted to match.
        imagePath = File(
            FileUtils.userHomePath
                .plus(BaseApplication.getInstance().channel)
                .plus(File.separator)
                .plus("Panorama")
                .plus(File.separator)
                .plus(did)
                .plus('/')
                .plus("stitching.png")
        ).let {
            when (it.exists()) {
                true -> {
                    hasImageSource.postValue(true)
                    it.path
                }
                false -> {
                    hasImageSource.postValue(false)
                    ""
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun stopPanorama() {
        // Returns early while runState is -1, so no end command goes out for a run that never
        // started; runState is not reset here.
        if (runStateSource.value == -1) return
        Log.d("PanoramaViewModel", "stop")
        //停止预览
        val map = LinkedHashMap<String, PanoramaRequestBody.ChannelInfo>().apply {
            put(channelId, PanoramaRequestBody.ChannelInfo("end", 60, null))
        }
        val body = PanoramaRequestBody(
            map
        )
        val panoramaConstants = CoreManager.instance!!.panoramaConstants.also {
            Objects.requireNonNull(it)
        }

        val request = createDeviceParamRequest("/API/Preview/Panorama/Set", DeviceParamRequestBody(data = body))
        // The subscription is not stored, so the dispose calls in onDestroy do not cancel this
        // request; its outcome goes only to the shared consumers.
        DataApiManager.apiManager
            .settingsApi.writeSetting(did, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .map(EmptyResponseParser.INSTANCE)
            .map(DeviceResponseMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
            .subscribe(
                NextConsumer.INSTANCE,
                ErrorConsumer.INSTANCE,
                CompleteAction2.INSTANCE
            )
    }

    fun setStopButtonVisibility(visibility: Int) {
        // postValue lets listener threads call this; if several values are posted before the main
        // thread runs, only the last one is delivered.
        stopButtonVisibilitySource.postValue(visibility)
    }

    fun setLoadingStatus(loading: Int) {
        // Follows the same posting rule; the fragment's ProgressObserver receives the value.
        loadingStatusSource.postValue(loading)
    }

}
