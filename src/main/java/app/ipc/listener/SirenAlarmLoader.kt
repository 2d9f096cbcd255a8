/*
 * Loads siren alarm data for the preview's device and hands it to the fragment's consumers. It
 * shows loading first, then builds a single-item Observable from the cached sirenAlarmData or maps
 * the API result through SirenAlarmPassThroughFunction. It subscribes PreviewSirenAlarmConsumer
 * for results and PreviewErrorConsumer3 for errors.
 */
package app.ipc.listener

import com.client.ipc.fragment.IpcPreviewFragment
import com.module.core.bean.param.preview.SirenAlarmData
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import app.core.manager.CoreManager
import app.core.manager.device.mapper.getSirenAlarm
import app.result.Result
import app.preview.control.SirenAlarmPassThroughFunction

class SirenAlarmLoader(private val fragment: IpcPreviewFragment) : (Unit) -> Unit {
    override fun invoke(u: Unit) {
        fragment.showLoading()
        val controller = fragment.getPreviewSirenController().getSirenAlarmController()
        val did = fragment.getPreviewSirenController().device.did
        val sirenAlarmData = controller.sirenAlarmData
        // 已有缓存的警笛数据时直接使用，否则向设备请求
        val observable: Observable<Result<SirenAlarmData>> =
            if (sirenAlarmData != null) Observable.just(Result.Success(sirenAlarmData)) else CoreManager.instance!!.sirenAlarmApi.getSirenAlarm(did).map(
                SirenAlarmPassThroughFunction(controller)
            )
        // No scheduler is set here, so the cached path delivers on the calling thread before
        // subscribe returns; the completion and subscription callbacks are empty.
        observable.subscribe(
            PreviewSirenAlarmConsumer(fragment),
            PreviewErrorConsumer3(fragment), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
    }
}
