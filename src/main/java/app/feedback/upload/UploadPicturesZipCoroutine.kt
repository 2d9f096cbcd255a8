/*
 * Suspending extension that packages the feedback screenshots into one zip and uploads it under a
 * given key. Each picked image URI is copied into the channel's Feedback folder as a .jpg and
 * downscaled so its longer side is at most 1024 pixels. It is then re-encoded as JPEG and added to
 * the zip. The zip becomes the single part of a multipart body sent through UploadApi. Working
 * files are deleted on success and on decode, zip and upload failures, and those failures surface
 * as RequestFailedException.
 */
package app.feedback.upload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.ZipUtils
import app.core.ActivityUtils
import app.http.ApiClientBuilder
import app.http.device.api.UploadApi
import app.util2.FileUtils
import com.module.base.app.BaseApplication
import com.module.data.error.RequestFailedException
import com.module.personcenter.ui.FeedbackFragment
import com.tencent.mars.xlog.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.max
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun FeedbackFragment.uploadPicturesZip(uploadKey: String) {
    val fileName = picturesZipName
    val picturesDirPath = FileUtils.userHomePath + BaseApplication.getInstance().channel + File.separator + "Feedback" + File.separator
    val targetZipFile = File(picturesDirPath + fileName)
    // Any zip left from an earlier run is replaced with a fresh empty file.
    com.blankj.utilcode.util.FileUtils.createFileByDeleteOldFile(targetZipFile)
    val bitmaps = ArrayList<File>()
    val keyPhotosArray = viewModel.uriMap
    for ((key, value) in keyPhotosArray) {
        // Each uriMap key names its own .jpg in the Feedback folder.
        val imageFile = File(picturesDirPath + key + ".jpg")
        com.blankj.utilcode.util.FileUtils.copy(UriUtils.uri2File(value), imageFile)
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        // An image that cannot be decoded aborts the whole upload after it, the files processed so
        // far and the zip are deleted.
        if (bitmap == null) {
            bitmaps.add(imageFile)
            deleteFiles(bitmaps, targetZipFile)
            throw RequestFailedException("uploadPicture fail")
        }
        var bitmapScale = 1f
        val width = bitmap.width
        val height = bitmap.height
        val m = height
        val n = width
        val maxSize = 1024
        // Only images wider or taller than 1024 shrink, by the ratio of 1024 to the longer side. A
        // 4000x3000 image gets a scale of 0.256 and becomes 1024x768, while an 800x600 image keeps
        // a scale of 1.
        if (n > maxSize || m > maxSize) {
            // 计算缩放比
            bitmapScale = maxSize.toFloat() / max(n, m)
        }
        val newBitmapWidth = (bitmapScale * n).toInt()
        val newBitmapHeight = (bitmapScale * m).toInt()

        val scaledBitmap = (if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) null else {
            Bitmap.createScaledBitmap(
                bitmap, newBitmapWidth, newBitmapHeight, true
            )
        })!!
        val byteArray = if (scaledBitmap.width == 0 || scaledBitmap.height == 0) null else {
            val stream = ByteArrayOutputStream()
            scaledBitmap.compress(
                Bitmap.CompressFormat.JPEG, 90, stream
            )
            stream.toByteArray()
        }
        // The scaled JPEG, at quality 90, overwrites the copied original rather than appending to
        // it.
        byteArray?.let { array -> FileIOUtils.writeFileFromIS(imageFile, ByteArrayInputStream(array), false, null) }
        bitmaps.add(imageFile)
    }

    // A zip failure triggers the same cleanup and exception as a decode failure.
    val compress = ZipUtils.zipFiles(bitmaps, targetZipFile)
    if (!compress) {
        Log.e(logTag3, "========uploadPicture zip fail")
        deleteFiles(bitmaps, targetZipFile)
        throw RequestFailedException("uploadPicture fail")
    }
    // A null media type leaves the part without a Content-Type.
    val photoRequestBody = targetZipFile.asRequestBody(null)
    val requestBody = MultipartBody.Builder()
        .addPart(photoRequestBody)
        .build()
    try {
        val apiClientBuilder = ApiClientBuilder()
        // The base URL is fixed here; uploadKey is passed to uploadImage along with the single
        // part.
        apiClientBuilder.setBaseUrl("https://s3.us-east-1.amazonaws.com/")
        val uploadApi = apiClientBuilder.createRetrofit()
            .create(UploadApi::class.java)
        uploadApi.uploadImage(uploadKey, requestBody.parts)
        deleteFiles(bitmaps, targetZipFile)
    } catch (e: Exception) {
        // Any upload exception is logged with its message, then rethrown as RequestFailedException
        // after cleanup.
        Log.e(logTag3, "========uploadPicture fail ${e.message}")
        deleteFiles(bitmaps, targetZipFile)
        throw RequestFailedException("uploadPicture fail")
    }
}
