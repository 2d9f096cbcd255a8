package app.albums.media

import com.tencent.mars.xlog.Log
import h.a.p_2

/**
 * Calls resultCallback with false from onError or true from a(). Values passed to b() are ignored.
 */
internal class SaveResultCallback(
    private val resultCallback: (Boolean) -> Unit
) : p_2<Boolean> {

    override fun onSubscribe(d: h.a.w.c) {
    }

    override fun b(value: Boolean) {
        // The result is reported on completion
    }

    override fun onError(e: Throwable) {
        resultCallback.invoke(false)
        Log.e("AlbumsFunction", "saveFileToGallery Throwable %s", e.message)
    }

    override fun a() {
        resultCallback.invoke(true)
    }
}
