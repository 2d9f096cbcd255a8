/*
 * Holds the audio settings page state as pairs of LiveData: the mutable one is written inside the
 * page and the read-only one is exposed to observers. It also keeps the running load and save
 * subscriptions, the range data, the original and edited copies of the settings, and the selected
 * channel, which starts as "CH1". The changed flag is derived by comparing the edited copy with
 * the original, so updateChangedState has to be called after either one is replaced or modified.
 */
package app.audiosettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.Result
import app.ui.model.ValueHolder
import com.module.core.bean.param.AudioSettingsData
import com.module.core.bean.param.AudioSettingsRangeData
import com.module.core.bean.param.EmptyData
import io.reactivex.disposables.Disposable

/**
 * 音频设置页面状态类
 * 管理页面的所有状态数据
 */
class AudioSettingsState {
    /**
     * 加载状态
     */
    @JvmField val loadingLiveData = MutableLiveData<ValueHolder<Boolean>>()
    /**
     * The same object as loadingLiveData, typed read-only.
     */
    val loading: LiveData<ValueHolder<Boolean>> = loadingLiveData
    /**
     * 数据状态
     */
    @JvmField val dataLiveData = MutableLiveData<ValueHolder<AudioSettingsData>>()
    val data: LiveData<ValueHolder<AudioSettingsData>> = dataLiveData

    /**
     * Disposable对象，用于取消请求
     */
    var loadDisposable: Disposable? = null
    /**
     * Kept so that a pending save can be disposed.
     */
    var saveDisposable: Disposable? = null

    /**
     * 消息状态
     */
    @JvmField val messageLiveData = MutableLiveData<ValueHolder<String>>()
    val message: LiveData<ValueHolder<String>> = messageLiveData
    /**
     * 音频设置范围数据
     */
    @JvmField var rangeData: AudioSettingsRangeData? = null
    /**
     * 原始音频设置数据
     */
    @JvmField var originalData: AudioSettingsData? = null
    /**
     * 编辑后的音频设置数据
     */
    @JvmField var editedData: AudioSettingsData? = null

    /**
     * 保存结果状态
     */
    @JvmField val saveResultLiveData = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val saveResult: LiveData<ValueHolder<Result<EmptyData>>> = saveResultLiveData
    @JvmField val changedLiveData = MutableLiveData<Boolean>()
    val changed: LiveData<Boolean> = changedLiveData

    /**
     * 当前选择的通道
     */
    var channel: String = "CH1"
    /**
     * 描述文本
     */
    var description: String = ""

    /**
     * 更新变化状态
     * 比较编辑后的数据和原始数据，判断是否有变化
     */
    fun updateChangedState() {
        // Gives false while either copy is null. Otherwise it uses equals, so whether two copies
        // count as equal depends on AudioSettingsData's equals.
        val changed = editedData != null && originalData != null && editedData != originalData
        // LiveData.setValue must run on the main thread.
        changedLiveData.value = changed
    }
}
