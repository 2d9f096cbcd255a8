/*
 * Scans a device QR code with the camera or from a gallery image, and turns its text into device
 * data for the add-device flow. initViews sets up the app bar, torch and alternative-mode links,
 * places the hint text under the scan frame, configures the decoder and asks for camera
 * permission. Each decoded result goes to handleScanResult, which parses key:value pairs and
 * stores them in the shared view model. It then starts a lookup whose outcome goes to two consumer
 * objects on the main thread. onCreate registers the gallery launcher, onDestroyView disposes the
 * lookup, and onResume turns image analysis back on.
 */
package com.selmelin.adddevice.pre

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.adddevice.click.CameraPermissionExplainer
import app.adddevice.click.CameraPermissionSettingsCallback
import app.adddevice.click.CloseClickListener
import app.adddevice.click.DeviceExistsConsumer
import app.adddevice.click.DismissLoadingRunnable
import app.adddevice.click.FlashToggleListener
import app.adddevice.click.GalleryPickClickListener
import app.adddevice.click.GalleryResultHandler
import app.adddevice.click.ChangeApModeClickListener2
import app.adddevice.click.ScanQrBackClickListener
import app.adddevice.click.ScanQrNotExistsConsumer
import app.adddevice.click.ScanQrPermissionCallback
import app.adddevice.click.ScanQrSearchLogConsumer
import app.core.ActivityUtils
import app.device.DeviceRepository
import app.dialog.message.MessageDialogBuilder
import app.permission2.PermissionRequester
import app.common.util.ResultUtils
import com.google.zxing.Result
import com.king.zxing.DecodeConfig
import com.king.zxing.ViewfinderView
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.selmelin.adddevice.AddDeviceViewModel
import com.selmelin.adddevice.R
import com.tencent.mars.xlog.Log
import com.obrora.uikit.dialog.loading.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ScanQrCodeFragment : CaptureFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var torchButton: ImageView? = null

    private var explainTextView: TextView? = null
    var scanFrameView: ViewfinderView? = null
    @JvmField
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var loadingDialog: LoadingDialog? = null
    private var subscription: Disposable? = null

    val viewModel: AddDeviceViewModel by activityViewModels()

    val logTag = "ScanQrCodeFragment"
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    val restartScanTask: Runnable = DismissLoadingRunnable(this)


    override fun onScanResultCallback(result: Result?): Boolean {
        Log.i(logTag, "onResultCallback, parse result: $result")
        // A null result becomes the text "null", which holds no key:value pairs and so ends in the
        // incorrect-QR dialog.
        handleScanResult(result?.text.toString())
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_qr_code
    }

    override fun getSurfaceViewId(): Int {
        return R.id.previewView
    }

    override fun getTorchId(): Int {
        return 0
    }


    override fun initViews() {
        super.initViews()

        // Init top bar
        rootView.findViewById<ImageView>(R.id.iv_start).apply {
            setOnClickListener(ScanQrBackClickListener(this@ScanQrCodeFragment))
        }
        rootView.findViewById<TextView>(R.id.tv_title).apply {
            setText(R.string.add_device_scan_title)
        }
        rootView.findViewById<ImageView>(R.id.iv_end).apply {
            setImageResource(R.drawable.ic_scan_gallery)
            visibility = View.VISIBLE
            setOnClickListener(GalleryPickClickListener(this@ScanQrCodeFragment))
        }

        // Place the explanation text just below the scan frame
        explainTextView = rootView.findViewById<TextView>(R.id.scan_explain_tv_1)
        scanFrameView = rootView.findViewById<ViewfinderView>(R.id.vv_viewfinderView)
        // Requires the text view to sit in a RelativeLayout; otherwise this cast throws.
        val explainerLayoutParams = explainTextView?.layoutParams as RelativeLayout.LayoutParams
        val displayMetrics = resources.displayMetrics
        var screenWidth = displayMetrics.widthPixels
        var screenHeight = displayMetrics.heightPixels
        // The square side is 62.5% of the shorter screen side: a 1080 x 2340 px screen gives 675.
        val squareSize = if (screenWidth > screenHeight) {
            (screenHeight * 0.625).toInt()
        } else {
            (screenWidth * 0.625).toInt()
        }
        // This is the bottom edge of a square centred vertically on the screen, (H - s) / 2 + s:
        // (2340 + 675) / 2 = 1507.
        val frameTop = (screenHeight + squareSize) / 2
        // The viewfinder's top padding pushes the frame down and its bottom padding pulls it up,
        // then a 10 px gap is added. With no padding the margin is 1517.
        explainerLayoutParams.topMargin =
            frameTop + scanFrameView!!.paddingTop - scanFrameView!!.paddingBottom + 10

        explainTextView?.layoutParams = explainerLayoutParams


        torchButton = rootView.findViewById<ImageView>(R.id.open_torch)
        torchButton?.setOnClickListener(FlashToggleListener(this@ScanQrCodeFragment))
        val hasCameraFlash =
            activity?.packageManager?.hasSystemFeature("android.hardware.camera.flash")!!
        // Without a flash the button stays visible but cannot be clicked.
        if (!hasCameraFlash) {
            torchButton?.isEnabled = false
        }
        rootView.findViewById<TextView>(R.id.skip_other_way_to_add).apply {
            setOnClickListener(ChangeApModeClickListener2(this@ScanQrCodeFragment))
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }


        // Setup config
        if (ActivityUtils.isTablet()) {
            scanner.setAnalyzeImage(true).setAnalyzer(MultiFormatAnalyzer(DecodeConfig()))
        } else {
            // Only the non-centred frame moves the analysed area up.
            scanner.setAnalyzeImage(true).setAnalyzer(MultiFormatAnalyzer(DecodeConfig().setAreaRectVerticalOffset(-300)))
        }

        // Camera permission
        PermissionRequester(this).requestPermissions(Manifest.permission.CAMERA)
            .onExplainRequestReason(CameraPermissionExplainer(this))
            .explainReasonBeforeRequest()
            .onForwardToSettings(CameraPermissionSettingsCallback(this))
            .request(ScanQrPermissionCallback(this))
    }


    /**
     * Expects text such as M:12;C:<15 characters>;R:9. The text is split on ';' and each piece on
     * ':'. A piece that does not give exactly two parts, such as one whose value contains ':', is
     * skipped. Unknown keys are ignored, and a repeated key keeps its last value.
     */
    @SuppressLint("CheckResult")
    fun handleScanResult(scanResult: String) {

        // Parse Data
        var deviceCloudId: String? = null
        var deviceModel: String? = null
        var serialNumber: String? = null

        val parts = scanResult.split(';')
        for (part in parts) {
            val keyValue = part.split(":")
            if (keyValue.size != 2) continue
            when (keyValue[0]) {
                "M" -> deviceCloudId = keyValue[1]
                "C" -> {
                    // A C value of any other length is dropped, which leaves deviceModel null and
                    // leads to the incorrect-QR dialog.
                    if (keyValue[1].length == 15) {
                        deviceModel = keyValue[1]
                    }
                }

                "R" -> serialNumber = keyValue[1]
            }
        }

        // All three values must be non-empty. For M:12;C:ABC;R:9 the short C value fails this
        // check, and nothing is saved.
        if (deviceCloudId.isNullOrEmpty() || deviceModel.isNullOrEmpty() || serialNumber.isNullOrEmpty()) {
            showIncorrectQrDialog()
            return
        }

        // Save to ViewModel
        viewModel.apply {
            this.serialNumber = scanResult
            this.deviceId = deviceCloudId
            this.deviceModel = deviceModel
            // With M:12 and model ABCDEFGHIJKLMNO, the SSID becomes RC-12-ABCDEFGHIJKLMNO.
            val ssid = "RC-" + deviceCloudId + "-" + deviceModel
            this.apSsid = ssid
        }

        // Results are delivered on the main thread. ScanQrSearchLogConsumer logs the search as it
        // starts. The subscription is disposed in onDestroyView.
        subscription = DeviceRepository.observeDeviceByCloudId(viewModel.deviceModel ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ScanQrSearchLogConsumer(this))
            .subscribe(DeviceExistsConsumer(this), ScanQrNotExistsConsumer(this))

    }

    /**
     * Not cancelable, so the only way out is the retry button, which is handled by
     * CloseClickListener.
     */
    fun showIncorrectQrDialog() {
        val context = requireContext()
        MessageDialogBuilder(context, Gravity.CENTER).apply {
            create()
            setMessageResource(R.string.add_device_incorrect_qrcode_message)
            setCancelable(false)
            setTitleResource(R.string.add_device_incorrect_qrcode)
            setNegativeButton(R.string.add_device_retry, listener = CloseClickListener(this@ScanQrCodeFragment))
            show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to be called before the fragment reaches STARTED. That is
        // why the launcher is built here, not when the gallery button is tapped.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GalleryResultHandler(this)
        )
    }

    override fun onDestroyView() {
        // Disposed before super, so the consumers, which hold this fragment, stop receiving
        // results once the view is gone.
        ResultUtils.disposeSafely(subscription)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables frame analysis on every resume, on top of the setting made in initViews.
        scanner.setAnalyzeImage(true)
    }

}
