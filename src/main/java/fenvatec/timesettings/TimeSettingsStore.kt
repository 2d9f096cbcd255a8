/*
 * Holds the state of the time settings screen. Each MutableLiveData is paired with a getter that
 * returns the same object typed as read-only LiveData. Plain fields keep did, filterText, params,
 * the editable timeSettings, the initial actualValue and rangeData. Callers change timeSettings in
 * place and then call refreshHasChanges, which compares it with actualValue and publishes the
 * result to hasChanges. The two Disposable fields hold the RxJava subscriptions for saving and
 * loading.
 */
package fenvatec.timesettings

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.Result
import app.ui.model.ValueHolder
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.TimeSettingsData
import com.module.core.bean.param.TimeSettingsRangeData

/**
 * 时间设置状态存储类
 *
 * 保存时间设置界面的 LiveData 状态、当前与初始的时间设置数据、范围数据及订阅。
 */
class TimeSettingsStore {

    /**
     * 时间设置数据状态
     */
    @JvmField
    val timeSettingsLiveData = MutableLiveData<ValueHolder<TimeSettingsData>>()
    /**
     * The getter returns the same instance, but callers holding only the LiveData type cannot set
     * values through it.
     */
    val timeSettingsState: LiveData<ValueHolder<TimeSettingsData>> get() = timeSettingsLiveData

    /**
     * 请求结果状态
     * formItemsLiveData: 可变状态容器
     * formItemsState: 只读状态视图，供UI层观察
     */
    @JvmField
    val formItemsLiveData = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val formItemsState: LiveData<ValueHolder<Result<EmptyData>>> get() = formItemsLiveData

    /**
     * 字符串状态
     */
    @JvmField
    val stringLiveData = MutableLiveData<ValueHolder<String>>()
    val stringState: LiveData<ValueHolder<String>> get() = stringLiveData

    /**
     * 布尔状态
     */
    @JvmField
    val booleanLiveData = MutableLiveData<ValueHolder<Boolean>>()
    val booleanState: LiveData<ValueHolder<Boolean>> get() = booleanLiveData

    /**
     * 数据变化标记：当前设置与初始设置是否不同
     */
    @JvmField
    val hasChangesLiveData = MutableLiveData<Boolean>()
    val hasChanges: LiveData<Boolean> get() = hasChangesLiveData

    var did: String = ""
    var filterText: String = ""

    /**
     * 当前（可被用户修改的）时间设置数据
     */
    @JvmField
    var timeSettings: TimeSettingsData? = null

    /**
     * 时间设置的可选范围数据
     */
    @JvmField
    var rangeData: TimeSettingsRangeData? = null

    @JvmField
    var params = Bundle()

    /**
     * 初始的时间设置数据，用于检测数据是否发生变化
     */
    @JvmField
    var actualValue: TimeSettingsData? = null

    var saveDisposable: io.reactivex.disposables.Disposable? = null
    var loadDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * 更新数据变化状态
     * 比较当前数据与初始数据，判断是否有未保存的更改
     */
    fun refreshHasChanges() {
        // The result is false while either value is null, such as before loading. Otherwise it
        // depends on TimeSettingsData's equals. If both fields point to the same instance, edits
        // never show as changes. Assigning value calls setValue, so this must run on the main
        // thread.
        hasChangesLiveData.value =
            actualValue != null
                    && timeSettings != null
                    && actualValue != timeSettings
    }
}
