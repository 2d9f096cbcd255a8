/*
 * Shows the user's devices as a selectable list for sharing, keeping only devices whose fromUid is
 * empty. In initView it subscribes to the repository's device stream and moves each emission to
 * the main thread. Each emission rebuilds the whole list, so any selections made in the earlier
 * adapter are replaced. The stored Subscription is cancelled in onDestroyView, which stops updates
 * once the view is gone. The title bar back icon and the next button are wired to listener objects
 * that receive this fragment.
 */
package com.module.device.shared.ui

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import app.device.DeviceRepository
import app.data.entity.Device
import app.device.share.clicks.DeviceSelectClickListener
import app.device.share.clicks.SelectDevicesBackClickListener
import app.device.share.clicks.SelectDevicesNextClickListener
import device.share.items.SelectDevicesItem
import com.blankj.utilcode.util.ToastUtils
import com.module.base.BaseViewBindingFragment
import com.module.device.R
import com.module.device.databinding.FragmentSelectDevicesBinding
import com.module.device.shared.ShareDevicesViewModel
import com.module.device.shared.adapter.SelectDevicesAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class SelectDevicesFragment : BaseViewBindingFragment<FragmentSelectDevicesBinding>() {

    val viewModel: ShareDevicesViewModel by activityViewModels()
    lateinit var adapter: SelectDevicesAdapter
    /**
     * Set in onSubscribe and cleared in onDestroyView, so it is null before the stream starts and
     * after the view is torn down.
     */
    private var deviceSubscription: Subscription? = null

    override fun inflateBinding(inflater: LayoutInflater): FragmentSelectDevicesBinding {
        return FragmentSelectDevicesBinding.inflate(inflater)
    }

    override fun initView() {
        binding!!.titleBar.run {
            ivStart.setOnClickListener(SelectDevicesBackClickListener(this@SelectDevicesFragment))
            tvTitle.setText(R.string.share_devices_select_devices_title)
        }

        binding!!.button.setOnClickListener(SelectDevicesNextClickListener(this))

        DeviceRepository.getAllDevices()
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<List<Device>> {

                override fun onSubscribe(s: Subscription?) {
                    deviceSubscription = s
                    // Demand is unbounded, so every later device list arrives.
                    s?.request(Long.MAX_VALUE)
                }

                override fun onNext(list: List<Device>) {
                    // Devices with a non-empty fromUid are skipped, so three devices where one has
                    // fromUid set give two items, each starting unchecked.
                    val data = ArrayList<SelectDevicesItem>()
                    for (device: Device in list) {
                        if (TextUtils.isEmpty(device.fromUid)) {
                            data.add(
                                SelectDevicesItem(
                                    device.devId,
                                    device.devName,
                                    device.devType,
                                    false
                                )
                            )
                        }
                    }
                    // A new adapter is made for each emission instead of updating the old one, so
                    // the click-view ids and the item listener must be registered again every
                    // time.
                    adapter = SelectDevicesAdapter(R.layout.item_select_devices, data)
                    adapter.addChildClickViewIds(
                        R.id.ll_select_devices,
                        R.id.cb_select_devices,
                        R.id.iv_select_devices,
                        R.id.tv_select_devices
                    )
                    adapter.setOnItemClickListener(DeviceSelectClickListener(this@SelectDevicesFragment))
                    // Safe calls keep a late emission from failing if the binding is already gone.
                    binding?.recyclerView?.adapter = adapter
                }

                override fun onError(e: Throwable) {
                    // Only a toast is shown, and the list keeps whatever the last emission
                    // produced, or stays empty.
                    ToastUtils.showLong(R.string.share_devices_toast_request_failed)
                }

                override fun onComplete() {}
            })
    }

    override fun onDestroyView() {
        // Cancelling before super.onDestroyView ends demand, so no further emission reaches a
        // torn-down view.
        deviceSubscription?.cancel()
        deviceSubscription = null
        super.onDestroyView()
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
