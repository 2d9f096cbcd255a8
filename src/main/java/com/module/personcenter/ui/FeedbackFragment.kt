/*
 * Shows the person center's feedback form, where the user edits a nickname, a contact email and a
 * message, attaches pictures in three slots and ticks app and device logs. initView fills the
 * fields from saved user config and restores pictures from the activity-scoped view model's
 * uriMap. Every click, check and picker result goes to a separate listener or callback class that
 * receives this fragment. Text watchers re-run isFormValid after each edit to enable submit. Back
 * presses go through handleBack, which compares the form with the values captured in initView and
 * the default day selection from buildRecentDays. uploadAppLogs zips the app log folder and
 * uploads it under a feedback ID.
 */
package com.module.personcenter.ui

import android.view.View
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.module.base.BaseViewBindingFragment
import com.module.base.app.BaseApplication
import com.module.personcenter.PersonCenterViewModel
import com.module.personcenter.R
import com.module.personcenter.adapter.DevicesLogAdapter
import com.module.personcenter.databinding.FragmentFeedbackBinding
import com.tencent.mars.xlog.Log
import app.core.ActivityUtils
import app.util2.FileUtils
import app.config.ConfigStore
import app.glide.generated.ImageLoader
import app.feedback.item.DateButtonItem
import app.feedback.item.DevicesLogItem
import app.feedback.upload.ClearPictureTwoClickListener
import app.feedback.upload.EmptyClickListener
import app.feedback.upload.FeedbackActionClickListener
import app.feedback.upload.FeedbackAddPictureClickListener
import app.feedback.upload.FeedbackBackClickListener
import app.feedback.upload.FeedbackCheckedChangeListener
import app.feedback.upload.FeedbackImageResultCallback
import app.feedback.upload.FeedbackRemoveImage1ClickListener
import app.feedback.upload.FeedbackRemoveImage3ClickListener
import app.feedback.upload.FeedbackSubmitClickListener
import app.feedback.upload.FeedbackToggleClickListener
import app.feedback.upload.ImagePickResultCallback
import app.feedback.upload.LogToggleClickListener
import app.feedback.upload.ManualPermissionSettingCallback
import app.feedback.upload.CameraPermissionCallback
import app.feedback.upload.CameraPermissionExplainer
import app.feedback.upload.StickyObserverRegistrar
import app.feedback.upload.UploadSlotOneClickListener
import app.feedback.upload.UploadSlotZeroClickListener
import app.http.ApiClientBuilder
import app.http.device.DeviceApiConfig
import app.http.device.api.UploadApi
import app.dialog.message.MessageDialogBuilder
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ZipUtils
import org.reactivestreams.Subscription
import java.io.File
import kotlin.math.abs
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FeedbackFragment : BaseViewBindingFragment<FragmentFeedbackBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val logTag3 = "FeedbackFragment"

    val viewModel: PersonCenterViewModel by activityViewModels()

    val desFileName = "des.json"
    val picturesZipName = "pictures.zip"
    /**
     * Built once when the fragment object is constructed, from the app version: a version of 1.2.0
     * gives android-1.2.0.zip, the archive name uploadAppLogs writes under the Feedback folder.
     */
    val appLogZipName = "android-${BaseApplication.getInstance().appVersion}.zip"
    val deviceLogsArchiveName = "devicelogs.tar.gz"

    var deviceLogs: MutableList<DevicesLogItem> = mutableListOf()
    val apiClient by lazy { DeviceApiConfig() }
    var client: Subscription? = null

    val selectedItems = mutableListOf<DevicesLogItem>()
    @JvmField
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickResultCallback(this))
    /**
     * Same early registration rule as pickImageLauncher; its results go to
     * FeedbackImageResultCallback.
     */
    @JvmField
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FeedbackImageResultCallback(this))

    /**
     * Captured in initView after the prefill; handleBack treats any difference from these as
     * unsaved input, and reading them before initView has run throws because they are lateinit.
     */
    lateinit var initialNickName: String
    lateinit var initialContactEmail: String
    var devicesLogAdapter: DevicesLogAdapter? = null

    /**
     * Set by pickImageFromGallery just before the picker launches, so the target view is still
     * held on the fragment when the result comes back.
     */
    @JvmField
    var pendingImageView: ImageView? = null
    @JvmField
    var cameraUri: Uri? = null

    /**
     * Inflated without a parent and not attached to one.
     */
    override fun inflateBinding(inflater: LayoutInflater): FragmentFeedbackBinding =
        FragmentFeedbackBinding.inflate(inflater, null, false)

    override fun initView() {
        binding!!.appbar.let {
            it.tvTitle.setText(R.string.person_center_feedback)
            it.ivStart.setOnClickListener(FeedbackActionClickListener(this))
        }
        binding!!.ceNickname.let { view ->
            view.setRightIcon(R.drawable.ic_red_delete)
            // A nickname saved earlier under feedbackNickname wins; when it is missing or empty,
            // the account nickname from getNickname is shown instead.
            val nickName = ConfigStore.userConfig?.getString("feedbackNickname", "")
            if (nickName.isNullOrEmpty()) {
                view.setText(ConfigStore.userConfig?.getNickname())
            } else {
                view.setText(ConfigStore.userConfig?.getString("feedbackNickname", ""))
            }
            initialNickName = view.getText().toString()
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A whitespace-only nickname shows the error here. isFormValid also rejects
                    // a blank nickname.
                    if (s.toString().isBlank()) {
                        binding!!.tvNicknameError.setVisibility(View.VISIBLE)
                    } else {
                        binding!!.tvNicknameError.setVisibility(View.GONE)
                    }
                    binding!!.btnSubmit.setEnabled(isFormValid())
                }
            })
        }
        binding!!.ceContactEmail.let { view ->
            view.setRightIcon(R.drawable.ic_red_delete)
            // Same fallback as the nickname: a saved feedbackContactEmail, otherwise the value
            // stored under email.
            val contactEmail = ConfigStore.userConfig?.getString("feedbackContactEmail", "")
            if (contactEmail.isNullOrEmpty()) {
                view.setText(ConfigStore.userConfig?.getString("email", ""))
            } else {
                view.setText(ConfigStore.userConfig?.getString("feedbackContactEmail", ""))
            }
            initialContactEmail = view.getText().toString()
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text that fails RegexUtils.isEmail, including an empty string, shows
                    // tvEmailError; the submit state is then recomputed so the button follows the
                    // same check.
                    if (RegexUtils.isEmail(s.toString())) {
                        binding!!.tvEmailError.setVisibility(View.GONE)
                    } else {
                        binding!!.tvEmailError.setVisibility(View.VISIBLE)
                    }
                    binding!!.btnSubmit.setEnabled(isFormValid())
                }
            })
        }
        binding!!.etFeedbackContent.let { view ->
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The message field has no error label; it only drives the submit button.
                    binding!!.btnSubmit.setEnabled(isFormValid())
                }
            })
        }
        // Restores pictures kept in the activity-scoped view model. Keys 0, 1 and 2 map to the
        // three picture slots and also show that slot's delete icon, so an entry with key 1
        // reappears in ivPicture2. Any other key throws.
        viewModel.uriMap.entries.forEach { (index, uri) ->
            val iv: AppCompatImageView = when (index) {
                0 -> { binding!!.ivPicture1.also { binding!!.ivDeletePicture1.setVisibility(View.VISIBLE) } }
                1 -> { binding!!.ivPicture2.also { binding!!.ivDeletePicture2.setVisibility(View.VISIBLE) } }
                2 -> { binding!!.ivPicture3.also { binding!!.ivDeletePicture3.setVisibility(View.VISIBLE) } }
                else -> throw UninitializedPropertyAccessException("lateinit property imageView has not been initialized")
            }
            // Corners are rounded by 8 dp converted to pixels.
            ImageLoader.loadRounded(requireContext(), uri, iv, ActivityUtils.dp2px(8f))
        }
        // Each slot and delete icon has its own listener class holding this fragment, covering
        // picking, removing and the log toggles.
        binding!!.ivPicture1.setOnClickListener(UploadSlotZeroClickListener(this))
        binding!!.ivPicture2.setOnClickListener(UploadSlotOneClickListener(this))
        binding!!.ivPicture3.setOnClickListener(FeedbackAddPictureClickListener(this))
        binding!!.ivDeletePicture1.setOnClickListener(FeedbackRemoveImage1ClickListener(this))
        binding!!.ivDeletePicture2.setOnClickListener(ClearPictureTwoClickListener(this))
        binding!!.ivDeletePicture3.setOnClickListener(FeedbackRemoveImage3ClickListener(this))
        binding!!.ivAppLogs.setOnClickListener(LogToggleClickListener(this))
        binding!!.ivAppDevicesLogs.setOnClickListener(FeedbackToggleClickListener(this))
        binding!!.cbAppDevicesLogs.setOnCheckedChangeListener(FeedbackCheckedChangeListener(this))
        binding!!.btnSubmit.setOnClickListener(FeedbackSubmitClickListener(this))
        app.livebus.BusFactory.getBus("/usr/sub_dev_state", String::class.java).observeSticky(viewLifecycleOwner, StickyObserverRegistrar(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are routed to handleBack so that unsaved edits can be confirmed before
        // leaving.
        registerBackHandler { handleBack() }
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here rather than when the view is destroyed keeps pictures across view
        // recreation. It also means the next opening of the form starts with no pictures.
        viewModel.uriMap.clear()
    }

    /** 处理返回按钮逻辑 */
    fun handleBack() {
        // Counts as input worth confirming: any text that differs from its initial value, a
        // non-empty message, an attached picture, a ticked log checkbox or a checked device row. A
        // null adapter or data list counts as unchanged.
        val hasModifiedInput = binding!!.ceNickname.text.toString() != initialNickName ||
            binding!!.ceContactEmail.text.toString() != initialContactEmail ||
            binding!!.etFeedbackContent.text.toString().isNotEmpty() ||
            !viewModel.uriMap.isEmpty() ||
            binding!!.cbAppLogs.isChecked ||
            binding!!.cbAppDevicesLogs.isChecked ||
            devicesLogAdapter?.data?.any { it.isChecked } == true

        // Compares each device's day buttons with the default from buildRecentDays, whose seven
        // days run oldest first with only the last three selected. Selecting any of the first
        // four, or deselecting any button after them, marks a change. With four or fewer buttons,
        // the second test is false.
        val hasModifiedLogTime = devicesLogAdapter?.data?.any {
            val recentSelected = it.dateButtonList.take(4).any { btn -> btn.isSelected }
            val olderSelected = it.dateButtonList.drop(4).takeIf { btns -> btns.isNotEmpty() }
                ?.any { btn -> !btn.isSelected } ?: false
            recentSelected || olderSelected
        } ?: false

        if (hasModifiedInput || hasModifiedLogTime) {
            // The dialog cannot be dismissed by tapping outside. The button labelled with the
            // cancel text does nothing further, while the one labelled confirm runs
            // FeedbackBackClickListener.
            MessageDialogBuilder(requireContext(), 17).apply {
                create()
                setMessageResource(R.string.person_center_feedback_cancel_editing)
                setPositiveButton(R.string.dialog_cancel_text, listener = EmptyClickListener.INSTANCE)
                setNegativeButton(R.string.dialog_confirm_text, listener = FeedbackBackClickListener(this@FeedbackFragment))
                setCancelable(false)
                show()
            }
        } else {
            // With nothing changed, the form closes immediately.
            findNavController().navigateUp()
        }
    }

    /**
     * Builds seven day buttons for offsets -6 through 0, oldest first.
     */
    fun buildRecentDays(): List<DateButtonItem> {
        val list = mutableListOf<DateButtonItem>()
        val start = -6L
        val end = 0L
        for (i in start..end) {
            val dayFormatter = TimeUtils.getSafeDateFormat("d")
            // Offsets are Long, so i times a day's milliseconds cannot overflow. For i = -6 this
            // is the current time minus 518,400,000 ms, labelled with the day of the month and
            // keyed by its yyyy-MM-dd date.
            val dayStr = TimeUtils.millis2String(System.currentTimeMillis() + i * 24 * 60 * 60 * 1000, dayFormatter)
            val dateFormatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            val fullDate = TimeUtils.millis2String(System.currentTimeMillis() + i * 24 * 60 * 60 * 1000, dateFormatter)
            // abs(i) < 3 holds only for -2, -1 and 0, so today and the two days before start
            // selected and the four older days do not; handleBack relies on this layout.
            if (abs(i) < 3) {
                list.add(DateButtonItem(dayStr, fullDate, true))
            } else {
                list.add(DateButtonItem(dayStr, fullDate, false))
            }
        }
        return list
    }

    fun updateSelectAllCheck(deviceList: List<DevicesLogItem>) {
        // all() is true for an empty list, so having no devices leaves the select-all box checked.
        // setChecked runs the listener set in initView when the state changes.
        val allChecked = deviceList.all { it.isChecked }
        binding!!.cbAppDevicesLogs.setChecked(allChecked)
    }

    /** 请求相机权限 */
    fun requestCameraPermission(imageView: ImageView) {
        // Asks for CAMERA with PermissionX. The explanation from CameraPermissionExplainer appears
        // before the system prompt, a permanent denial goes to ManualPermissionSettingCallback,
        // and the outcome reaches CameraPermissionCallback together with the target view.
        val request = com.permissionx.guolindev.PermissionX.init(this).permissions("android.permission.CAMERA")
        request.onExplainRequestReason(CameraPermissionExplainer(this))
        request.explainReasonBeforeRequest()
        request.onForwardToSettings(ManualPermissionSettingCallback(this))
        request.request(CameraPermissionCallback(this, imageView))
    }

    /**
     * 打开相册选择图片
     * @param imageView 待更新的ImageView
     */
    fun pickImageFromGallery(imageView: ImageView) {
        pendingImageView = imageView
        val intent = Intent(Intent.ACTION_PICK)
        // ACTION_PICK over external images limits the picker to image content; the chosen item
        // comes back through ImagePickResultCallback.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        pickImageLauncher.launch(intent)
    }

    /**
     * 打包日志文件并上传
     * @param feedbackId 反馈ID
     */
    suspend fun uploadAppLogs(feedbackId: String) {
        // Returns without uploading once the fragment is detached and has no context.
        val context = context ?: return
        val logDir = File("${context.filesDir.absolutePath}${File.separator}log${File.separator}")
        val logFiles = logDir.listFiles()
        // A missing or unreadable log folder yields null; this is logged, and the archive is then
        // built from an empty list.
        if (logFiles == null) {
            Log.e(logTag3, "listFiles is null,please check file list!!!")
        } else {
            Log.d(logTag3, "Log File size =${logFiles.size}")
        }
        // Flushes buffered xlog output synchronously before zipping.
        Log.appenderFlush(true)
        val fileList = mutableListOf<File>().apply { logFiles?.let { addAll(it) } }
        val userId = BaseApplication.getInstance().channel
        // The archive lives under FileUtils.userHomePath, then the application channel value, then
        // a Feedback folder, with the name from appLogZipName.
        val logZipPath =
            "${FileUtils.userHomePath}$userId${File.separator}" +
                    "Feedback${File.separator}$appLogZipName"
        val logZipFile = File(logZipPath)
        val zipSuccess = ZipUtils.zipFiles(fileList, logZipFile)
        // Nothing is sent when zipping fails, and that failure is not logged.
        if (zipSuccess) {
            // The zip is sent as a single multipart part with no media type; its parts go to
            // uploadAttachment along with feedbackId.
            val requestBody = logZipFile.asRequestBody(null)
            val body = MultipartBody.Builder().addPart(requestBody).build()
            // Upload errors are logged and swallowed, so callers never see them; success shows
            // only as a log line.
            try {
                apiClient.run {
                    val builder = ApiClientBuilder()
                    builder.setBaseUrl("https://s3.us-east-1.amazonaws.com/")
                    builder.createRetrofit().create(UploadApi::class.java).uploadAttachment(feedbackId, body.parts)
                }
                Log.d(logTag3, "uploadAppLogs success")
            } catch (e: Exception) {
                Log.e(logTag3, "uploadAppLogs error: $e")
            }
        }
    }

    /**
     * 删除文件
     * @param sourceFiles 来源文件列表
     * @param targetFile 目标文件
     */
    fun deleteFiles(sourceFiles: List<File>, targetFile: File) {
        // Deletes each source file first, then the target; the results of the delete calls are
        // ignored.
        sourceFiles.forEach { com.blankj.utilcode.util.FileUtils.delete(it) }
        com.blankj.utilcode.util.FileUtils.delete(targetFile)
    }

    /** 检查表单是否有效 */
    fun isFormValid(): Boolean {
        val nickName = binding!!.ceNickname.text.toString()
        val contactEmail = binding!!.ceContactEmail.text.toString()
        val feedbackContent = binding!!.etFeedbackContent.text.toString()
        // Submit is enabled only when the nickname is not blank, the email passes the same check
        // that drives tvEmailError, and the content is non-empty. Every text watcher re-evaluates
        // this after each edit.
        return nickName.isNotBlank() && RegexUtils.isEmail(contactEmail) && feedbackContent.length > 0
    }
}
