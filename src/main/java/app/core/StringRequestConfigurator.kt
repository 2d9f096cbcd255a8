package app.core

import app.request.callback.CallbackResponseHandler
import com.module.data.error.RequestFailedException
import h.a.m_2

/**
 * 字符串请求配置器
 */
class StringRequestConfigurator(
    private val emitter: m_2<String>
) : Function1<CallbackResponseHandler, Unit> {

    override fun invoke(handler: CallbackResponseHandler) {
        // Both callbacks cast the emitter to h.a.z.e.e.b.a when they run, so any other m_2 throws
        // ClassCastException.
        handler.successCallback = { json -> (emitter as h.a.z.e.e.b.a).b(json); (emitter as h.a.z.e.e.b.a).a() }
        handler.failureCallback = { code, message, exception ->
            (emitter as h.a.z.e.e.b.a).c(RequestFailedException(code, message, exception))
        }
    }
}
