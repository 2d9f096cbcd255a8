/*
 * Holds the watermark state: the current WaterMarkData and device id as plain fields, plus four
 * LiveData channels for data, save, error and success. Each channel is a mutable field for writers
 * and a read-only view of the same object for observers.
 */
package app.fenvatec.watermark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.core.bean.param.WaterMarkData
import app.ui.model.ValueHolder

class WaterMarkLiveState {

    /**
     * This is null until something assigns it. The click listener posts an error instead of
     * writing while it is null.
     */
    @JvmField
    var waterMarkData: WaterMarkData? = null

    @JvmField
    val mutableDataState: MutableLiveData<ValueHolder<WaterMarkData>> =
        MutableLiveData()
    /**
     * This is the same instance as mutableDataState, only typed as read-only.
     */
    val dataState: LiveData<ValueHolder<WaterMarkData>> = mutableDataState

    @JvmField
    val mutableSaveState: MutableLiveData<ValueHolder<WaterMarkData>> =
        MutableLiveData()
    val saveState: LiveData<ValueHolder<WaterMarkData>> = mutableSaveState

    @JvmField
    val mutableErrorState: MutableLiveData<ValueHolder<String>> =
        MutableLiveData()
    val errorState: LiveData<ValueHolder<String>> = mutableErrorState

    @JvmField
    val mutableSuccessState: MutableLiveData<ValueHolder<Boolean>> =
        MutableLiveData()
    val successState: LiveData<ValueHolder<Boolean>> = mutableSuccessState

    /**
     * Empty until it is set; the click listener passes it to writeSetting as the device id.
     */
    var deviceId = ""
}
