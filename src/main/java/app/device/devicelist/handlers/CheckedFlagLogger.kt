package app.device.devicelist.handlers

import com.tencent.mars.xlog.Log
import kotlin.jvm.internal.Ref

// 转发的 lambda：更新 checked 标志并输出日志
class CheckedFlagLogger(private val checkedRef: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Writes into the shared Ref so the code holding it sees the latest value.
        checkedRef.element = p1
        Log.e("DeviceListViewModel", "Checked is ${p1}")
    }
}
