/*
 * Handles the response to a feedback upload request. It parses the JSON into FeedbackResponseBody,
 * picks out the description, pictures and log file URLs by matching the fragment's file names,
 * saves the typed nickname and contact email, and hands the URLs to the fragment's
 * uploadFeedbackCoroutine. Loading is shown on subscribe. onError shows a toast for
 * RequestFailedException, adding a retry-in-minutes hint when the request was rate limited, and it
 * clears loading on every call.
 */
package app.feedback.upload

import app.config.ConfigStore
import app.core.ActivityUtils
import app.json2.Json
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.module.core.bean.FeedbackResponseBody
import com.module.data.error.RequestFailedException
import com.module.personcenter.R
import com.module.personcenter.ui.FeedbackFragment
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class FeedbackUploadSubscriber(private val feedbackFragment: FeedbackFragment) : Observer<String> {
    override fun onSubscribe(d: Disposable) {
        feedbackFragment.showLoading()
    }

    override fun onNext(s: String) {
        val immutableType: Type =
            FeedbackResponseType().getType()
        val feedbackResponseBody = Json.fromJson<FeedbackResponseBody>(s, immutableType)
        var deviceLogsUrls: MutableList<String> = ArrayList()
        var appLogsUrl = ""

        val desJsonUrl = feedbackResponseBody.descFiles.firstOrNull {
            it.contains(feedbackFragment.desFileName)
        }
        // Without a description URL nothing is submitted; the failure is routed through onError,
        // which clears loading.
        if (desJsonUrl.isNullOrEmpty()) {
            onError(RequestFailedException("desJsonUrl is Empty!"))
            return
        }
        // The pictures archive is optional, so this can stay null.
        val picturesZipUrl = feedbackResponseBody.descFiles.firstOrNull {
            it.contains(feedbackFragment.picturesZipName)
        }
        feedbackResponseBody.logFiles?.let { logFiles ->
            if (logFiles.isNotEmpty()) {
                // The app log URL is the first one containing "android", or empty when none does.
                appLogsUrl = logFiles.firstOrNull {
                    it.contains("android")
                }.orEmpty()
                // Keeps every log URL that names the device logs archive; a null or empty logFiles
                // leaves this an empty list.
                deviceLogsUrls = logFiles.filter {
                    it.contains(feedbackFragment.deviceLogsArchiveName)
                } as MutableList<String>
            }
        }

        // Contact fields are saved only when the user config exists; a null config skips both
        // writes.
        val kv = ConfigStore.userConfig
        kv?.setString(
            "feedbackNickname",
            feedbackFragment.binding!!.ceNickname.text.toString()
        )
        kv?.setString(
            "feedbackContactEmail",
            feedbackFragment.binding!!.ceContactEmail.text.toString()
        )

        Log.i(
            feedbackFragment.logTag3,
            "uploadFeedback, desJsonUrl: ${desJsonUrl!!}, picturesZipUrl: $picturesZipUrl, appLogsUrl: $appLogsUrl, deviceLogsUrls: $deviceLogsUrls"
        )
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        feedbackFragment.lifecycleScope.launch {
            feedbackFragment.uploadFeedbackCoroutine(
                desJsonUrl,
                picturesZipUrl,
                appLogsUrl,
                deviceLogsUrls
            )
        }
    }

    override fun onError(e: Throwable) {
        if (e is RequestFailedException) {
            if ("e_limit_frequency".contentEquals(e.code)) {
                // -1 remains when the body is missing, is not JSON, or lacks retry_after_secs.
                var retryAfterSecs = -1
                val body = e.body

                if (!body.isNullOrEmpty()) {
                    try {
                        val jsonObject = JSONObject(body)

                        try {
                            retryAfterSecs = jsonObject.getInt("retry_after_secs")
                        } catch (ex: JSONException) {
                            ex.printStackTrace()
                        }
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                }
                // Seconds round up to whole minutes: 61 gives 2, 120 gives 2, and 30 gives 1. The
                // -1 default gives 0, because -1 % 60 is -1 in Kotlin.
                val message = com.blankj.utilcode.util.StringUtils.getString(
                    R.string.person_center_feedback_try_again,
                    if (retryAfterSecs % 60 > 0) retryAfterSecs / 60 + 1 else retryAfterSecs / 60
                )
                ToastUtils.showLong(message)
            } else {
                ToastUtils.showShort(R.string.person_center_feedback_failed)
            }
        }
        // Errors that are not RequestFailedException show no toast and only clear loading.
        feedbackFragment.dismissLoading()
    }

    override fun onComplete() {
    }
}
