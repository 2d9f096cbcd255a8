/*
 * Leads up to the home Wi-Fi form: it shows the picked device's hotspot name, checks Wi-Fi and
 * permissions, then scans and passes the visible network names to the next screen.
 * checkWifiAndRequestPermission stops at a non-cancelable dialog while Wi-Fi is off. Otherwise it
 * disables the next button and hands the permission result to WifiPermissionCallback.
 * startWifiScan runs the scan on an IO thread and turns the button back on when the scan finishes.
 * onDestroyView releases both disposable fields.
 */
package com.selmelin.adddevice.setup

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.wifi.ScanResult
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import com.module.base.BaseViewBindingFragment
import com.selmelin.adddevice.AddDeviceViewModel
import com.selmelin.adddevice.R
import com.selmelin.adddevice.databinding.FragmentWificonfigurationPreBinding
import com.tencent.mars.xlog.Log
import app.wifi.WifiHelper
import adddevice.wificonfig.PreNextClickListener
import adddevice.wificonfig.WifiPermissionCallback
import adddevice.wificonfig.WifiPreApModeClickListener
import app.common.util.ResultUtils
import app.permission2.PermissionRequester
import app.dialog.message.MessageDialogBuilder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WifiConfigurationPreFragment : BaseViewBindingFragment<FragmentWificonfigurationPreBinding>() {

  /**
   * Activity-scoped, so deviceId and deviceModel are the values SearchDeviceFragment stored when
   * the device was picked.
   */
  val viewModel: AddDeviceViewModel by activityViewModels()

  var scanDisposable: Disposable? = null
  var permissionDisposable: Disposable? = null

  override fun inflateBinding(inflater: LayoutInflater): FragmentWificonfigurationPreBinding {
    return FragmentWificonfigurationPreBinding.inflate(inflater)
  }

  override fun initView() {
    binding!!.appBar.apply {
      startIcon.setOnClickListener(WifiPreApModeClickListener(this@WifiConfigurationPreFragment))
      endText.setOnClickListener(WifiPreApModeClickListener(this@WifiConfigurationPreFragment))
      titleText.setText(R.string.add_device_wifi_configuration)
      endText.visibility = View.VISIBLE
    }
    binding!!.nextButton.setOnClickListener {
      checkWifiAndRequestPermission()
    }
    // Rebuilds the hotspot name from the parts split off it on the search screen; deviceId "X1"
    // and deviceModel "ABCDEFGHIJKLMNO" give "RC-X1-ABCDEFGHIJKLMNO".
    binding!!.tipText.text = "RC-${viewModel.deviceId}-${viewModel.deviceModel}"
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A view keeps only one click listener, so this replaces the one set in initView if initView
    // ran first.
    binding!!.nextButton.setOnClickListener(PreNextClickListener(this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    registerBackHandler {
      navigate(R.id.action_WifiConfigurationPre_to_ChangeApMode)
    }
  }

  @SuppressLint("MissingPermission")
  fun checkWifiAndRequestPermission() {
    // Reads Wi-Fi state through WifiHelper's manager. The dialog's Retry runs this method again,
    // so the check repeats until Wi-Fi is on.
    if (WifiHelper.getInstance(requireContext())!!.wifiManager.isWifiEnabled.not()) {
      MessageDialogBuilder(requireContext(), 17).apply {
        create()
        setMessageResource(R.string.add_device_wifi_disable)
        setPositiveButton(R.string.add_device_wifi_setting) { _ ->
          startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        setNegativeButton(R.string.add_device_retry) { _ ->
          checkWifiAndRequestPermission()
        }
        setCancelable(false)
        show()
      }
      return
    }
    // Disabled before the permission flow so repeated taps cannot start it twice; in this class,
    // only the doFinally in startWifiScan turns it back on.
    binding!!.nextButton.isEnabled = false
    val request = PermissionRequester(this)
      .requestPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE)
    request.onExplainRequestReason { scope, deniedList ->
      scope.showRequestReasonDialog(
        deniedList,
        getString(R.string.permission_location_rationale),
        getString(R.string.permission_button_ok),
        getString(R.string.permission_button_cancel))
    }
    request.explainReasonBeforeRequest()
    request.onForwardToSettings { scope, deniedList ->
      scope.showForwardToSettingsDialog(
        deniedList,
        getString(R.string.permission_location_denied),
        getString(R.string.permission_button_ok),
        getString(R.string.permission_button_cancel))
    }
    // Once granted, the phone joins the camera's hotspot; PreConnectResultConsumer then scans.
    request.request(WifiPermissionCallback(this))
  }

  /** Scans while on the camera's hotspot and opens the home Wi-Fi form with the names found. */
  fun startWifiScan() {
      // Each call overwrites scanDisposable, so onDestroyView disposes only the latest scan.
      scanDisposable = Single
        .create<List<ScanResult>> { emitter ->
          Log.i(TAG, "wifiManager.startScan()...................")
          val wifiHelper = WifiHelper.getInstance(requireContext())!!
          // A true return only means the scan was accepted; scanResults is read at once, so this
          // emits the cached results without waiting for the new scan, and even an empty list
          // counts as success.
          if (wifiHelper.wifiManager.startScan()) {
            val wifiList = wifiHelper.wifiManager.scanResults
            emitter.onSuccess(wifiList)
          } else {
            val wifiList = wifiHelper.wifiManager.scanResults
            // A refused scan is an error only when nothing is cached. With zero cached networks
            // the error dialog appears, while three cached networks still navigate with those
            // three names.
            if (wifiList.isEmpty()) {
              emitter.tryOnError(Exception("wifiManager.scanResults is null"))
            } else {
              emitter.onSuccess(wifiList)
            }
          }
        }
        .subscribeOn(Schedulers.io())
        .map { wifiList ->
          wifiList.map { result -> result.SSID }
        }
        .doOnSuccess {
          Log.i(TAG, "startWifiScan: ${it.joinToString(",")}")
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally {
          // Placed after observeOn so the button is turned back on from the main thread, after
          // either success or error.
          binding!!.nextButton.isEnabled = true
        }
        .subscribe({ wifiList ->
          navigate(R.id.action_WifiConfigurationPre_to_WifiConfiguration, Bundle().apply {
            // The next screen gets the SSIDs under the key "wifiList"; the list is wrapped in an
            // ArrayList because putStringArrayList takes that type.
            putStringArrayList("wifiList", ArrayList(wifiList))
          })
        }, {
          showErrorDialog(R.string.add_device_wifi_desc)
        })
  }

  fun showErrorDialog(@StringRes messageRes: Int) {
    MessageDialogBuilder(requireContext(), 17).apply {
      create()
      setMessageResource(messageRes)
      // The dialog cannot be cancelled, so the user has to press this button, whose handler does
      // nothing else.
      setNegativeButton(R.string.dialog_got_it) { _ -> }
      setCancelable(false)
      show()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    ResultUtils.disposeSafely(scanDisposable)
    ResultUtils.disposeSafely(permissionDisposable)
  }

  companion object {
    private const val TAG = "WifiConfigurationPre"
  }
}
