/*
 * Loads all devices for the sort screen. On creation it subscribes to
 * DeviceRepository.getAllDevices on the main thread and passes emissions, errors, completion and
 * the subscription to the consumers from app.device.sort. The list is exposed read-only as
 * devices. onCleared cancels any stored subscription and disposes the stream.
 */
package com.module.device.devicesort

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.DeviceRepository
import app.data.entity.Device
import app.device.sort.AllDevicesErrorConsumer
import app.device.sort.CompleteAction
import app.device.sort.DeviceListConsumer
import app.device.sort.SubscribeConsumer
import com.tencent.mars.xlog.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

class DeviceSortViewModel(application: Application) : AndroidViewModel(application) {
  var subscription: Subscription? = null
  val devicesLiveData = MutableLiveData<List<Device>>()
  val devices: LiveData<List<Device>> get() = devicesLiveData
  private var disposable: Disposable? = null
  
  init {
    subscription?.cancel()
    // The returned Disposable is kept so that onCleared can end the stream when the view model
    // goes away.
    disposable = DeviceRepository.getAllDevices()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(DeviceListConsumer(this), AllDevicesErrorConsumer.INSTANCE, CompleteAction.INSTANCE,
        SubscribeConsumer(this))
  }
  
  override fun onCleared() {
    super.onCleared()
    Log.i("DeviceSortViewModel", "onCleared")
    subscription?.cancel()
    // Disposes only while the stream is still active; a null disposable or one already disposed is
    // left alone.
    if (disposable?.isDisposed == false) {
      disposable?.dispose()
    }
  }
}
