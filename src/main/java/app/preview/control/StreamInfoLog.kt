/*
 * Builds the path of stream_info.txt inside a log folder under the app's internal files directory,
 * computed once per instance.
 */
package app.preview.control

import com.blankj.utilcode.util.Utils
import java.io.File
import java.text.SimpleDateFormat

class StreamInfoLog {

    /** 避免每次 new 出来 */
    companion object {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    /** 日志文件路径*/
    val logFilePath: String
    init {
        val logFolder = Utils.getApp().filesDir.absolutePath + File.separator + "log"
        logFilePath = logFolder + File.separator + "stream_info.txt"
    }

}
