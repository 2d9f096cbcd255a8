/*
 * Builds a JSON description of a feedback submission from the fragment's form fields and checked
 * devices, and writes it to a file in the user's Feedback folder. It then uploads that file as a
 * single multipart part to S3 under objectKey. Any failure in the upload step is logged and
 * rethrown as RequestFailedException. Failures while building or writing the file propagate
 * unchanged.
 */
package app.feedback.upload

import android.os.Build
import com.module.base.app.BaseApplication
import com.module.core.bean.FeedbackDesJsonBody
import com.module.data.error.RequestFailedException
import com.module.personcenter.ui.FeedbackFragment
import com.tencent.mars.xlog.Log
import app.util2.FileUtils
import app.json2.Json
import app.http.ApiClientBuilder
import app.http.device.api.UploadApi
import java.io.File
import okhttp3.RequestBody.Companion.asRequestBody
import java.util.Objects

internal class UploadDesJsonCoroutine(private val fragment: FeedbackFragment, private val objectKey: String) {

    suspend operator fun invoke(): okhttp3.ResponseBody {
        ArrayList<FeedbackDesJsonBody.Devices>().let { list ->
            for (item in fragment.devicesLogAdapter?.data.orEmpty()) if (item.isChecked) list.add(FeedbackDesJsonBody.Devices(item.cloudId, item.productCode!!))
            val body = FeedbackDesJsonBody(
                    "Android",
                    BaseApplication.current.appVersion,
                    Build.VERSION.RELEASE,
                    Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: "",
                    fragment.binding!!.ceNickname.text.toString(),
                    fragment.binding!!.ceContactEmail.text.toString(),
                    fragment.binding!!.etFeedbackContent.text.toString(),
                    list)
            val path = FileUtils.userHomePath + BaseApplication.current.channel + File.separator + "Feedback" + File.separator + fragment.desFileName
            // Overwrites any existing file at this path because append is false; the same file is
            // read back as the upload body.
            com.blankj.utilcode.util.FileIOUtils.writeFileFromString(com.blankj.utilcode.util.FileUtils.getFileByPath(path), Json.toJson(body), false)
            return okhttp3.MultipartBody.Builder().let { multipartBuilder ->
                multipartBuilder.addPart(File(path).asRequestBody(null))
                val req = multipartBuilder.build()
                try {
                    // This throws inside the try, so a missing apiClient surfaces as
                    // RequestFailedException. The request itself uses the separately built client.
                    Objects.requireNonNull(fragment.apiClient)
                    val clientBuilder = ApiClientBuilder()
                    clientBuilder.setBaseUrl("https://s3.us-east-1.amazonaws.com/")
                    clientBuilder.createRetrofit().create(UploadApi::class.java).uploadFile(objectKey, req.parts)
                } catch (e: Exception) {
                    Log.e(fragment.logTag3, "========uploadDesJson fail $e")
                    throw RequestFailedException("uploadDesJson fail!")
                }
            }
        }
    }
}
