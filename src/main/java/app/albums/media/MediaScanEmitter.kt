/*
 * Starts a media scan when an RxJava observer subscribes. The path and MIME type lists become
 * arrays and go to MediaScannerConnection.scanFile together with a MediaScanCompletedListener that
 * wraps the emitter, so any result reaches the subscriber only through that listener. Each type
 * pairs with the path at the same index.
 */
package app.albums.media

import android.content.Context
import android.media.MediaScannerConnection
import com.tencent.mars.xlog.Log
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class MediaScanEmitter(
    private val filePathList: List<String>,
    private val fileTypeList: List<String>,
    private val context: Context
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val filePathArray: Array<String> = filePathList.toTypedArray<String>()
        val fileTypeArray: Array<String> = fileTypeList.toTypedArray<String>()
        Log.d("AlbumsUtils", "filePathList = $filePathList")
        Log.d("AlbumsUtils", "fileTypeArray = $fileTypeArray")
        MediaScannerConnection.scanFile(
            context,
            filePathArray,
            fileTypeArray,
            MediaScanCompletedListener(emitter)
        )
    }
}
