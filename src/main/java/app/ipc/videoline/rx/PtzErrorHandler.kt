/*
 * Logs a PTZ control failure as an error under the PTZCtrlViewModel tag with the throwable's
 * message, which prints as null when there is none.
 */
package app.ipc.videoline.rx

import com.module.data.error.RequestFailedException
import com.tencent.mars.xlog.Log
import io.reactivex.functions.Consumer

/**
 * Consumer for PTZ control error.
 */
object PtzErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Log.e("PTZCtrlViewModel", """ptzControl===>>error: ${(error as? RequestFailedException)?.message ?: error?.message}""")
    }
}
