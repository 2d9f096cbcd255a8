/*
 * Keeps the state of a night-vision settings screen: the current, channel, range and original
 * settings, two disposables and a dirty flag. updateDirtyState compares currentData with
 * originalData and publishes the result through dirtyState, which other code reads as
 * dirtyStateData.
 */
package app.nightvision

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.core.bean.param.NightVisionChannelData
import com.module.core.bean.param.NightVisionData
import com.module.core.bean.param.NightVisionRangeData

/**
 * 夜视设置视图模型
 * 负责管理夜视设置页面的状态
 */
class NightVisionViewModel2 {
    /** 当前夜视设置信息 */
    @JvmField var currentData: NightVisionData? = null
    
    /** 通道信息数据 */
    @JvmField var channelData: NightVisionChannelData? = null
    
    /** 夜视范围数据 */
    @JvmField var rangeData: NightVisionRangeData? = null
    
    /** 原始夜视设置信息(用于比较修改状态) */
    @JvmField var originalData: NightVisionData? = null
    
    var loadDisposable: io.reactivex.disposables.Disposable? = null
    
    var saveDisposable: io.reactivex.disposables.Disposable? = null
    // 脏状态，标记界面数据是否已被修改
    val dirtyState = MutableLiveData<Boolean>()
    val dirtyStateData: LiveData<Boolean>
        get() = dirtyState
    
    /** 设备ID */
    var deviceId: String = ""

    // 检查更新脏状态
    fun updateDirtyState() {

        // If either copy is missing, the data counts as unmodified, so the flag stays false until
        // both are set.
        val isDirty = if (currentData == null || originalData == null) {
            false
        } else {
            // != calls equals, so if both fields refer to the same object this is false even after
            // edits.
            currentData != originalData
        }

        // setValue is only allowed on the main thread.
        dirtyState.value = isDirty
    }

}
