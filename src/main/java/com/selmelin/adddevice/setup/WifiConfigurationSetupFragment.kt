/*
 * Runs the waiting screen of Wi-Fi setup for the add-device flow and switches between three
 * stubbed layouts: connecting, success and failure. initView shows the connecting layout and
 * starts its countdown. It stores the Wi-Fi password under a key derived from the SSID, posts the
 * current time through setDateTime, and subscribes to a device bus whose event counts as success.
 * showSuccess and showFailure are the two endings. Each one disposes the request, timer and
 * refresh subscriptions, drops the network-state observer, stops the indicator and reveals its own
 * stub; onDestroyView clears the same shared disposables.
 */
package com.selmelin.adddevice.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.livebus.BusFactory
import adddevice.wificonfig.ObserveDbSubscribeLambda
import adddevice.wificonfig.ObserveDeviceStatusLambda
import adddevice.wificonfig.SetupConnectingInflateListener
import adddevice.wificonfig.SetupInitDeviceClickListener
import adddevice.wificonfig.SetupSuccessInflateListener
import adddevice.wificonfig.WifiSetupErrorConsumer
import adddevice.wificonfig.WifiSetupFailedInflateListener
import adddevice.wificonfig.WifiStorageClickListener
import adddevice.wificonfig.WifiSetupResponseConsumer
import app.common.core.util.toStoreKey
import app.common.util.ResultUtils
import app.config.ConfigStore
import app.rx.RetryWhenFunction
import app.rx.DisposableHolder
import app.wifi.WifiHelper
import app.http.device.DeviceServerProvider
import com.module.base.BaseViewBindingFragment
import com.module.core.bean.DeviceStatusInfo
import com.dallatia.network.business.entity.BaseRequest
import com.dallatia.network.business.entity.SystemTime
import com.selmelin.adddevice.AddDeviceViewModel
import com.selmelin.adddevice.R
import com.selmelin.adddevice.databinding.FragmentWificonfigurationSetupBinding
import com.selmelin.adddevice.databinding.LayoutSetupConnectingBinding
import com.selmelin.adddevice.databinding.LayoutSetupFailedBinding
import com.selmelin.adddevice.databinding.LayoutSetupSuccessfulBinding
import com.tencent.mars.xlog.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WifiConfigurationSetupFragment : BaseViewBindingFragment<FragmentWificonfigurationSetupBinding>() {

    /**
     * Shared with other fragments of the same activity; reConfiguring picks the success bus, the
     * success labels and whether deviceName is cleared on failure.
     */
    val viewModel by activityViewModels<AddDeviceViewModel>()
    /**
     * Built lazily on its first read, which is the time request in initView.
     */
    val apiClient by lazy { DeviceServerProvider() }

    /**
     * Disposed by showSuccess, showFailure and onDestroyView, so whichever runs first ends the
     * time request.
     */
    var requestDisposable: Disposable? = null
    /**
     * Set from onSubscribe of the 30-second timer in scheduleTimeout; disposing it before it fires
     * means the network-state observer is never attached.
     */
    var timerDisposable: Disposable? = null
    @JvmField
    var refreshDisposable: Disposable? = null

    /**
     * These bindings are lateinit: reading one before it is assigned throws
     * UninitializedPropertyAccessException, so code reads each only after making its stub visible.
     */
    lateinit var connectingBinding: LayoutSetupConnectingBinding
    lateinit var successfulBinding: LayoutSetupSuccessfulBinding
    lateinit var failedBinding: LayoutSetupFailedBinding

    override fun inflateBinding(inflater: LayoutInflater): FragmentWificonfigurationSetupBinding {
        val binding = FragmentWificonfigurationSetupBinding.inflate(inflater)
        // Listeners must be attached before any stub is shown, because a ViewStub fires its
        // OnInflateListener only when it inflates, the first time it is made visible.
        binding.step1Stub.setOnInflateListener(SetupConnectingInflateListener(this))
        binding.step2Stub.setOnInflateListener(SetupSuccessInflateListener(this))
        binding.step3Stub.setOnInflateListener(WifiSetupFailedInflateListener(this))
        return binding
    }

    override fun initView() {
        //第一步
        binding!!.step1Stub.visibility = View.VISIBLE
        // The step1Stub was made visible just above, which inflated it, so connectingBinding is
        // read only after that.
        connectingBinding.progressIndicator.apply {
            // The label is process minus max, truncated toward zero by toInt and suffixed with s;
            // for process 12.6 and max 60 it reads -47s.
            setOnTextStatus { process, max ->
                val s = (process - max).toInt()
                "%ds".format(s)
            }
            // When the countdown ends, the observer on the bus that reConfiguring chooses below is
            // removed first, so a late device event cannot be taken as success after the failure
            // screen is up.
            setOnFinish {
                if (viewModel.reConfiguring) {
                    BusFactory.getBus("refresh_dev_status", Array<DeviceStatusInfo>::class.java)
                        .removeObservers(this@WifiConfigurationSetupFragment)
                } else {
                    BusFactory.getBus("refresh_device", Boolean::class.java)
                        .removeObservers(this@WifiConfigurationSetupFragment)
                }
                showFailure()
            }
            start()
        }


        ConfigStore.appConfig.apply {
            // The password is stored encrypted, keyed by the toStoreKey form of the SSID.
            setEncryptedString(viewModel.wifiSsid.toStoreKey(), viewModel.wifiPass)
        }

        // Whole seconds since the Unix epoch, narrowed to Int; 1,700,000,000,123 ms gives
        // 1700000000.
        val time = (System.currentTimeMillis() / 1000).toInt()
        val request = BaseRequest("1.0", SystemTime(time))
        // The call runs on the io scheduler and its result comes back on the main thread, where
        // both consumers receive this fragment; RetryWhenFunction gets 15, 500L and a predicate
        // that accepts every error.
        requestDisposable = apiClient.deviceServer
            .setDateTime(request)
            .retryWhen(RetryWhenFunction(15, 500L) { true })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WifiSetupResponseConsumer(this), WifiSetupErrorConsumer(this))

        // The bus chosen here must stay the same one the countdown's finish handler removes, or
        // its observer outlives the timeout.
        if (viewModel.reConfiguring) {
            // Success once the status names this camera online.
            BusFactory.getBus("refresh_dev_status", Array<DeviceStatusInfo>::class.java)
                .observeSticky(this, ObserveDeviceStatusLambda(this))
        } else {
            // Success once a device-list refresh after this screen opened holds the new camera.
            BusFactory.getBus("refresh_device", Boolean::class.java)
                .observe(this, ObserveDbSubscribeLambda(this))
        }
    }

    //开启30秒倒计时,结束后开始监听网络状态
    fun scheduleTimeout() {
        val unit = TimeUnit.MILLISECONDS
        // The earlier timer is only logged, not disposed. The new one replaces
        // DisposableHolder.disposable when it subscribes.
        val lastDisposable = DisposableHolder.disposable
        // Only a previous disposable that is still live is warned about; a null or already
        // disposed one passes silently.
        if (lastDisposable != null && !lastDisposable.isDisposed) {
            Log.w("RxTimerUtils", "the mDisposable has not dispose yet, please check your code!")
        }
        // After 30 seconds, and only if timerDisposable was not disposed first, an observer tied
        // to viewLifecycleOwner starts watching network states; the error and complete handlers
        // are empty.
        Observable.timer(30000L, unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    //初始化网络监听
                    BusFactory.createBus(
                        "NetworkStatesEvents",
                        "SenNetStatesEvent",
                        Boolean::class.java,
                        false
                    )
                        .observeSticky(viewLifecycleOwner) { changed { showFailure() } }
                },
                { },
                { },
                { DisposableHolder.disposable = it; timerDisposable = it }
            )
    }



    //配置成功
    fun showSuccess() {
        //成功,移除超时定时器
        ResultUtils.disposeSafely(timerDisposable)
        // The time request and the refresh subscription end here too, so the pending request
        // cannot report after the result screen is chosen.
        ResultUtils.disposeSafely(requestDisposable)
        ResultUtils.disposeSafely(refreshDisposable)
        //移除网络状态监听
        cancelNetworkListener()
        //计数的按钮曲线停止
        connectingBinding.progressIndicator.stop()
        // Setting step2Stub visible inflates it on first use, which must happen before
        // successfulBinding is read below.
        binding!!.apply {
            step1Stub.visibility = View.GONE
            step3Stub.visibility = View.GONE
            step2Stub.visibility = View.VISIBLE
        }
        //修改预览界面内容
        if (viewModel.reConfiguring) {
            // Reconfiguring closes the whole activity, while adding a device hands the next step
            // to SetupInitDeviceClickListener.
            successfulBinding.apply {
                subtitleText.setText(R.string.add_device_network_reconfig_successful)
                doneButton.setText(R.string.add_device_guide_finish)
                doneButton.setOnClickListener { requireActivity().finish() }
            }
        } else {
            successfulBinding.apply {
                subtitleText.setText(R.string.add_device_successful)
                doneButton.setText(R.string.add_device_next)
                doneButton.setOnClickListener(SetupInitDeviceClickListener(this@WifiConfigurationSetupFragment))
            }
        }


        successfulBinding.successText.setOnClickListener(WifiStorageClickListener(this))
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackHandler { }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        //不为空，取消，移除网络状态监听
        ResultUtils.disposeSafely(requestDisposable)
        // Disposing here stops the timer and the request from calling back into a fragment whose
        // view is gone; stopping the indicator relies on initView having assigned
        // connectingBinding.
        ResultUtils.disposeSafely(timerDisposable)
        ResultUtils.disposeSafely(refreshDisposable)
        cancelNetworkListener()

        connectingBinding.progressIndicator.stop()
    }
    //初始化wifi帮助类
    fun initNetworkHelper() {
        val context = requireContext()
        // The !! turns a null instance into a NullPointerException; the application context is
        // passed rather than the fragment's.
        WifiHelper.getInstance(context.applicationContext)!!.disconnectWifi()
    }

    //移除网络状态监听
    private fun cancelNetworkListener() {
        ResultUtils.disposeSafely(null)
        // The names, type and flag must match those in scheduleTimeout to reach the bus observed
        // there; removal is keyed by viewLifecycleOwner.
        BusFactory.createBus(
            "NetworkStatesEvents",
            "SenNetStatesEvent",
            Boolean::class.java,
            false
        ).removeObservers(
            viewLifecycleOwner
        )
    }

    //网络设置失败
    fun showFailure() {
        //超时,配网失败,移除超时定时器
        ResultUtils.disposeSafely(timerDisposable)
        ResultUtils.disposeSafely(requestDisposable)
        ResultUtils.disposeSafely(refreshDisposable)
        cancelNetworkListener()
        //如果是添加设备，清空设备名称
        if (!viewModel.reConfiguring) {
            // Reconfiguring keeps the existing name; only a new-device attempt resets it to an
            // empty string.
            viewModel.deviceName = ""
        }
        //计数的按钮曲线停止
        connectingBinding.progressIndicator.stop()
        // The failure stub is made visible, which inflates it on first use, so failedBinding can
        // be read below.
        binding!!.apply {
            step3Stub.visibility = View.VISIBLE
            step1Stub.visibility = View.GONE
            step2Stub.visibility = View.GONE
        }
        // Retry pops back to the previous destination instead of restarting this screen in place.
        failedBinding.retryButton.setOnClickListener { findNavController().navigateUp() }
    }




    companion object {
        const val DEFAULT_FLAG = 0

    }

}
