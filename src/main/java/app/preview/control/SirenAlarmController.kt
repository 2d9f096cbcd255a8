/*
 * Turns the siren alarm of one device channel on or off by passing the cached SirenAlarmData, with
 * the channelKey entry updated, to sirenAlarmApi.setSirenAlarm and keeping the subscription in
 * setRequest.
 */
package app.preview.control

import androidx.lifecycle.MutableLiveData
import app.core.manager.CoreManager
import app.result.Result
import com.module.core.bean.param.preview.SirenAlarmData
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

class SirenAlarmController {
    var getRequest: Disposable? = null
    var setRequest: Disposable? = null

    /** 当前 Siren alarm 的数据 */
    var sirenAlarmData: SirenAlarmData? = null

    /** Siren alarm 数据监听*/
    val sirenAlarmLiveData = MutableLiveData<Result<SirenAlarmData>>()

    /** 目前 channel */
    var channelKey: String = "CH1"

    fun disposeIfNotDisposed(disposable: Disposable?) {
        if (null != disposable && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /** 切换 Siren alarm 启用状态 */
    fun setSirenAlarmEnable(deviceId: String, enable: Boolean) {
        // 更新发送参数
        val data = sirenAlarmData!!
        // sirenAlarmData and CoreManager.instance must both be non-null, or the !! operators throw
        // NullPointerException. This method applies no subscribeOn or observeOn, so threading is
        // whatever setSirenAlarm returns.
        data.channelInfo[channelKey]?.alarmSirenEnable = enable

        // 发送请求
        setRequest = CoreManager.instance!!.sirenAlarmApi.setSirenAlarm(deviceId, data)
            .subscribe(SirenAlarmSetConsumer(this),
                                 SirenAlarmFailedConsumer(this),
                                 Functions.EMPTY_ACTION,Functions.emptyConsumer())
    }
}
