/*
 * Routed screen that hosts SetTimeZoneFragment for one device. It binds the layout, copies the
 * routed did into the activity-scoped DevInitViewModel, and adds the fragment to the container.
 */
package com.selmelin.adddevice

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.BaseViewBindingActivity
import com.selmelin.adddevice.databinding.ActivitySetTimezoneBinding
import com.selmelin.adddevice.successful.DevInitViewModel
import com.selmelin.adddevice.successful.SetTimeZoneFragment
import com.blankj.utilcode.util.FragmentUtils

@Route(path = "/device/timezone", extras = 401)
class SetTimeZoneActivity : BaseViewBindingActivity<ActivitySetTimezoneBinding>() {


    @JvmField
    @Autowired(name = "did")
    var deviceId: String? = null

    val viewModel by viewModels<DevInitViewModel>()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySetTimezoneBinding =
        ActivitySetTimezoneBinding.inflate(layoutInflater)

    override fun initData() {
        // Requires deviceId to be set when this runs; a null throws NullPointerException.
        viewModel.did = deviceId!!
    }

    override fun initView() {

        // 需要 procedure 处理的一系列注解，手动注入的时候需要先完成解析。
        ARouter.getInstance().inject(this)

        val timezoneFragment = SetTimeZoneFragment()
        // Adds a new fragment instance into R.id.container on each call.
        FragmentUtils.add(supportFragmentManager, timezoneFragment, R.id.container)
    }

}
