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
import java.util.Objects

internal class UploadDesJsonCoroutine(private val fragment: FeedbackFragment, private val objectKey: String) {

    suspend operator fun invoke(): l.m0 {
        ArrayList<FeedbackDesJsonBody.Devices>().let { list ->
            for (item in fragment.adapter.data) if (item.checked) list.add(FeedbackDesJsonBody.Devices(item.cloudId, item.productCode!!))
            val body = FeedbackDesJsonBody(
                    "Android",
                    BaseApplication.current.appVersion,
                    Build.VERSION.RELEASE,
                    Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: "",
                    fragment.binding.customerIdInput.text.toString(),
                    fragment.binding.detailsInput.text.toString(),
                    fragment.binding.questionTypeInput.text.toString(),
                    list)
            // For example, USER_HOME_PATH + "42" + "/Feedback/" + desFileName for user id 42.
            val path = FileUtils.USER_HOME_PATH + BaseApplication.current.userId + File.separator + "Feedback" + File.separator + fragment.desFileName
            // The JSON must be on disk before the next step, because the upload part is built from
            // the file at this same path.
            g.c.a.b.d_2.b(g.c.a.b.e_2.j(path), Json.toJson(body), false)
            return l.d0.a().let { multipartBuilder ->
                multipartBuilder.b(l.h0(File(path), null))
                val req = multipartBuilder.c()
                try {
                    Objects.requireNonNull(fragment.apiClientLazy.value)
                    val clientBuilder = ApiClientBuilder()
                    clientBuilder.baseUrl("https://s3.us-east-1.amazonaws.com/")
                    clientBuilder.build().create(UploadApi::class.java).upload(objectKey, req.f)
                } catch (e: Exception) {
                    Log.e(fragment.logTag3, "========uploadDesJson fail $e")
                    throw RequestFailedException("uploadDesJson fail!")
                }
            }
        }
    }
}
