/*
 * Holds the state of the power-management screen. Query, save, error and toast events are
 * published through MutableLiveData fields wrapped in ValueHolder. Each field is exposed through a
 * getter typed as LiveData. updateDirtyState compares currentPower with savedPower and writes the
 * result to dirtyState.
 */
package app.norvidor.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.Result
import app.ui.model.ValueHolder
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.PowerData

class NorviDorStateViewModel {
    /** 保存的功率设置信息 */
    @JvmField var savedPower: PowerData? = null

    /** 当前功率设置信息(用于比较修改状态) */
    @JvmField var currentPower: PowerData? = null

    var loadDisposable: io.reactivex.disposables.Disposable? = null

    var saveDisposable: io.reactivex.disposables.Disposable? = null

    // 查询结果LiveData
    @JvmField val queryResult = MutableLiveData<ValueHolder<Result<PowerData>>>()
    /**
     * Each getter returns the same object as its mutable field, but typed as LiveData, so it
     * exposes no setter.
     */
    val queryResultData: LiveData<ValueHolder<Result<PowerData>>>
        get() = queryResult

    // 保存结果LiveData
    @JvmField val saveResult = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val saveResultData: LiveData<ValueHolder<Result<EmptyData>>>
        get() = saveResult

    // 错误信息LiveData
    @JvmField val errorMessage = MutableLiveData<ValueHolder<String>>()
    val errorMessageData: LiveData<ValueHolder<String>>
        get() = errorMessage

    @JvmField val toastEvent = MutableLiveData<ValueHolder<Boolean>>()
    val toastEventData: LiveData<ValueHolder<Boolean>>
        get() = toastEvent

    // 脏状态，标记界面数据是否已被修改
    val dirtyState = MutableLiveData<Boolean>()
    val dirtyStateData: LiveData<Boolean>
        get() = dirtyState

    var did = ""

    // 检查更新脏状态
    fun updateDirtyState() {
        // If either copy is missing, the data counts as unmodified and the flag is false.
        val isDirty = if (currentPower == null || savedPower == null) {
            false
        } else {
            // != calls PowerData.equals, so edits only show as dirty when the two fields hold
            // separate objects.
            currentPower != savedPower
        }
        // setValue, so this must run on the main thread.
        dirtyState.value = isDirty
    }


}
