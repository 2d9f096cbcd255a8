/*
 * Hosts the device-initialization screen and copies the device_type and device_id extras into the
 * activity-scoped DevInitViewModel that its fragments read.
 */
package com.selmelin.adddevice.successful

import android.os.Bundle
import androidx.activity.viewModels
import com.module.base.BaseActivity
import com.selmelin.adddevice.R

class InitDeviceActivity : BaseActivity() {
    private val viewModel by viewModels<DevInitViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_init_device)
        applyStatusBarColor()
        val args = intent.extras
        // With no extras, the lateinit fields stay unset. With extras, a non-string value throws
        // at the cast and a missing value throws at !!.
        if (args != null) {
            val deviceType = args.get("device_type") as String?
            val did = args.get("device_id") as String?
            with(viewModel) {
                this.deviceType = deviceType!!
                this.did = did!!
            }
        }

    }

}
