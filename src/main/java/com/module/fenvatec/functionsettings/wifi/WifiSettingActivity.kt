/*
 * Hosts the Wi-Fi setting screen. It reads did and cloudId from the route, then places a
 * WifiSettingFragment into R.id.content and passes the did to it under the key "DID". initData
 * must run route injection before reading either field. It throws
 * UninitializedPropertyAccessException when cloudId or did was not supplied. initView sets the
 * title and attaches WifiBackClickListener to the back icon.
 */
package com.module.fenvatec.functionsettings.wifi

import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.module.fenvatec.BaseSettingViewBindingActivity
import com.module.fenvatec.R
import com.module.fenvatec.databinding.ActivityWifiSettingBinding

import fenvatec.wifi.listeners.WifiBackClickListener
import com.blankj.utilcode.util.FragmentUtils

/**
 * WifiSetting
 * 主要的功能是使用Fragment套进Activity 来针对Wi-Fi相关资源进行管理
 * 在这个 Activity 里 负责收集前端需要的必要信息(DID/cloudId)
 */
@Route(path = "/remote/wifi_change")
class WifiSettingActivity : BaseSettingViewBindingActivity<ActivityWifiSettingBinding>() {

    @Autowired(name = "did")
    @JvmField
    var did: String? = null

    @Autowired(name = "cloudId")
    @JvmField
    var routeCloudId: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityWifiSettingBinding {
        return ActivityWifiSettingBinding.inflate(inflater)
    }

    override fun initData() {

        // Injection fills did and routeCloudId; without it both stay null and the checks below
        // throw.
        ARouter.getInstance().inject(this)
        // A missing cloudId extra throws here, before any fragment is created.
        cloudId = routeCloudId
            ?: throw UninitializedPropertyAccessException("lateinit property cloudId has not been initialized")
        // 使用 Fragment 组件取代 Xml 的内容放到主要的功能 Activity
        val args = Bundle()
        val fragment: Fragment = WifiSettingFragment()
        fragment.arguments = args

        // 传送 @DID 出去
        val bundle = Bundle()
        bundle.putString(
            "DID",
            did ?: throw UninitializedPropertyAccessException("lateinit property did has not been initialized")
        )
        // This replaces the empty args bundle set above, so the fragment's arguments hold only
        // "DID". The fragment treats an empty value under that key as missing and skips loading.
        fragment.arguments = bundle

        // 添加到 Activity 管理范围里
        FragmentUtils.add(supportFragmentManager, fragment, R.id.content)

    }

    override fun initView() {

        // 标题与返回按钮
        val appBar = binding.appbar
        appBar.tvTitle.setText(R.string.remote_setting_change_wifi)
        appBar.ivStart.setOnClickListener(WifiBackClickListener(this))
    }


    companion object {
        const val DEFAULT_VALUE = 0

    }
}
