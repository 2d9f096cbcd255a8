/*
 * Wires a CallbackResponseHandler to an RxJava emitter of Void, handing success to
 * CompleteOnSuccess and failure to RequestFailureHandler, both bound to the same emitter.
 */
package app.core

import app.request.callback.CallbackResponseHandler
import io.reactivex.ObservableEmitter

/**
 * 无返回值请求配置器
 */
class VoidRequestConfigurator(
    private val emitter: ObservableEmitter<Void>
) : Function1<CallbackResponseHandler, Unit> {
    
    override fun invoke(handler: CallbackResponseHandler) {
        handler.successCallback = CompleteOnSuccess(emitter)
        handler.failureCallback = RequestFailureHandler(emitter)
    }
}
