/*
 * Hosts the device storage screen. It resolves the device from the cloudId extra into the shared
 * StorageViewModel, sets the title and wires up the back button.
 */
package com.module.fenvatec.general.storage

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.device.DeviceRepository
import fenvatec.storage.BackClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.fenvatec.BaseSettingViewBindingActivity
import com.module.fenvatec.R
import com.module.fenvatec.databinding.ActivityDeviceStorageBinding

@Route(path = "/remote/storage", extras = 401)
class StorageActivity : BaseSettingViewBindingActivity<ActivityDeviceStorageBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This model is scoped to the activity, so StorageFormatFragment's activityViewModels() gets
     * this same instance along with the did set below.
     */
    private val viewModel: StorageViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityDeviceStorageBinding {
        return ActivityDeviceStorageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        cloudId = intent.getStringExtra("cloudId")
        // A missing extra or an unknown device leaves did empty.
        val device = DeviceRepository.getDeviceByCloudId(cloudId ?: "")
        viewModel.did = device?.devId ?: ""
    }

    override fun initView() {
        binding.appBar.tvTitle.setText(R.string.remote_setting_storage_title)
        binding.appBar.ivStart.setOnClickListener(BackClickListener(this@StorageActivity))
    }
}
