/*
 * Collects the app's log files into a zip named with the app name, version and time, and offers it
 * through the system share sheet. When a channel is set, it also adds stitched panorama images.
 * inflateBinding checks that the app bar and the SelectItemTabLayout exist, and initView sets the
 * bar title and two callbacks on the tab layout. appLogAct flushes the log buffer, lists the log
 * folder under filesDir, builds the zip name, copies panorama images into a panoramaCache folder,
 * zips everything and starts a chooser with the zip's URI. deviceLogAct only writes a log line.
 */
package com.module.personcenter.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.feedback.upload.PngFileFilter
import app.feedback.upload.UploadLogBackClickListener
import app.util2.FileUtils
import com.module.base.BaseViewBindingFragment
import com.module.base.app.BaseApplication
import com.module.personcenter.R
import com.module.personcenter.customview.SelectItemTabLayout
import com.module.personcenter.databinding.PersonCenterAppbarBinding
import com.module.personcenter.databinding.UploadLogFragmentBinding
import com.tencent.mars.xlog.Log
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import java.io.FileFilter

class UploadLogFragment : BaseViewBindingFragment<UploadLogFragmentBinding>() {

  companion object {
    const val defaultCode = 0
  }

  /**
   * Passed to listFiles on each stitching folder, so only files this filter accepts are copied
   * into the panorama cache.
   */
  private val logFileFilter: FileFilter = PngFileFilter.INSTANCE

  override fun inflateBinding(inflater: LayoutInflater): UploadLogFragmentBinding {
    // Views are checked in order, and missingId follows the lookup so the exception names the
    // first absent id. For example, it names tablet_upload_log when only the app bar is found.
    val view = inflater.inflate(R.layout.upload_log_fragment, null, false)
    // id of the view that is checked next, reported when it is missing
    var missingId = R.id.app_bar
    val appBarView = view.findViewById<View>(missingId)
    if (appBarView != null) {
      val appBar = PersonCenterAppbarBinding.bind(appBarView)
      missingId = R.id.tablet_upload_log
      val tabletUploadLog = view.findViewById<SelectItemTabLayout>(missingId)
      if (tabletUploadLog != null) {
        return UploadLogFragmentBinding(view as LinearLayout, appBar, tabletUploadLog)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  @SuppressLint("CheckResult")
  override fun initView() {
    binding!!.apply {
      appbar.apply {
        tvTitle.setText(R.string.person_center_upload_log)
        ivStart.setOnClickListener(UploadLogBackClickListener(this@UploadLogFragment))
      }
      tabLayout.apply {
        this.appLogAct = appLogAct@{
          // 立即保存日志
          Log.appenderFlush(true)
          // A fragment that is no longer attached has a null context, and the action then stops
          // without doing anything.
          val context = this@UploadLogFragment.context ?: return@appLogAct
          val logPath = "${context.filesDir.absolutePath}${File.separator}log${File.separator}"

          Log.d("UploadLogFragment", "logPath = $logPath")
          // listFiles returns null when the log folder is missing or is not a directory; in that
          // case nothing is zipped or shared.
          val logDir = File(logPath).listFiles() ?: run {
            Log.e("UploadLogFragment", "listFiles is null,please check file list!!!")
            return@appLogAct
          }
          Log.d("UploadLogFragment", "Log File size =" + logDir.size)
          // 日志文件名称
          var logFileName = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmss"))
          // For example, versionName 1.2 and versionCode 12 give android_<app
          // name>_1.2_12_<timestamp>.zip. If the package lookup fails, the name uses
          // BaseApplication.current.appVersion and has no version code part.
          try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            // longVersionCode exists only from API 28; older releases read the int versionCode
            // instead.
            val versionCode: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
              packageInfo.longVersionCode
            } else {
              packageInfo.versionCode.toLong()
            }
            logFileName = "android_${getString(R.string.app_name)}_${versionName}_${versionCode}_$logFileName.zip"
          } catch (e: PackageManager.NameNotFoundException) {
            logFileName = "android_${getString(R.string.app_name)}_${BaseApplication.current.appVersion}_$logFileName.zip"
          }
          Log.d("UploadLogFragment", "Log file name is = $logFileName")
          // The result of getSharePath is joined to the file name with no separator, so it must
          // end in one for the zip to be created inside that folder.
          val zipFile = File("${FileUtils.getSharePath(BaseApplication.current.channel)}${logFileName}")
          Log.d("UploadLogFragment", "zipFile.path is: ${zipFile.path}")
          zipFile.parentFile?.let { if (!it.exists()) it.mkdir() }
          if (!zipFile.exists()) {
            zipFile.createNewFile()
          }
          // 创建文件列表
          val zipTargetFiles = ArrayList<File>()
          zipTargetFiles.addAll(logDir)
          // Panorama images are gathered only when a channel is set; otherwise the zip holds just
          // the log folder's entries.
          if (BaseApplication.current.channel.isNotEmpty()) {
            val phoneCache = File("${FileUtils.getSharePath(BaseApplication.current.channel)}/panoramaCache")
            if (phoneCache.exists() && phoneCache.listFiles() != null) {
              if (!phoneCache.listFiles().isNullOrEmpty()) {
                Log.d("UploadLogFragment", "Check Panorama CacheFile,delete!!!")
                FileUtils.clearDirectory(phoneCache)
              }
            }
            val path = "${FileUtils.getPanoramaPath(BaseApplication.current.channel)}"
            val panoramas = File(path).listFiles()
            for (i in panoramas.orEmpty().indices) {
              val panoramaCacheFile = "${FileUtils.getSharePath(BaseApplication.current.channel)}/panoramaCache/panorama"
              FileUtils.createDir(File(panoramaCacheFile))
              val singlePanoramaFile = "$path/${panoramas[i].name}"
              val pngPath = "$singlePanoramaFile/stitching"
              val folder = File(pngPath)
              // 判断是否存在拼接后的原图
              if (folder.exists()) {
                val pngFolder = folder.listFiles(logFileFilter)
                if (!pngFolder.isNullOrEmpty()) {
                  Log.d("UploadLogFragment", "panorama dev did = ${panoramas[i].name}, png file list size = ${pngFolder.size}")
                  // 在指定位置拷贝原图
                  val panoramaRealDevFile = "$panoramaCacheFile/${panoramas[i].name}"
                  FileUtils.createDir(File(panoramaRealDevFile))
                  for (png in pngFolder) {
                    val cacheFile = "${panoramaRealDevFile}/${png.name}"
                    val cacheFolder = File(cacheFile)
                    com.blankj.utilcode.util.FileUtils.copy(File(png.absolutePath), cacheFolder)
                  }
                }
              }
            }
            // 添加原图 log
            val sharePath = if (FileUtils.sharePathEnabled) {
              FileUtils.sharePath
            } else {
              "${FileUtils.userHomePath}${BaseApplication.current.channel}${File.separator}Share${File.separator}"
            }
            val cacheFolder = File("$sharePath/panoramaCache")
            if (cacheFolder.exists()) {
              val pngFolderFiles = cacheFolder.listFiles()
              if (!pngFolderFiles.isNullOrEmpty()) {
                // Only the top-level entries of panoramaCache are added, so the copied images
                // reach the zip through the panorama directory that ZipUtils walks.
                zipTargetFiles.addAll(pngFolderFiles)
              }
            }
          }
          // Zip all of the files
          val zipSuccess = ZipUtils.zipFiles(zipTargetFiles, zipFile)
          // On failure nothing is shared, and the only trace is the error log.
          if (zipSuccess) {
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              FileProvider.getUriForFile(context, context.packageName + ".fileprovider", zipFile)
            } else {
              Uri.fromFile(zipFile)
            }
            Log.d("UploadLogFragment", "URI = $uri")
            val intent = Intent().apply {
              action = Intent.ACTION_SEND
              type = "application/zip"
              putExtra(Intent.EXTRA_STREAM, uri)
              // NEW_TASK lets the chooser start from a context that may not be an activity. The
              // grant flags give the receiving app access to the content URI.
              flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            context.startActivity(
                Intent.createChooser(intent, context.getString(R.string.person_center_share_log))
            )
          } else {
            Log.e("UploadLogFragment", "Zip Failed")
          }
        }
        // Only writes a log line; no device log is collected or shared.
        this.deviceLogAct = {
          Log.d("UploadLogFragment", "setAuthorize ")
        }
      }
    }
  }
}
