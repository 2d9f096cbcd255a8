/*
 * Shares album files through the system chooser. Each file is first copied into a share directory
 * under a new name, and only the copies that succeeded are sent. One copy goes out as ACTION_SEND
 * and several as ACTION_SEND_MULTIPLE. On API 24 and later the copies are exposed through
 * FileProvider content Uris, and below that as file Uris.
 */
package app.albums.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.albums.model.AlbumInfo
import app.util2.FileUtils
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.module.albums.R
import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.SDCardUtils
import java.io.File

fun Context.shareFiles(files: List<AlbumInfo>) {
    // Without an SD card path, show the storage error toast and share nothing.
    SDCardUtils.getSDCardPathByEnvironment().ifEmpty { null } ?: run {
        ToastUtils.showShort(R.string.albums_fragment_sdcard_error)
        return
    }
    val copyList = ArrayList<String>()
    copyList.clear()
    for (file in files) {
        val userId = BaseApplication.current.channel
        // With sharePathEnabled false the directory is per user, for example userHomePath + "7" +
        // "/Share/" for channel 7.
        val shareDir = if (FileUtils.sharePathEnabled) {
            FileUtils.sharePath
        } else {
            FileUtils.userHomePath + userId + File.separator + "Share" + File.separator
        }
        // Example: deviceName cam1, createTime 123 and fileType .jpg give shareDir +
        // "cam1_123.jpg", so fileType is expected to carry its own dot.
        val toPath = shareDir + file.deviceName + '_' + file.createTime + file.fileType
        // A failed copy is skipped without any message, and the remaining files are still shared.
        if (com.blankj.utilcode.util.FileUtils.copy(file.filePath, toPath)) {
            copyList.add(toPath)
        }
    }
    Log.d("AlbumsFunction", "Share file list size = ${copyList.size}")
    // Only successfully copied files add a path, so this returns when no copy succeeded.
    if (copyList.size == 0) {
        Log.e("AlbumsFunction", "share file copy error!!!")
        return
    }
    val isVideo = files.any {
        it.fileType == ".mp4" || it.fileType == ".rf"
    }
    var data: Uri?
    val share = Intent()
    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    share.type = if (isVideo) "video/*" else "image/*"
    if (copyList.size == 1) {
        val imagePath = copyList[0]
        val shareFile = File(imagePath)
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException if the share directory is not covered
            // by the provider registered under this authority.
            FileProvider.getUriForFile(this, "$packageName.fileprovider", shareFile)
        } else {
            Uri.fromFile(shareFile)
        }
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_STREAM, data)
    } else if (copyList.size > 1) {
        val dataList = ArrayList<Uri>()
        for (s in copyList) {
            val shareFile = File(s)
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(this, "$packageName.fileprovider", shareFile)
            } else {
                Uri.fromFile(shareFile)
            }
            data?.let { dataList.add(it) }
        }
        share.action = Intent.ACTION_SEND_MULTIPLE
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, dataList)
    }
    // Lets the receiving app chosen by the user open the content Uris it is given.
    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    startActivity(
        Intent.createChooser(
            share,
            this.resources.getString(R.string.albums_fragment_share_file)
        )
    )
}
