/*
 * Backs a camera playback screen: it asks the device for the recordings of a day or a month, turns
 * record lists into batched thumbnail requests and loads thumbnail bitmaps for the timeline and
 * the record list. Each device query goes through DataApiManager as a JSON parameter request and
 * is answered on the main thread into LiveData events that the UI observes. Thumbnail work is
 * throttled by addRecord, flushPending and flushBuffer, which share pendingRecords, bufferList and
 * isFlushScheduled. actViewModel and repository must be assigned before any query and before
 * onCleared runs, because onCleared reads repository.
 */
package com.client.ipc.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.json2.Json
import app.core.manager2.LoadResult
import app.core.manager2.VideoRecord
import app.core.manager2.RecordByDay
import app.core.manager2.RecordMapper
import app.core.manager2.RecordByDayParser
import app.core.manager2.RecordByDayRequest
import app.core.manager2.RecordByMonth
import app.core.manager2.RecordPermissionMapper
import app.core.manager2.RecordByMonthParser
import app.core.manager2.RecordByMonthRequest
import app.core.manager2.ThumbnailRequest
import app.core.manager2.ThumbnailRequestItem
import app.core.manager2.VideoThumbnailParser
import app.recorder.Box
import app.glide.thumb.CacheHolder
import app.glide.thumb.ExternalDiskCache
import app.glide.generated.AppRequestBuilder
import app.glide.generated.AppRequestManager
import app.preview.playback.DayRecordConsumer
import app.preview.playback.PlaybackSession
import app.preview.playback.RecordErrorLogger
import app.preview.playback.RecordQueryConsumer
import app.preview.playback.RecordQueryErrorConsumer
import app.preview.playback.RecordResultMapper
import app.video.thumbnail.ThumbnailInfo
import app.ipc.videoline.rx.DayRecordGrouper
import app.ipc.videoline.rx.DateFormats
import app.ipc.videoline.rx.RecordListUpdater
import app.ipc.videoline.rx.ThumbnailErrorHandler
import app.ipc.videoline.rx.ThumbnailRecordMapper
import app.ipc.videoline.rx.TotalVideosErrorHandler
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.request.RequestOptions
import com.client.ipc.R
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.tencent.mars.xlog.Log
import com.obrora.uikit.timeline.VideoTimeLine
import app.core.ActivityUtils
import app.core.DataApiManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

class IpcVideoLineViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val tag: String = "IpcVideoLineViewModel"

    /**
     * Read by the default argument of queryDayRecord, by the deviceKey initializer and by
     * toThumbnailParam, so it must be set before any of these run.
     */
    lateinit var actViewModel: IpcActivityViewModel
    /**
     * The session whose deviceId addresses every request; it also holds the day and month query
     * subscriptions, which onCleared disposes.
     */
    lateinit var repository: PlaybackSession
    /**
     * Returned by loadThumbnail whenever no image could be loaded, and by TimeLineAdapter as the
     * timeline's default thumbnail.
     */
    lateinit var defaultBitmap: Bitmap

    private val syncEvent: MutableLiveData<Box<Boolean>> = MutableLiveData()
    val stateEvent: MutableLiveData<Box<Boolean>> = MutableLiveData()
    val searchErrorEvent: MutableLiveData<Box<LoadResult<String>>> = MutableLiveData()
    private val monthRecordEvent: MutableLiveData<Box<LoadResult<RecordByMonth>>> = MutableLiveData()
    val monthRecordResult: LiveData<Box<LoadResult<RecordByMonth>>> = monthRecordEvent
    val loadEvent: MutableLiveData<Box<Boolean>> = MutableLiveData()
    val errorEvent: MutableLiveData<Box<LoadResult<String>>> = MutableLiveData()
    val errorResult: LiveData<Box<LoadResult<String>>> = errorEvent
    private val dayRecordEvent: MutableLiveData<Box<LoadResult<RecordByDay>>> = MutableLiveData()
    val dayRecordResult: LiveData<Box<LoadResult<RecordByDay>>> = dayRecordEvent

    var recordListLiveData: MutableLiveData<List<com.chad.library.adapter.base.entity.node.BaseNode>> = MutableLiveData()
    /**
     * Points at the same LiveData object as recordListLiveData when the model is built. Because
     * both are var, assigning a new object to one later does not change the other.
     */
    var recordListResult: MutableLiveData<List<com.chad.library.adapter.base.entity.node.BaseNode>> = recordListLiveData


    val timeRange: MutableLiveData<RecordByDay> by lazy {
        MutableLiveData()
    }

    val timeLineData: MutableLiveData<TimeLineAdapter> by lazy {
        MutableLiveData()
    }

    val isHorizontal: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val thumbnailLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val deviceKey: MutableLiveData<String> by lazy {
        // Built from actViewModel's year, month and day the first time it is read, and never
        // updated afterwards. For example, year 2024, month 5 and day 3 give "2024/5/3".
        MutableLiveData("${actViewModel.year}/${actViewModel.month}/${actViewModel.day}")
    }

    val selectedIndex: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    val loadMoreFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val isQuerying: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }


    val isRecording: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val isTablet: MutableLiveData<Boolean> by lazy {
        MutableLiveData(ActivityUtils.isTablet())
    }

    val playbackGridMode: MutableLiveData<Boolean?> by lazy {
        MutableLiveData(ConfigStore.userConfig?.isPlaybackGridMode())
    }

    val isRefreshing: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val isSwitching: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val isEmpty: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val findOtherVideos: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val title: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Holds the batch of records currently being sent for thumbnails, at most ten. It is cleared
     * only by flushBuffer, not by flushPending.
     */
    val pendingRecords: CopyOnWriteArrayList<VideoRecord> by lazy {
        CopyOnWriteArrayList<VideoRecord>()
    }

    /**
     * Holds records that arrive while a batch is in flight; flushBuffer moves them into
     * pendingRecords up to ten at a time.
     */
    private val bufferList: CopyOnWriteArrayList<VideoRecord> by lazy {
        CopyOnWriteArrayList<VideoRecord>()
    }

    /**
     * Becomes true when addRecord starts a batch and is reset only when flushBuffer finds both
     * lists empty, so only one thumbnail chain is started at a time through addRecord.
     */
    private var isFlushScheduled = false

    private var thumbnailDisposable: Disposable? = null
    var queryDisposable: Disposable? = null

    val thumbnailSearch: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }
    @JvmField var currentDay: String? = null

    //时间轴信息
    @JvmField val timeLineEventColor = ActivityUtils.getColor(R.color.time_line_event_color)

    /**
     * Each icon is scaled once, at construction, to a 24 dp square without filtering (see
     * scaleIcon).
     */
    @JvmField val normalIcon: Bitmap = scaleIcon(ImageUtils.getBitmap(R.drawable.ic_normal))
    @JvmField val motionIcon: Bitmap = scaleIcon(ImageUtils.getBitmap(R.drawable.ic_motion))
    @JvmField val soundIcon: Bitmap = scaleIcon(ImageUtils.getBitmap(R.drawable.ic_sound_gray))
    @JvmField val personIcon: Bitmap = scaleIcon(ImageUtils.getBitmap(R.drawable.ic_filter_person))
    @JvmField val vehicleIcon: Bitmap = scaleIcon(ImageUtils.getBitmap(R.drawable.ic_vehicle))
    @JvmField val petIcon: Bitmap = scaleIcon(ImageUtils.getBitmap(R.drawable.ic_pet))
    @JvmField val noConnectedIcon: Bitmap = scaleIcon(ImageUtils.getBitmap(R.drawable.ic_noconnected))
    @JvmField val connectedIcon: Bitmap = scaleIcon(ImageUtils.getBitmap(R.drawable.ic_connected))

    fun toggleGridMode() {
        // Flips the in-memory mode first. The stored setting is written under "playback_grid_mode"
        // only when it differs from the new value. With no user config, the change stays in memory
        // only.
        playbackGridMode.value = !playbackGridMode.value!!
        isSwitching.value = false
        ConfigStore.userConfig?.let { sp ->
            if (playbackGridMode.value != sp.isPlaybackGridMode()) {
                sp.setBoolean("playback_grid_mode", playbackGridMode.value!!)
            }
        }

    }

    /**
     * Reports whether a thumbnail for this record is already on disk. It uses the ThumbnailInfo
     * from toThumbnailParam as the cache key, so the same record always maps to the same cached
     * file.
     */
    fun loadThumbnailFile(record: VideoRecord): Boolean {
        val context = getApplication<Application>()
        val key = toThumbnailParam(record)
        // The shared ExternalDiskCache is created the first time any caller needs it and is reused
        // after that.
        if (CacheHolder.instance == null) {
            CacheHolder.instance = ExternalDiskCache(context)
        }
        val thumbnailFile = CacheHolder.instance?.getCachedFile(key)
        val exists = FileUtils.isFileExists(thumbnailFile)
        if (exists) {
            // An already set path is kept; the cached file's path is filled in only when the
            // record has none.
            if (record.thumbnailPath.isEmpty()) {
                record.thumbnailPath = thumbnailFile!!.path
            }
        }
        return exists
    }

    @JvmOverloads
    fun queryDayRecord(date:String = "${actViewModel.month}/${actViewModel.day}/${actViewModel.year}"){
        // Recorded before the online check, so currentDay names the requested day even when the
        // query is refused.
        currentDay = date
        isQuerying.value=true
        val isOnline = actViewModel.onlineState().value == true
        Log.d(tag, "queryDayRecord dev online: $isOnline")

        // When offline, an Error result is posted to errorEvent and no request is sent.
        if (!isOnline) {
            errorEvent.value = Box(LoadResult.Error(IllegalStateException("Device is offline")))
            return
        }

        // With no filter list set, the method returns here without a request and without any
        // event. Otherwise the filter becomes the record types to search on channel CH1.
        val dateInfo =actViewModel.filterList.value?.let {
            RecordByDayRequest(
                channel = mutableListOf("CH1"),
                streamType = "MainStream",
                recordType = it,
                startDate = date,
                startTime = "00:00:00",
                endDate = date,
                endTime = "23:59:59"
            )
        } ?: return

        val session = repository
        loadEvent.value = Box(true)
        val api = CoreManager.instance!!.recordConstants
        val request = createDeviceParamRequest(
            "/API/Playback/SearchRecordByDay/Get",
            DeviceParamRequestBody(data = dateInfo)
        )
        // The subscription is stored on the session so onCleared can dispose it. Because observeOn
        // comes before both map steps, parsing and mapping run on the main thread.
        session.playSubscription = DataApiManager.apiManager.statusApi
            .requestDeviceParam(session.deviceId, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(RecordByDayParser(api))
            .map(RecordMapper(api))
            .subscribe(
                // onNext
                RecordQueryConsumer(loadEvent, session, dayRecordEvent, errorEvent, dateInfo) as io.reactivex.functions.Consumer<Any>,
                // onError
                RecordQueryErrorConsumer(loadEvent, errorEvent, session),
                // onComplete
                Functions.EMPTY_ACTION,
                // onSubscribe
                Functions.emptyConsumer())
    }

    /**
     * Queries which days of the given month have recordings. It uses the same online check and
     * offline error as queryDayRecord but posts no loading event.
     */
    fun queryMonthRecord( month: String) {

        val isOnline = actViewModel.onlineState().value == true
        Log.d(tag, "queryMonthRecord dev online: $isOnline")

        if (!isOnline) {
            errorEvent.value = Box(LoadResult.Error(IllegalStateException("Device is offline")))
            return
        }

        val dateInfo = RecordByMonthRequest(
            streamType = "MainStream",
            startDate = month
        )

        val session = repository
        val api = CoreManager.instance!!.recordConstants
        val request = createDeviceParamRequest(
            "/API/Playback/SearchRecordByMonth/Get",
            DeviceParamRequestBody(data = dateInfo)
        )
        // Stored as the session's progressSubscription, separate from the day query, so both can
        // be in flight and both are disposed in onCleared.
        session.progressSubscription = DataApiManager.apiManager.statusApi
            .requestDeviceParam(session.deviceId, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(RecordByMonthParser(api))
            .map(RecordPermissionMapper(api))
            .subscribe(
                // onNext
                DayRecordConsumer(session, monthRecordEvent) as io.reactivex.functions.Consumer<Any>,
                // onError
                RecordErrorLogger(session),
                // onComplete
                Functions.EMPTY_ACTION,
                // onSubscribe
                Functions.emptyConsumer())

    }

    @SuppressLint("CheckResult")
    fun dispatchRecords(records: List<VideoRecord>) {
        Observable.just(records)
            .subscribeOn(Schedulers.io())
            .subscribe(
                // onNext
                DayRecordGrouper(this),
                // onError
                TotalVideosErrorHandler(this),
                // onComplete
                Functions.EMPTY_ACTION,
                // onSubscribe
                Functions.emptyConsumer())
    }

    fun addRecord(record: VideoRecord) {
        // While no batch is in flight a record goes into the pending batch; while one is, it waits
        // in bufferList, so pendingRecords holds only what was sent and one thumbnail request never
        // carries more than ten items. A record already in either list is not added again.
        if (!isFlushScheduled && pendingRecords.size < 10 && !pendingRecords.contains(record)) {
            pendingRecords.add(record)
        } else if (!pendingRecords.contains(record)) {
            if (!bufferList.contains(record)) {
                bufferList.add(record)
            }
        }

        // A batch is sent either when it is full at ten, or when it has records and nothing is
        // waiting behind it. For example, three records added in a row with an empty buffer send
        // the first one right away, and the next two wait in bufferList for flushBuffer.
        if (pendingRecords.size == 10 || (pendingRecords.size > 0 && bufferList.size == 0)) {
            if (!isFlushScheduled) {
                isFlushScheduled = true

                flushPending()
            }
        }
    }

    private fun scaleIcon(bitmap: Bitmap): Bitmap {
        return Bitmap.createScaledBitmap(
            bitmap, ActivityUtils.dp2px(24f), ActivityUtils.dp2px(24f), false
        )
    }

    /**
     * Formats a record's length as a clock string with ":" replaced by an apostrophe and a closing
     * double quote added.
     */
    fun formatDuration(videoRecord: VideoRecord): String {
        // Both times are parsed with the same pattern on the same day, so the difference is the
        // length in milliseconds.
        val length = TimeUtils.string2Millis(videoRecord.endTime, DateFormats.time) -
                TimeUtils.string2Millis(videoRecord.startTime, DateFormats.time)
        // millis2String formats in the default time zone, so the zone offset is subtracted to make
        // the length display as a time of day from midnight. Lengths over one hour use rawOffset
        // and the full time pattern. Shorter lengths use getOffset and the minute-second pattern.
        val vd = if (length > 60 * 60 * 1000L) {
            val offset = TimeZone.getDefault().rawOffset
            TimeUtils.millis2String(
                length - offset,
                DateFormats.time
            )
        } else {
            TimeUtils.millis2String(
                length - TimeZone.getDefault().getOffset(length),
                DateFormats.minuteSecond
            )
        }

        // For example, a 90-second record whose pattern gives "01:30" comes back as 01'30".
        return StringBuilder().apply {
            append(vd.replace(":", "\'"))
            append('\"')
        }.toString()
    }

    fun flushBuffer() {
        // The batch just handled is cleared, so pending is empty before the next batch is taken
        // from the front.
        if (pendingRecords.isNotEmpty()) {
            pendingRecords.clear()
        }

        if (pendingRecords.size == 0 && bufferList.size == 0) {
            isFlushScheduled = false
        } else {
            // With more than ten buffered, only the first ten move, which keeps each request at
            // the ten-item limit. A copy of the sublist is taken before adding and removing, since
            // both steps change bufferList.
            if (bufferList.size > 10) {
                pendingRecords.addAll(bufferList.subList(0, 10).toList())

                bufferList.removeAll(bufferList.subList(0, 10).toList())
            } else {
                pendingRecords.addAll(bufferList)

                bufferList.clear()
            }

            // After a refill this condition holds whenever pendingRecords is not empty, so each
            // call either sends the next batch or leaves isFlushScheduled false.
            if (pendingRecords.size == 10 || (pendingRecords.size > 0 && bufferList.size == 0)) {
                flushPending()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun flushPending() {
        val items = pendingRecords.map { r ->
            ThumbnailRequestItem(
                channel = r.channel,
                recordId = r.recordId,
                diskEventId = r.diskEventId,
                startDate = r.startDate,
                startTime = r.startTime,
                endDate = r.endDate,
                endTime = r.endTime
            )
        }
        val tnRequest = ThumbnailRequest(items.toMutableList())

        val session = repository
        val api = CoreManager.instance!!.recordConstants
        val request = createDeviceParamRequest(
            "/API/Playback/SearchThumbnail/Get",
            DeviceParamRequestBody(data = tnRequest)
        )
        // The response is parsed on the main thread, because observeOn precedes the map steps. The
        // session-level RecordResultMapper then expands it into an Observable that is flattened.
        val thumbnails = DataApiManager.apiManager.statusApi
            .requestDeviceParam(session.deviceId, Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(VideoThumbnailParser.INSTANCE)
            .map(app.core.manager2.RecordResultMapper(api))
            .flatMap(RecordResultMapper(session) as io.reactivex.functions.Function<Any, Observable<Any>>)

        thumbnailDisposable = thumbnails
            .flatMap(ThumbnailRecordMapper(this) as io.reactivex.functions.Function<Any, Observable<Any>>)
            .subscribe(
                // onNext
                RecordListUpdater(this),
                // onError
                ThumbnailErrorHandler(this),
                // onComplete
                Functions.EMPTY_ACTION,
                // onSubscribe
                Functions.emptyConsumer())
    }

    /**
     * Builds the key that identifies a record's thumbnail. It uses the device serial number, a
     * fixed channel of 0, the start date and time, and the record and disk event ids, so records
     * that differ in any of these get separate cache entries.
     */
    fun toThumbnailParam(videoRecord: VideoRecord): ThumbnailInfo {
        return ThumbnailInfo(
            actViewModel.previewConfig.serialNumber,
            0,
            videoRecord.startDate,
            videoRecord.startTime,
            videoRecord.recordId,
            videoRecord.diskEventId
        )
    }

    @SuppressLint("CheckResult")
    fun loadThumbnail(context: Context, fileName: String): Bitmap {
        val requestOptions = RequestOptions()
        requestOptions.dontAnimate()
        // DATA caches the fetched source on disk; RGB_565 uses two bytes per pixel instead of
        // four. Network loads time out after 10000 ms.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA)
        requestOptions.set(HttpGlideUrlLoader.TIMEOUT, 10000)
        val decodeFormat = DecodeFormat.PREFER_RGB_565
        requestOptions.set(Downsampler.DECODE_FORMAT, decodeFormat).set(GifOptions.DECODE_FORMAT, decodeFormat)
        var bmp: Bitmap? = null
        val cfName: Any = if (fileName.isEmpty()) R.drawable.ic_home_dev_default_thumbnail else fileName
        val width = ActivityUtils.dp2px(100f)
        val height = ActivityUtils.dp2px(56f)
        val cornerRadius1: Int = ActivityUtils.dp2px(4f)
        val err_holder = R.drawable.ic_default_placeholder_image

        // The host may be an Activity or a Fragment; loading stops once it is destroyed
        val canLoad = when (val host: Any = context) {
            is Activity -> !host.isDestroyed
            is Fragment -> {
                if (host.activity == null || host.requireActivity()
                        .isDestroyed
                ) {
                    false
                } else {
                    true
                }
            }

            else -> true
        }

        bmp = if (!canLoad) {
            null
        } else {
            val scaled = (Glide.with(context) as AppRequestManager).asBitmap().load(cfName)
                .placeholder(err_holder)
                .error(err_holder)
                .apply(requestOptions)
            val builder = (scaled as AppRequestBuilder<Bitmap>)
                .skipMemoryCache(true)
                .transform(CenterCrop(), RoundedCorners(cornerRadius1))
            val target = builder.submit(width, height)
            // Blocks until Glide has decoded the image. Glide's future target refuses this on the
            // main thread, so callers must already be on a background thread. The image is copied
            // so that the target can be cleared and its resources returned to Glide.
            try {
                val loaded = target.get()
                loaded.copy(loaded.config ?: Bitmap.Config.ARGB_8888, false)
            } finally {
                Glide.with(context).clear(target)
            }
        }

        // The loaded image is scaled again to the same 100×56 dp with filtering, so every returned
        // bitmap has one fixed size.
        return if (bmp == null) defaultBitmap else Bitmap.createScaledBitmap(
            bmp!!,
            ActivityUtils.dp2px(100f),
            ActivityUtils.dp2px(56f),
            true
        )
    }

    //Adapter for view timeline
    inner class TimeLineAdapter(
        val videoRecords: List<VideoTimeLine.Record>, val recordCount: Int
    ) : VideoTimeLine.VideoDataSource {
        /**
         * Reads the view model's defaultBitmap each time it is called, so the default image is the
         * one assigned most recently.
         */
        override fun defaultThumbnail(): Bitmap = defaultBitmap

        /**
         * Indexes the list directly; a position outside it throws IndexOutOfBoundsException.
         */
        override fun getRecord(position: Int): VideoTimeLine.Record = videoRecords[position]
    }


    /**
     * Stops the day, month, thumbnail and query streams so that no results are posted after the
     * model is gone. repository must be initialized here, or reading it throws.
     */
    override fun onCleared() {
        super.onCleared()
        repository.progressSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        repository.playSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        thumbnailDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }

            // Logged after disposing, so the value shows whether disposal took effect.
            Log.d(
                tag,
                StringBuilder().apply {
                    append("is searchThumbnailDispose : ")
                    append(it.isDisposed)
                }.toString()
            )
        }
        // The thumbnail and query handles are cleared, but the session's two subscriptions stay
        // referenced on the session.
        thumbnailDisposable = null

        queryDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        queryDisposable = null
    }
}
