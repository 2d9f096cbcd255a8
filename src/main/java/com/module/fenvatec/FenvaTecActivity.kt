/*
 * Hosts the remote-settings screen at "/remote/remote_setting". It copies the injected device id,
 * cloud id and key info into the shared view model state, builds the repository from the two ids,
 * shows FenvaTecFragment and subscribes to sticky "dev_channel_ability" device arrays.
 */
package com.module.fenvatec

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.livebus.BusFactory
import app.fenvatec.ObserveStickyHandler
import app.fenvatec.listeners.FenvaTecRepository
import com.module.core.bean.UserInfoResponseBody
import com.module.fenvatec.fragment.FenvaTecActViewModel
import com.module.fenvatec.fragment.FenvaTecFragment

@Route(path = "/remote/remote_setting", extras = 401)
class FenvaTecActivity : BaseSettingActivity() {

    @Autowired(name = "did")
    lateinit var did: String

    @Autowired(name = "cloudId")
    lateinit var cloudId2: String

    val viewModel: FenvaTecActViewModel by viewModels()

    @JvmField
    @Autowired(name = "KI")
    var keyInfo: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.remote_setting_activity)
        applyStatusBarColor()
        // Injection must come before the reads below, because did and cloudId2 are lateinit and
        // only get values here.
        ARouter.getInstance().inject(this)
        viewModel.state.KI = keyInfo
        viewModel.state.did = did
        viewModel.state.cloudId = cloudId2
        cloudId = cloudId2//BaseSettingActivity
        viewModel.repository = FenvaTecRepository(did, cloudId2)
        // On recreation the fragment manager restores the fragment, so it is only added the first
        // time.
        if (savedInstanceState == null) {

            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FenvaTecFragment())
                .commitNow()
        }
        BusFactory.getBus("dev_channel_ability", Array<UserInfoResponseBody.Dev>::class.java).observeSticky(this,
            ObserveStickyHandler(this))
    }
}
