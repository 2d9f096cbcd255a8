/*
 * Collects the Wi-Fi name and password for the add-device flow and passes both to the next setup
 * screen through the activity-scoped view model. The SSID field starts from the view model and
 * from any list passed in the arguments. Its icon asks for location permission and then starts a
 * scan. The broadcast receiver cancels the timer held in DisposableHolder and hands the results to
 * handleScanResults, which refills the dropdown. A stored password for the typed SSID is filled in
 * as the SSID changes. The receiver is registered in initView and unregistered in onDestroyView,
 * so those two calls must stay paired.
 */
package com.selmelin.adddevice.setup

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import app.config.ConfigStore
import app.rx.DisposableHolder
import app.ui.edit.widget.DropdownShowRunnable
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import app.common.core.util.toStoreKey
import com.module.base.BaseViewBindingFragment
import com.permissionx.guolindev.PermissionX
import com.selmelin.adddevice.AddDeviceViewModel
import com.selmelin.adddevice.R
import com.selmelin.adddevice.databinding.FragmentWificonfigurationScanBinding
import com.tencent.mars.xlog.Log

class WifiConfigurationScanFragment : BaseViewBindingFragment<FragmentWificonfigurationScanBinding>() {

    companion object {
        private const val TAG = "WifiConfigurationScanFragment"
    }

    /**
     * Scoped to the activity, so the values that nextClick writes here are still there on the next
     * screen.
     */
    val viewModel by activityViewModels<AddDeviceViewModel>()
    lateinit var wifiManager: WifiManager
    /**
     * Assigned only when the arguments carry a list or when scan results arrive.
     */
    lateinit var wifiList: List<String>
    /**
     * Kept as a field so onDestroyView unregisters the same instance that initView registered.
     */
    var scanReceiver: BroadcastReceiver? = null

    override fun inflateBinding(inflater: LayoutInflater): FragmentWificonfigurationScanBinding {
        return FragmentWificonfigurationScanBinding.inflate(inflater)
    }

    override fun initView() {
        val scanBinding = binding!! as FragmentWificonfigurationScanBinding
        scanBinding.appBar.apply {
            startIcon.setOnClickListener(::back)
            endText.setOnClickListener(::next)
            titleText.setText(R.string.add_device_wifi_configuration)
            endText.setVisibility(View.VISIBLE)
        }

        scanBinding.ssidInput.apply {
            showDeleteIcon = false
            // 32 matches the 802.11 limit on SSID length.
            setInputLimit(32)
            setText(viewModel.wifiSsid)
            setIconClickListener {
                requestLocationPermission()
            }
            // The networks the previous screen found; the field's icon opens them as a list.
            arguments?.getStringArrayList("wifiList")?.let {
                wifiList = it
                setList(it)
            }
            getEditTextView().addTextChangedListener(SsidTextWatcher(scanBinding))
        }

        // wifiPass is null only on the first visit. After nextClick it holds the typed text, even
        // when that text is empty, so coming back keeps what the user entered instead of reloading
        // the stored password.
        if (viewModel.wifiPass == null) {
            viewModel.wifiPass =
                ConfigStore.appConfig.getDecryptedString(viewModel.wifiSsid.toStoreKey(), "")
        }
        scanBinding.passwordInput.apply {
            setPasswordLimit(64)
            setText(viewModel.wifiPass)
        }
        scanBinding.connectButton.apply {
            // Only the initial state is set here; SsidTextWatcher keeps the button in step with
            // later edits.
            isEnabled = viewModel.wifiSsid.isNotBlank()
            setOnClickListener(::nextClick)
        }

        wifiManager = requireContext().getSystemService(WifiManager::class.java)
        // Created once per fragment instance, but registered on every initView, because the view
        // can be rebuilt while the fragment survives.
        if (scanReceiver == null) {
            scanReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // 取消定时任务
                    val disposable = DisposableHolder.disposable
                    if (disposable != null && !disposable.isDisposed) {
                        disposable.dispose()
                        Log.i("RxTimerUtils", "====timer cancel======")
                    }
                    // Cleared even when the timer was already disposed, so onDestroyView finds
                    // nothing left to cancel.
                    DisposableHolder.disposable = null
                    // A false value means the scan did not produce fresh results, and scanResults
                    // then returns older ones; they are still shown.
                    val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                    handleScanResults(success)
                }
            }
        }
        val intentFilter = IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
        requireContext().registerReceiver(scanReceiver, intentFilter)
    }

    private fun back(view: View) {
        requireActivity().onBackPressed()
    }

    private fun next(view: View) {
        nextClick(view)
    }

    /**
     * Both the app bar's end text and the connect button end up here, and the values are read
     * straight from the edit fields.
     */
    private fun nextClick(view: View) {
        val scanBinding = binding!! as FragmentWificonfigurationScanBinding
        viewModel.wifiSsid = scanBinding.ssidInput.getEditTextView().text.toString()
        viewModel.wifiPass = scanBinding.passwordInput.getEditTextView().text.toString()
        navigate(R.id.action_WifiConfigurationScan_to_wifiConfigurationSetup)
    }

    private class SsidTextWatcher(private val binding: FragmentWificonfigurationScanBinding) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Runs on every keystroke. Typing "Ho" looks up the stored key for "Ho", then for "Hom",
         * and so on. The password field is replaced only when a non-blank password is found, so
         * typed text survives prefixes that have none.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val ssidText = s.toString()
            if (ssidText.isNotBlank()) {
                binding.connectButton.isEnabled = true
                // 是否已经存储过该ssid的密码
                val pass = ConfigStore.appConfig.getDecryptedString(ssidText.toStoreKey(), "") ?: ""
                if (pass.isNotBlank()) {
                    binding.passwordInput.setText(pass)
                }
            } else {
                binding.connectButton.isEnabled = false
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    fun handleScanResults(isSuccess: Boolean) {
        dismissLoading()
        Log.w(TAG, "scanWIFI isSuccess [$isSuccess] size ${wifiManager.scanResults.size}")

        // Networks with an empty SSID cannot be chosen by name and are dropped. Duplicate names
        // from several access points are not merged, so a name can appear more than once.
        val scanResults = wifiManager.scanResults.filter {
            return@filter it.SSID.isNotEmpty()
        }
        wifiList = scanResults.map { it.SSID }.toList()
        (binding!! as FragmentWificonfigurationScanBinding).ssidInput.apply {
            // 更新列表
            setList(wifiList)
            val isNotEmpty = wifiList.isNotEmpty()
            // An empty result leaves the dropdown closed with an empty list.
            if (isNotEmpty) {
                // 收起软键盘后延迟展开WiFi列表
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden first. The 100 ms delay gives it time to close before
                // DropdownShowRunnable opens the list.
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                Handler(Looper.getMainLooper()).postDelayed(DropdownShowRunnable(this), 100)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val disposable = DisposableHolder.disposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
            Log.i("RxTimerUtils", "====timer cancel======")
        }
        DisposableHolder.disposable = null
        // Must match the registration in initView. Unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        requireContext().unregisterReceiver(scanReceiver)
    }

    /**
     * Android returns scan results only to apps that hold location permission.
     * explainReasonBeforeRequest shows the reason dialog before the system prompt, and a permanent
     * denial leads to the settings dialog instead.
     */
    fun requestLocationPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Location permission is required to scan nearby Wi-Fi networks",
                    getString(android.R.string.ok)
                )
            }
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "Location permission is required to scan nearby Wi-Fi networks",
                    getString(android.R.string.ok)
                )
            }
            .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                if (allGranted) {
                    // The return value is ignored. If no broadcast follows, the list stays as it
                    // was.
                    wifiManager.startScan()
                }
            }
    }

}
