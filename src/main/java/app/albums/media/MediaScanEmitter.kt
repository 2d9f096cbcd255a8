package app.albums.media

import android.content.Context
import android.media.MediaScannerConnection
import com.tencent.mars.xlog.Log
import h.a.m_2
import h.a.n_2

internal class MediaScanEmitter(
    private val filePathList: List<String>,
    private val fileTypeList: List<String>,
    private val context: Context
) : n_2<Boolean> {

    /**
     * Paths and MIME types go in as parallel arrays, so both lists must line up index by index.
     * The emitter is handed to the completion listener.
     */
    override fun subscribe(emitter: m_2<Boolean>) {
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
