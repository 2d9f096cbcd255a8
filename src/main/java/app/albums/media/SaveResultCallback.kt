/*
 * Observer that turns an Observable<Boolean> into a single callback. Emitted values are ignored.
 * Completion reports true, and any error reports false before its message is logged.
 */
package app.albums.media

import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class SaveResultCallback(
    private val resultCallback: (Boolean) -> Unit
) : Observer<Boolean> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(value: Boolean) {
        // The result is reported on completion
    }

    override fun onError(e: Throwable) {
        resultCallback.invoke(false)
        Log.e("AlbumsFunction", "saveFileToGallery Throwable %s", e.message)
    }

    override fun onComplete() {
        resultCallback.invoke(true)
    }
}
