/*
 * Shows the device rename screen. It sets the app bar title and back button, stores the cloud id
 * from the launching intent, and adds a DeviceRenameFragment into R.id.content. The fragment
 * receives the DID and CLOUD_ID extras as its arguments.
 */
package com.module.fenvatec.devicename

import android.os.Bundle
import android.view.LayoutInflater
import fenvatec.devicename.listeners.DeviceRenameBackListener
import com.module.fenvatec.BaseSettingViewBindingActivity
import com.module.fenvatec.R
import com.module.fenvatec.databinding.ActivityDeviceRenameBinding
import com.blankj.utilcode.util.FragmentUtils

class DeviceRenameActivity : BaseSettingViewBindingActivity<ActivityDeviceRenameBinding>() {

    companion object {
        const val requestCode: Int = 0
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityDeviceRenameBinding {
        return ActivityDeviceRenameBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The raw extra may be null here, but the copies passed to the fragment below use orEmpty,
        // so a missing extra reaches the fragment as an empty string.
        cloudId = intent.getStringExtra("CLOUD_ID")
        val fragment = DeviceRenameFragment().apply {
            arguments = Bundle().apply {
                putString("DID", intent.getStringExtra("DID").orEmpty())
                putString("CLOUD_ID", intent.getStringExtra("CLOUD_ID").orEmpty())
            }
        }
        FragmentUtils.add(supportFragmentManager, fragment, R.id.content)
    }

    override fun initView() {
        binding.appBar.tvTitle.setText(R.string.remote_setting_device_rename)
        binding.appBar.ivStart.setOnClickListener(DeviceRenameBackListener(this))
    }
}
