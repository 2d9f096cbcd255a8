/*
 * Holds the deterrence schedule screen's loaded data and the two background jobs. It compares the
 * edited deterrence data with a saved snapshot and publishes whether they differ. Callers change
 * deterrenceData and then call updateChangedState, and call disposeJobs when finished.
 */
package app.fenvatec.deterrence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.core.bean.param.DeterrenceChannelData
import com.module.core.bean.param.DeterrenceData
import com.module.core.bean.param.DeterrenceRangeData
import io.reactivex.disposables.Disposable

class DeterrenceScheduleState {

    @JvmField var rangeData: DeterrenceRangeData? = null
    @JvmField var channelData: DeterrenceChannelData? = null
    @JvmField var deterrenceData: DeterrenceData? = null

    @JvmField var previousDays: List<String>? = null
    @JvmField var currentDays: List<String>? = null

    var refreshJob: Disposable? = null
    var loadJob: Disposable? = null

    var cloudId = ""
    /**
     * This is the baseline that updateChangedState compares deterrenceData against.
     */
    @JvmField var savedDeterrenceData: DeterrenceData? = null

    val changedState = MutableLiveData<Boolean>()
    val changedStateLive: LiveData<Boolean> = changedState

    fun updateChangedState() {
        val saved = savedDeterrenceData
        val current = deterrenceData
        // The result is false whenever either value is null; otherwise it is decided by equals.
        val changed = saved != null && current != null && saved != current
        changedState.setValue(changed)
    }

    /**
     * Each job is disposed only if it is set and not already disposed, so calling this more than
     * once does no harm.
     */
    fun disposeJobs() {
        refreshJob?.let { if (!it.isDisposed) it.dispose() }
        loadJob?.let { if (!it.isDisposed) it.dispose() }
    }
}
