/*
 * Holds the device-list screen state: the device entries, a grid-mode flag, a do-not-disturb flag
 * and per-device status. On creation it subscribes to the channel table and to the device list,
 * and passes list results to DeviceListSubscriber together with this model. Status arrays given to
 * updateDeviceStatus patch the matching entries in place. updateVisibleDevices stops running
 * players and records which entries were playing or showing controls, so that
 * refreshVisibleDevices can show those controls again later. onCleared cancels the held
 * subscriptions and detaches each device from its player.
 */
package com.module.device.devicelist

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.session.ValueHolder
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.json2.Json
import app.device.ChannelSubscriber
import app.device.DbHelper
import app.device.DeviceRepository
import app.data.entity.Device
import app.device.devicelist.handlers.DeviceListLoadingRunnable
import app.device.devicelist.handlers.DeviceListSubscriber
import app.device.devicelist.handlers.EmptyVoidConsumer
import app.device.devicelist.handlers.LoadingErrorConsumer
import app.device.devicelist.handlers.LoadingStartConsumer
import app.device.live.entity.BasePlayEntity
import app.player.PlayerRegistry
import com.module.core.bean.DeviceStatusInfo
import com.module.core.bean.push.PushNoDisturbRequestBody
import com.tencent.mars.xlog.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.DataApiManager
import org.reactivestreams.Subscription

@SuppressLint("StaticFieldLeak")
class DeviceListViewModel(@JvmField val context: Context) : ViewModel() {

    var devListSubscription: Subscription? = null
    var loading = false
    var lastStatusInfos: Array<DeviceStatusInfo>? = null
    var cachedDevices: List<Device>? = null
    var refreshing = false
    /**
     * The config is read only on first access, and falls back to false when there is no user
     * config or no stored key.
     */
    val gridModeLazy = lazy { MutableLiveData(ConfigStore.userConfig?.getBoolean("device_grid_mode", false) ?: false) }
    val gridMode get() = gridModeLazy.value
    val notDisturbEnabled = MutableLiveData(false)
    /**
     * Read-only view of notDisturbEnabled: toggleNotDisturb reads it, and setNotDisturb writes the
     * backing field.
     */
    @JvmField val notDisturb: LiveData<Boolean> = notDisturbEnabled
    @JvmField var excludedDevice: BasePlayEntity? = null
    val spanCount = 3
    @JvmField val devices = ArrayList<BasePlayEntity>()
    var pendingCount = 0
    @JvmField val devicesLiveData = MutableLiveData<List<BasePlayEntity>>()
    val devicesData: LiveData<List<BasePlayEntity>> = devicesLiveData
    val deviceMap = HashMap<PlayerRegistry.PlayerKey, BasePlayEntity>()
    val visibleDevices = ArrayList<BasePlayEntity>()
    val notDisturbResult = MutableLiveData<ValueHolder<Boolean>>()
    val notDisturbResultData: LiveData<ValueHolder<Boolean>> = notDisturbResult
    /**
     * This is read once at construction, while userIdLazy reads at first access, so the two can
     * differ. Both throw if appConfig is null.
     */
    val userId: String = ConfigStore.appConfig!!.getLatestUserId() ?: ""
    var currentDevice: BasePlayEntity? = null
    val userIdLazy = lazy { ConfigStore.appConfig!!.getLatestUserId() ?: "" }
    private var channelSubscription: Subscription? = null

    init {
        DeviceRepository.subscription?.cancel()
        DbHelper.getRoomDatabase().deviceChannelDao()
            .observeAllChannels()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { channelSubscription = it }.subscribeWith(ChannelSubscriber())
        Log.d("DeviceListViewModel", "getDevList")
        devListSubscription?.cancel()
        // The subscriber receives this model, so list results are applied from the main thread.
        DeviceRepository.getAllDevices().observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(DeviceListSubscriber(this))
    }

    /**
     * Requests the negation of the current flag, and does nothing if the flag has no value. The
     * local flag is not flipped here. Completion goes to DeviceListLoadingRunnable with the old
     * value, and errors go to LoadingErrorConsumer.
     */
    fun toggleNotDisturb() {
        notDisturb.value?.let {
            Log.i("DeviceListViewModel", "notDisturb, enable: ${!it}")
            // Accessing the push API initializes it before the request is sent
            DataApiManager.apiManager.mediaApi
            val body = PushNoDisturbRequestBody(!it)
            DataApiManager.apiManager.mediaApi.setPushNotDisturb(Json.toJson(body))
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(LoadingStartConsumer.INSTANCE)
                .subscribe(EmptyVoidConsumer.INSTANCE, LoadingErrorConsumer.INSTANCE, DeviceListLoadingRunnable(this, it))
        }
        
    }

    /**
     * Skips posting when the value is unchanged. Because postValue applies later, this check still
     * sees the old value while a post is pending.
     */
    fun setNotDisturb(value: Boolean) {
        if (notDisturbEnabled.value != value) {
            notDisturbEnabled.postValue(value)
        }
    }

    /**
     * Compares every device with every info by did. Example: for a device on channel 2, privacy
     * [1,2] turns privacy on and resets its play flag; a later [1] turns it off. A null status
     * leaves privacy and timezone untouched.
     */
    fun updateDeviceStatus(infoList: Array<DeviceStatusInfo>) {
        lastStatusInfos = infoList
        val modified = mutableSetOf<Int>()

        for (i in devices.indices) {
            for (info in infoList) {
                if (devices[i].did == info.did) {
                    devices[i].online = info.online
                    devices[i].onlineData.value = info.online
                    if (!info.online) {
                        // An offline device is also marked as not playing.
                        devices[i].playingData.value = false
                    }
                    modified.add(i)

                    val status = info.status
                    if (status != null) {
                        val alarms = status.privacy
                        // A missing privacy list, or one that lacks the device's channel, clears
                        // privacy. A present list switches it on for a matching channel.
                        if (alarms == null) {
                            devices[i].isPrivacy = false
                            devices[i].privacyData.value = false
                            modified.add(i)
                        } else {
                            for (j in 0 until alarms.size) {
                                val alarm = alarms[j]
                                // Only switch on privacy for the matching channel once
                                if (devices[i].channel == alarm && !devices[i].isPrivacy) {
                                    devices[i].isPrivacy = true
                                    devices[i].privacyData.value = true
                                    devices[i].resetPlayFlag()
                                    modified.add(i)
                                }
                            }
                            // Privacy that was on but whose channel is absent from the list is
                            // cleared.
                            if (devices[i].isPrivacy && alarms.none { devices[i].channel == it }) {
                                devices[i].isPrivacy = false
                                devices[i].privacyData.value = false
                                modified.add(i)
                            }
                        }

                        // A missing timezone flag counts as initialized.
                        val status2 = status.timezoneInitialized ?: true
                        if (devices[i].isTimezoneInitialized != status2) {
                            devices[i].isTimezoneInitialized = status2
                            devices[i].timezoneInitializedData.postValue(status2)
                            modified.add(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips excludedDevice. A started player is stopped and its entry recorded. An idle entry is
     * recorded only if its controls are visible. A null player throws.
     */
    fun updateVisibleDevices() {
        visibleDevices.clear()
        for (i in devices.indices) {
            val device = devices[i]
            if (device != excludedDevice) {
                if (device.player!!.started) {
                    visibleDevices.add(device)
                    device.player!!.stopPlayback()
                    device.resetPlayFlag()
                } else if (device.controlsVisible.value == true) {
                    visibleDevices.add(device)
                }
            }
        }
    }

    /**
     * Shows controls again only for recorded entries whose controls are still marked visible.
     */
    fun refreshVisibleDevices() {
        for (visibleDevice in visibleDevices) {
            if (visibleDevice.controlsVisible.value == true) {
                visibleDevice.showControls()
            }
        }
    }

    /**
     * Removes each device as a player callback and clears the wrapped callback, so players no
     * longer reference these entries.
     */
    override fun onCleared() {
        super.onCleared()
        lastStatusInfos = null
        devListSubscription?.cancel()
        channelSubscription?.cancel()
        for (i in devices.indices) {
            val device = devices[i]
            device.player!!.removeCallback(device)
            device.player!!.wrappedCallback = null
        }

        Log.d("DeviceListViewModel", "onCleared")
    }

}
