/*
 * Lets the user edit and save a device name. On view setup it reads DID and CLOUD_ID from its
 * arguments and subscribes on the main thread to device updates for that cloud id. It also wires a
 * text watcher and a save listener to the bound views. The watcher enables the save button only
 * while the name is non-empty and shorter than 32 characters. The subscription is disposed when
 * the view is destroyed.
 */
package com.module.fenvatec.devicename

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.device.DeviceRepository
import fenvatec.devicename.listeners.CloudIdMissingConsumer
import fenvatec.devicename.listeners.DeviceNameConsumer
import fenvatec.devicename.listeners.SaveNameClickListener
import com.module.base.BaseViewBindingFragment
import com.module.fenvatec.R
import com.module.fenvatec.databinding.FragmentDeviceRenameBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DeviceRenameFragment : BaseViewBindingFragment<FragmentDeviceRenameBinding>() {
    companion object {
        const val resultCode: Int = 0
    }

    var disposable: Disposable? = null
    lateinit var deviceId: String
    lateinit var cloudId: String

    override fun inflateBinding(inflater: LayoutInflater): FragmentDeviceRenameBinding {
        return FragmentDeviceRenameBinding.inflate(inflater)
    }

    override fun initView() {
        // Both fields fall back to an empty string when the arguments or the key are absent, so
        // the lateinit fields are always set before the early return below.
        deviceId = arguments?.getString("DID", "") ?: ""
        cloudId = arguments?.getString("CLOUD_ID", "") ?: ""
        // Nothing to load without a device id
        if (deviceId.isEmpty()) {
            return
        }

        // Kept so onDestroyView can dispose it; the field stays null when deviceId is empty
        // because setup returns before this point.
        disposable = DeviceRepository.observeDeviceByCloudId(cloudId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeviceNameConsumer(this), CloudIdMissingConsumer(this))

        val binding = binding!!
        binding.etDeviceName.getEditTextView().addTextChangedListener(DeviceNameWatcher(binding, this))
        binding.btnSave.setOnClickListener(SaveNameClickListener(binding, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }

    class DeviceNameWatcher(private val binding: FragmentDeviceRenameBinding, private val fragment: DeviceRenameFragment) : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            if (sequence.isNullOrEmpty()) {
                binding.etDeviceName.showError(fragment.getString(R.string.remote_setting_device_name_cannot_be_empty))
                binding.btnSave.isEnabled = false
            } else if (sequence.length >= 32) {
                binding.etDeviceName.showError(fragment.getString(R.string.remote_setting_content_reach_max_count))
                binding.btnSave.isEnabled = false
            } else {
                binding.btnSave.isEnabled = true
                binding.etDeviceName.hideError()
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
