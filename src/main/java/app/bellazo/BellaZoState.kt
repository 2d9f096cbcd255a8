package app.bellazo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.core.bean.param.BellaZoData
import com.module.core.bean.param.BellaZoRangeData

/**
 * Holds the UI state for the bellazo feature
 */
class BellaZoState {

    @JvmField var originalData: BellaZoData? = null
    @JvmField var currentData: BellaZoData? = null
    @JvmField var rangeData: BellaZoRangeData? = null
    
    var queryDisposable: io.reactivex.disposables.Disposable? = null
    var saveDisposable: io.reactivex.disposables.Disposable? = null
    
    var did: String = ""

    /**
     * Observers read dirty, and updateDirtyState writes this backing value.
     */
    val _dirty: MutableLiveData<Boolean> = MutableLiveData()
    val dirty: LiveData<Boolean> = _dirty

    // Dirty when both snapshots exist and the current data differs from the saved one
    fun updateDirtyState() {
        // LiveData.setValue must run on the main thread. A missing snapshot on either side yields
        // false.
        _dirty.value = originalData?.let { org -> currentData?.let { cur -> org != cur } } ?: false
    }
}
