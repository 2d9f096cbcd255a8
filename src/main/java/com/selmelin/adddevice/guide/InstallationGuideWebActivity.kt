/*
 * Hosts the installation guide web page. On creation it takes the device type, launch source and
 * device id from the intent and builds the guide URL. It passes that URL and the source to an
 * InstallationGuideWebFragment in the container. When setDeviceMounted is called, it sends the
 * mounting type to the device's settings and then leaves the guide. Night-mode changes recolour
 * the status bar.
 */
package com.selmelin.adddevice.guide

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.BaseActivity
import com.module.core.bean.DeviceMountedRequest
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.selmelin.adddevice.R
import com.selmelin.adddevice.databinding.ActivityGuideWebBinding
import app.core.ActivityUtils
import app.core.DataApiManager
import app.device.mapper.base.DeviceParamResponseParser
import app.device.mapper.base.DeviceResponseStateMapper
import app.endpoints2.EndpointsProxy
import app.json2.Json
import app.router.RouterUtils
import com.blankj.utilcode.util.LanguageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @detail 安装引导
 */
@Route(path = "/device/web/guide")
class InstallationGuideWebActivity : BaseActivity() {

    /**
     * 设备类型
     */
    @Autowired(name = "deviceType")
    lateinit var deviceType: String

    /**
     * 来源
     */
    @Autowired(name = "guide_from")
    lateinit var fromAction: String

    /**
     * 设备ID
     */
    @Autowired(name = "did")
    lateinit var did: String

    /**
     *  设置设备的安装方式
     */
    fun setDeviceMounted(type: String) {
        // Wraps the type in a request for the device path /API/DeviceMounted/Set and serializes it
        // to the JSON string that writeSetting sends for did.
        val params = Json.toJson(
            createDeviceParamRequest(
                "/API/DeviceMounted/Set",
                DeviceParamRequestBody(data = DeviceMountedRequest(type))
            )
        )
        // The response goes through the parser and state mapper, but nothing observes the result.
        // The navigation below runs at once without waiting for the write.
        DataApiManager.apiManager.settingsApi.writeSetting(did, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(DeviceParamResponseParser.INSTANCE)
            .map(DeviceResponseStateMapper.INSTANCE)
            .subscribe()
        // fromAction is the guide_from extra. For the add-device flow the main screen is opened
        // with FLAG_ACTIVITY_CLEAR_TOP, which clears the screens stacked above it. Any other
        // source just closes the guide.
        if (fromAction == "/device/add") {
            RouterUtils.navigateByPath(
                this,
                "/app/Main",
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                true
            )
        } else {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 获取当前系统的模式
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                applyStatusBarColor(ActivityUtils.getColor(R.color.grey_900))
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                applyStatusBarColor(ActivityUtils.getColor(R.color.white))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before deviceType and fromAction are read below. They are lateinit,
        // so reading them earlier, or when the intent lacks those extras, throws.
        ARouter.getInstance().inject(this)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ActivityGuideWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val endpointsService = EndpointsProxy.INSTANCE

        // Example: for device type cam and an English app locale, the guide URL gets
        // ?os=phone&language=en&type=CAM appended.
        val url = endpointsService.getGuideUrl() + "?os=phone" + "&language=" +
                LanguageUtils.getAppContextLanguage().language +"&type=" + deviceType.uppercase()
        val bundle = Bundle()
        bundle.putString("loading_url", url)
        // The fragment reads From_Action to decide whether its loading-failed bar offers a skip
        // action.
        bundle.putString("From_Action", fromAction)
        val fragment: Fragment = InstallationGuideWebFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()

        initWindow()

    }

}
