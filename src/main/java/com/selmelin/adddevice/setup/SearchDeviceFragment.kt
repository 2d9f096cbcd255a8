/*
 * Finds nearby devices by the names of their Wi-Fi hotspots and lets the user pick one to set up.
 * After location permission is granted, startWifiScan checks that Wi-Fi and, on API 24 and newer,
 * location services are on, then starts a scan and a spinning icon. Each scan-results broadcast
 * and the end of the animation call showOnlineDevice. It merges matching SSIDs into the
 * activity-scoped viewModel.deviceList, which the list adapter shows. The broadcast receiver and
 * the animator belong to the view's lifetime and are released in onDestroyView.
 */
package com.selmelin.adddevice.setup

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.module.base.BaseViewBindingFragment
import com.selmelin.adddevice.AddDeviceViewModel
import com.selmelin.adddevice.R
import com.selmelin.adddevice.adapter.DeviceSearchListAdapter
import com.selmelin.adddevice.databinding.FragmentSearchDeviceBinding
import com.selmelin.adddevice.databinding.LayoutSearchingEmptyBinding
import com.tencent.mars.xlog.Log
import adddevice.wificonfig.SearchDeviceAnimationRunnable
import adddevice.wificonfig.SearchDeviceApModeListener
import adddevice.wificonfig.SearchDeviceChangeApListener
import adddevice.wificonfig.SearchDeviceStartListener
import adddevice.wificonfig.SearchEmptyInflateListener
import app.adddevice.guide.model.item.DeviceSearchItem
import app.common.util.ResultUtils
import app.permission2.PermissionRequester
import com.blankj.utilcode.util.RegexUtils
import app.dialog.message.MessageDialogBuilder

class SearchDeviceFragment : BaseViewBindingFragment<FragmentSearchDeviceBinding>() {

  /**
   * Scoped to the host activity, so deviceList and the picked device's fields stay available to
   * the setup screens navigated to from here.
   */
  val viewModel: AddDeviceViewModel by activityViewModels()

  lateinit var wifiManager: WifiManager
  lateinit var wifiScanReceiver: BroadcastReceiver
  lateinit var adapter: DeviceSearchListAdapter
  /**
   * Not assigned in this class; showOnlineDevice reads it right after making emptyStub visible,
   * which is when a ViewStub inflates and calls the OnInflateListener set in inflateBinding.
   */
  lateinit var layoutEmptyBinding: LayoutSearchingEmptyBinding

  /**
   * Created on the first scan of each view and cleared in onDestroyView, so a recreated view gets
   * an animator bound to its own icon.
   */
  var rotationAnimator: ObjectAnimator? = null

  override fun inflateBinding(inflater: LayoutInflater): FragmentSearchDeviceBinding {
    return FragmentSearchDeviceBinding.inflate(inflater).apply {
      emptyStub.setOnInflateListener(SearchEmptyInflateListener(this@SearchDeviceFragment))
    }
  }

  @SuppressLint("MissingPermission")
  override fun initView() {
    binding!!.appBar.apply {
      startIcon.setOnClickListener(SearchDeviceApModeListener(this@SearchDeviceFragment))
      endText.setOnClickListener(SearchDeviceChangeApListener(this@SearchDeviceFragment))
      titleText.setText(R.string.add_device_search_device)
      endText.visibility = View.VISIBLE
    }
    adapter = DeviceSearchListAdapter(R.layout.item_search_list).apply {
      // The adapter is given the shared list itself, and showOnlineDevice adds to that list in
      // place and then notifies the adapter.
      setNewInstance(viewModel.deviceList)
      setOnItemClickListener { _, _, position ->
        viewModel.selectedDevice = viewModel.deviceList[position]
        viewModel.apSsid = viewModel.deviceList[position].name
        // Listed SSIDs already passed the filter in showOnlineDevice, so indexes 1 and 2 exist.
        // For example, "RC-X1-ABCDEFGHIJKLMNO" gives deviceId "X1" and deviceModel
        // "ABCDEFGHIJKLMNO".
        viewModel.deviceId = viewModel.apSsid.split("-")[1]
        viewModel.deviceModel = viewModel.apSsid.split("-")[2]
        findNavController().navigate(R.id.action_SearchDevice_to_DeviceSettings)
      }
    }
    binding!!.deviceList.apply {
      addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
      adapter = this@SearchDeviceFragment.adapter
    }
    binding!!.refreshButton.setOnClickListener(SearchDeviceStartListener(this))
    wifiManager = requireContext().getSystemService(WifiManager::class.java)
    // Every scan-results broadcast merges the current results into the list, whether or not they
    // were updated; the flag is only logged.
    wifiScanReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
        Log.e(TAG, "ScanWifi $success")
        showOnlineDevice()
      }
    }
    val filter = IntentFilter().apply {
      addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
    }
    // Registered here once per view and unregistered in onDestroyView, so the two calls must stay
    // paired; unregistering a receiver that is not registered throws.
    requireContext().registerReceiver(wifiScanReceiver, filter)
    Log.i(TAG, "init default invoke wifiManager.startScan()")
    // Scanning starts from the permission callback, and only when every requested permission is
    // granted.
    requestLocationPermission()
  }

  @SuppressLint("MissingPermission")
  fun startWifiScan() {
    // Both checks show a non-cancelable dialog and return without scanning; Retry calls this
    // method again, so the checks repeat until they pass.
    if (!wifiManager.isWifiEnabled) {
      MessageDialogBuilder(requireContext(), 17).apply {
        create()
        setMessageResource(R.string.add_device_wifi_disable)
        setPositiveButton(R.string.add_device_wifi_setting) { _ ->
          startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        setNegativeButton(R.string.add_device_retry) { _ ->
          startWifiScan()
        }
        setCancelable(false)
        show()
      }
      return
    }
    // Location services are checked only on API 24 and newer; older versions go straight to the
    // scan.
    val api24Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    if (api24Plus && !ResultUtils.isLocationEnabled(requireContext())) {
      MessageDialogBuilder(requireContext(), 17).apply {
        create()
        setMessageResource(R.string.add_device_location_disable)
        setPositiveButton(R.string.add_device_location_setting) { _ ->
          startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        setNegativeButton(R.string.add_device_retry) { _ ->
          startWifiScan()
        }
        setCancelable(false)
        show()
      }
      return
    }
    binding!!.apply {
      // The refresh button stays disabled until the animator's end listener turns it back on, so
      // it cannot start a second search in the middle of one.
      refreshButton.isEnabled = false
      loadingLayout.visibility = View.VISIBLE
      emptyStub.visibility = View.GONE
      statusText.setText(R.string.add_device_searching_device)
      // The animator and its end listener are created once per view and reused, so repeated
      // scans never stack extra listeners.
      if (rotationAnimator == null) {
        rotationAnimator = ObjectAnimator.ofFloat(emptyIcon, "rotation", 0f, 360f).apply {
          repeatMode = ValueAnimator.RESTART
          // A repeatCount of 5 means six runs in total, so six runs of 5000 ms give 30 seconds
          // before onAnimationEnd fires.
          repeatCount = 5
          interpolator = LinearInterpolator()
          duration = 5000L
          addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              binding!!.refreshButton.isEnabled = true
              // This is the only call that passes true, so the empty state can appear only once
              // the search time is over.
              showOnlineDevice(true)
            }
          })
        }
      }
      this.emptyIcon.post(SearchDeviceAnimationRunnable(this@SearchDeviceFragment))
    }
    Log.i(TAG, "wifiManager.startScan()...................")
    // If the system refuses the scan, the results already cached are merged at once rather than
    // only when a broadcast arrives.
    if (wifiManager.startScan().not()) {
      Log.e(TAG, "wifiManager.startScan() disEnable!")
      showOnlineDevice()
    }
  }

  fun showOnlineDevice(showNotResult: Boolean = false) {
    Log.e(TAG, "showOnlineDevice wifiScanResult size: ${wifiManager.scanResults.size}")
    wifiManager.scanResults
      .filter {
        // Keeps only SSIDs shaped as RC, a dash, a non-space part, a dash and 15 non-space
        // characters, such as "RC-X1-ABCDEFGHIJKLMNO"; other networks are dropped.
        RegexUtils.isMatch("^RC-\\S+-\\S{15}$", it.SSID)//过滤设备
      }
      .map { DeviceSearchItem(it.SSID, ResultUtils.getIconResId(it.SSID.split("-")[1])) }
      .forEach {
        // Duplicates are skipped by the item's equality, so repeated broadcasts do not list the
        // same hotspot twice; nothing is removed here, so a hotspot that disappears stays listed.
        if (viewModel.deviceList.contains(it).not()) {
          viewModel.deviceList.add(it)
        }
      }
    Log.i(TAG, "showOnlineDevice Device: size ${viewModel.deviceList.size}")
    // The empty state needs both the final call and an empty list; earlier calls that find no
    // match leave the loading layout showing.
    if (showNotResult && viewModel.deviceList.isEmpty()) {
      Log.i(TAG, "showNotResult")
      binding!!.loadingLayout.visibility = View.GONE
      binding!!.emptyStub.visibility = View.VISIBLE
      layoutEmptyBinding.apply {
        primaryButton.setOnClickListener {
          navigate(R.id.action_SearchDevice_to_WifiConfigurationPre)
        }
        secondaryButton.setOnClickListener(SearchDeviceChangeApListener(this@SearchDeviceFragment))
      }
    }
    // The whole list is redrawn because items were added to the shared list directly, without
    // notifying the adapter of each one.
    adapter.notifyDataSetChanged()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Back is routed to the ChangeApMode screen by an explicit navigation action.
    registerBackHandler {
      navigate(R.id.action_SearchDevice_to_ChangeApMode)
    }
  }

  override fun onDestroyView() {
    // Listeners are removed before cancel because cancelling a running animator still calls
    // onAnimationEnd, which would touch the binding while the view is being torn down.
    rotationAnimator?.removeAllListeners()
    rotationAnimator?.cancel()
    rotationAnimator = null
    requireContext().unregisterReceiver(wifiScanReceiver)
    super.onDestroyView()
  }

  fun requestLocationPermission() {
    val request = PermissionRequester(this)
      .requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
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
    request.request { allGranted, _, _ ->
      if (allGranted.not()) return@request
      startWifiScan()
    }
  }

  companion object {
    private const val TAG = "SearchDeviceFragment"
  }
}
