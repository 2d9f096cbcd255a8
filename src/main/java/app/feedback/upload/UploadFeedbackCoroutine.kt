/*
 * Submits user feedback from FeedbackFragment and then starts log uploads. The feedback text is
 * posted on the IO dispatcher. When a contact is given, the picture zip is uploaded next. A
 * success or failure toast follows, and the fragment navigates back on success. App and device log
 * uploads run afterwards in the application-wide scope, so they keep running after the fragment is
 * left.
 */
package app.feedback.upload

import android.text.TextUtils
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.module.base.app.BaseApplication
import com.module.core.bean.UploadDeviceLogsRequestBody
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.module.data.error.RequestFailedException
import com.module.personcenter.R
import com.module.personcenter.ui.FeedbackFragment
import com.tencent.mars.xlog.Log
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.mapper.result.ResponseParser
import app.device.mapper.result.ResponseStateMapper
import app.json2.Json
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * @Desc: 意见反馈上传LOG
 */
suspend fun FeedbackFragment.uploadFeedbackCoroutine(
    content: String,
    contact: String?,
    title: String,
    deviceList: List<String>
) {
    // Any exception from the steps below, including the deliberate throw, ends in dismissLoading
    // and the failure toast, and navigateUp is then skipped.
    try {
        withContext(Dispatchers.IO) {
            UploadDesJsonCoroutine(this@uploadFeedbackCoroutine, content)()
        }
        if (contact.isNullOrEmpty()) {
            if (viewModel.uriMap.isNotEmpty()) {
                // With no contact but pictures in uriMap, an empty RequestFailedException is
                // thrown only to reach the failure branch, after the feedback text has already
                // been sent.
                throw RequestFailedException("")
            } else {
                this.dismissLoading()
                ToastUtils.showShort(R.string.person_center_feedback_success)
            }
        } else {
            withContext(Dispatchers.IO) {
                uploadPicturesZip(contact)
            }
            this.dismissLoading()
            ToastUtils.showShort(R.string.person_center_feedback_success)
        }
        // The application scope is used rather than the fragment's, so these jobs are not
        // cancelled by navigateUp below; the two child launches run concurrently.
        BaseApplication.getInstance().applicationScope.launch {
            launch(Dispatchers.IO) {
                if (!TextUtils.isEmpty(title)) {
                    this@uploadFeedbackCoroutine.uploadAppLogs(title)
                }
            }
            launch(Dispatchers.IO) {
                for (item in selectedItems) {
                    // Each selected item is sent under the first deviceList entry that contains
                    // its cloudId. For example, cloudId "ab" matches "xab1". Items with no match,
                    // or with no selected dates, are skipped.
                    val newCloudId = deviceList.find { it.contains(item.cloudId) }
                    if (!newCloudId.isNullOrEmpty()) {
                        val did = item.did
                        // Only the dateText of selected date buttons goes into the request.
                        val req = item.dateButtonList.filter { it.isSelected }
                            .map { it.dateText }
                        if (req.isNotEmpty()) {
                            val bodyReq = UploadDeviceLogsRequestBody(newCloudId, req)
                            Log.e(
                                logTag3,
                                "UploadDeviceLogsRequestBody: ${Json.toJson(bodyReq)}"
                            )
                            // 触发设备仓库的初始化
                            val request = createDeviceParamRequest(
                                "/API/UploadLog/Set",
                                DeviceParamRequestBody(data = bodyReq)
                            )
                            val jsonString = Json.toJson(request)

                            // The write is subscribed on the RxJava io scheduler. Response parsing
                            // and state mapping run on the main thread, after observeOn. Errors go
                            // to ThrowableIgnoreConsumer.
                            DataApiManager.apiManager.settingsApi.writeSetting(
                                did,
                                jsonString
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(ResponseParser.INSTANCE)
                                .map(ResponseStateMapper.INSTANCE)
                                .subscribe(
                                    UploadLogResultConsumer(this@uploadFeedbackCoroutine),
                                    ThrowableIgnoreConsumer.INSTANCE // onError
                                )
                        }
                    }
                }
            }
        }
        // Runs right after the log jobs are scheduled, without waiting for them to finish.
        this@uploadFeedbackCoroutine.findNavController().navigateUp()
    } catch (e: Exception) {
        this@uploadFeedbackCoroutine.dismissLoading()
        ToastUtils.showShort(R.string.person_center_feedback_failed)
    }
}
