/*
 * Wires a CallbackResponseHandler to an RxJava emitter, so the request's outcome becomes one
 * string value or an error.
 */
package app.core

import app.request.callback.CallbackResponseHandler
import com.module.data.error.RequestFailedException
import io.reactivex.ObservableEmitter

/**
 * 字符串请求配置器
 */
class StringRequestConfigurator(
    private val emitter: ObservableEmitter<String>
) : Function1<CallbackResponseHandler, Unit> {

    override fun invoke(handler: CallbackResponseHandler) {
        // Emits the JSON and then completes, so subscribers get exactly one value for each
        // success.
        handler.successCallback = { json -> emitter.onNext(json); emitter.onComplete() }
        handler.failureCallback = { code, message, exception ->
            emitter.onError(RequestFailedException(code, message, exception))
        }
    }
}
