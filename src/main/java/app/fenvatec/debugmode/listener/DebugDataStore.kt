/*
 * Holds the debug screen's state. Each writable MutableLiveData has a read-only LiveData twin for
 * the device data, its allowed ranges, the save result, messages and a boolean toggle. It also
 * keeps the current and edited copies of the data and a device id string.
 */
package app.fenvatec.debugmode.listener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.Result
import app.ui.model.ValueHolder
import com.module.core.bean.param.DeviceDebugData
import com.module.core.bean.param.DeviceDebugRangeData
import com.module.core.bean.param.EmptyData

class DebugDataStore {
    val debugDataState: MutableLiveData<ValueHolder<DeviceDebugData>> = MutableLiveData()
    /**
     * The read-only field is the same object as debugDataState, so observers of it see every value
     * set on the mutable one.
     */
    val debugDataStateLive: LiveData<ValueHolder<DeviceDebugData>> = debugDataState

    val rangeDataState: MutableLiveData<ValueHolder<DeviceDebugRangeData>> = MutableLiveData()
    val rangeDataStateLive: LiveData<ValueHolder<DeviceDebugRangeData>> = rangeDataState

    val saveState: MutableLiveData<ValueHolder<Result<EmptyData>>> = MutableLiveData()
    val saveStateLive: LiveData<ValueHolder<Result<EmptyData>>> = saveState

    val messageState: MutableLiveData<ValueHolder<String>> = MutableLiveData()
    val messageStateLive: LiveData<ValueHolder<String>> = messageState

    val toggleState: MutableLiveData<ValueHolder<Boolean>> = MutableLiveData()
    val toggleStateLive: LiveData<ValueHolder<Boolean>> = toggleState

    /**
     * SshPortWatcher writes port edits into currentData. After a successful save,
     * SaveResultCallback copies currentData into editedData, so the two match until the next edit.
     */
    var currentData: DeviceDebugData? = null
    var editedData: DeviceDebugData? = null
    var did: String = ""
}
