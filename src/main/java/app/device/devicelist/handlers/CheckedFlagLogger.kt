/*
 * Stores each checked value into the shared BooleanRef for whoever holds that ref, then logs it at
 * error level.
 */
package app.device.devicelist.handlers

import com.tencent.mars.xlog.Log
import kotlin.jvm.internal.Ref

// 转发的 lambda：更新 checked 标志并输出日志
class CheckedFlagLogger(private val checkedRef: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        checkedRef.element = checked
        Log.e("DeviceListViewModel", "Checked is ${checked}")
    }
}
