/*
 * Logs a keep-watch failure as an error under the PTZCtrlViewModel tag with the throwable's
 * message; a null throwable or message prints as null.
 */
package app.ipc.videoline.rx

import com.module.data.error.RequestFailedException
import com.tencent.mars.xlog.Log
import io.reactivex.functions.Consumer

/**
 * Consumer for keep-watch error.
 */
object KeepWatchErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Log.e("PTZCtrlViewModel", """KeepWatch===>>error: ${(error as? RequestFailedException)?.message ?: error?.message}""")
    }
}
