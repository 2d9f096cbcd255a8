/*
 * Logs a failed mobile-notification operation and reveals the fragment's empty-state view in its
 * place.
 */
package app.fenvatec.mobilenotification.handlers

import android.view.View
import app.result.Result
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment
import com.tencent.mars.xlog.Log

/**
 * 错误事件观察器
 * 处理移动通知操作中的错误
 *
 * Error event observer
 * Handle mobile notification operation errors
 */
class ErrorEventObserver(
    private val fragment: MobileNotificationFragment
) : Function1<Result<*>, Unit> {

    override fun invoke(errorResult: Result<*>) {
        Log.e(fragment.logTag, "errorEvent: $errorResult")
        // The empty stub only becomes visible here; this observer never hides it again.
        fragment.binding.emptyStub.visibility = View.VISIBLE
    }
}
