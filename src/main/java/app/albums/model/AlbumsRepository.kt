package app.albums.model

import app.util2.FileUtils
import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.TimeUtils
import java.io.File
import java.io.FileFilter

/**
 * Holds the scanned album list and the tapped preview page index that the album screens read
 * through the view model.
 */
class AlbumsRepository {

    @JvmField
    val albums = mutableListOf<AlbumInfo>()

    /**
     * 点击资源图像的是第几页
     */
    var position = 0

    /**
     * is scanning all files
     */
    var isScanning = false

    val fileFilter: FileFilter = NonEmptyFileFilter.INSTANCE

    /**
     * 构建AlbumsInfo实体类
     * @param targetFile 读取的前置抓拍图片文件或录像文件
     * @return 返回AlbumsInfo实例
     */
    internal fun buildAlbumInfo(targetFile: File): AlbumInfo {
        // 使用split函数一次性获取所有的信息，而且split使用的是正则表达式，特殊字符需要转义
        // 抓拍图片的文件名格式为 <userId>%^%<deviceName>%^%<channelNo>%^%<timestamp>.jpg
        // 其中%^%为User ID和device name与channel number和timestamp分隔
        // 不过字符可以为特殊字符，所以这里取最后一个点来区分是不是载图片文件
        /**
         * 取到视频文件或则图片文件的名字（不包含后缀）作为videoName
         */
        val videoName = targetFile.name.substring(0, targetFile.name.lastIndexOf("."))
        // A name without a dot makes lastIndexOf return -1 and substring throw; suffix keeps the
        // dot, e.g. ".jpg".
        val suffix = targetFile.name.substring(targetFile.name.lastIndexOf("."))
        /**
         * videoInfo 数组中有4个参数，分别为用户id，设备名，通道号，以及时间戳
         * */
        val videoInfo = videoName.split(Regex("%\\^%"))
        // Needs at least four %^% fields or indexing throws; non-numeric channel or timestamp
        // throws. Example: "u1%^%cam%^%2%^%123.jpg" gives channel 2, timestamp 123.
        val channelNo = videoInfo[2].toInt()
        val createTimeStamp = videoInfo[3].toLong()
        // Splitting on the one space yields [date, time] for createDate and createTime.
        val createDateTime = TimeUtils.millis2String(
            createTimeStamp,
            "yyyy-MM-dd HH:mm:ss"
        ).split(Regex(" "))

        // if it is video will get cover image path else true file path
        val coverPath = if (suffix == ".mp4" || suffix == ".rf") {
            // Video covers sit under USER_HOME_PATH/<channel>/VideoCovers with the video's base
            // name plus .jpg.
            StringBuilder().append(FileUtils.userHomePath)
                .append(BaseApplication.current.channel)
                .append(File.separator).append("VideoCovers").append(File.separator)
                .append(videoName).append(".jpg").toString()
        } else {
            targetFile.path
        }
        val albumInfo = AlbumInfo(
            false,
            // if is video will use the .mp4 file, or the .rf file when no .mp4 exists, otherwise not change
            when {
                suffix == ".mp4" || suffix == ".rf" -> {
                    // if file type is video, fetch video from videos folder
                    var videoPath = FileUtils.getVideosPath(BaseApplication.current.channel) +
                            videoName + ".mp4"
                    // The .mp4 in the videos folder wins; the .rf path is used without checking it
                    // exists.
                    videoPath = if (File(videoPath).exists()) {
                        videoPath
                    } else {
                        FileUtils.getVideosPath(BaseApplication.current.channel) +
                                videoName + ".rf"
                    }
                    videoPath
                }
                else -> {
                    // if file type is picture
                    targetFile.path
                }
            },
            coverPath,
            createTimeStamp,
            createDateTime[0],
            createDateTime[1],
            videoInfo[1],
            channelNo,
            suffix,
            isEditMode = false
        )
        // Log the parsed fields so a bad file name can be traced from the log.
        Log.d("AlbumsRepository", "userId=${videoInfo[0]}, deviceName=${videoInfo[1]}, channelNo=$channelNo")
        Log.d("AlbumsRepository", "fileType=$suffix, filePath= ${albumInfo.filePath}")
        Log.d("AlbumsRepository", "createDate=${createDateTime[0]}, createTime=${createDateTime[1]}")

        return albumInfo
    }

}
