/*
 * Hosts the deterrence schedule screen at "/remote/deterrence". On creation and on each new intent
 * it writes the device id into the view model state's cloudId and the cloud id into the base
 * class, re-fires the result event and makes sure a DeterrenceFragment is shown. Two skip-page bus
 * events go to listeners bound to this activity.
 */
package com.module.fenvatec.alarm.deterrence

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import app.livebus.BusFactory
import app.fenvatec.deterrence.DeterrenceActivityConfirmListener
import app.fenvatec.deterrence.DeterrenceActivityTitleListener
import app.ui.model.ValueHolder
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R
import com.tencent.mars.xlog.Log

@Route(path = "/remote/deterrence")
class DeterrenceActivity : BaseSettingActivity() {

    @JvmField
    @Autowired(name = "did")
    var deviceId = ""

    @JvmField
    @Autowired(name = "cloudId")
    var cloudId3=""

    companion object {

        const val DEFAULT_VALUE = 0
    }

    val viewModel: DeterrenceActViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deterrence)
        applyStatusBarColor()
        ARouter.getInstance().inject(this)
        viewModel.state.cloudId = deviceId
        cloudId = cloudId3
        viewModel.resultEvent.value = ValueHolder(Unit)
        // Checking for a top fragment keeps a recreated activity from adding a second
        // DeterrenceFragment over the one the fragment manager restored.
        if (FragmentUtils.getTop(supportFragmentManager) == null) {
            FragmentUtils.add(supportFragmentManager, DeterrenceFragment(), R.id.frame_layout)
        }
        BusFactory.getBus("SKIP_DETERRENCE_HOME_PAGE", Boolean::class.java).observe(this) {
            changed(DeterrenceActivityConfirmListener(this@DeterrenceActivity))
        }
        BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java).observe(this) {
            changed(DeterrenceActivityTitleListener(this@DeterrenceActivity))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Unlike onCreate, the ids are read straight from the new intent, and missing ones
            // become empty strings instead of keeping the current values.
            val did = intent.getStringExtra("did") ?: ""
            val newCloudId = intent.getStringExtra("cloudId") ?: ""
            Log.d(
                "DeterrenceActivity",
                "onNewIntent  DeterrenceActivity did: $deviceId  didTmp: $did"
            )
            viewModel.state.cloudId = did
            cloudId = newCloudId
            viewModel.resultEvent.value = ValueHolder(Unit)
            // A DeterrenceFragment already on top is kept; any other top fragment, or none, is
            // replaced by a fresh one.
            if (FragmentUtils.getTop(supportFragmentManager) !is DeterrenceFragment) {
                FragmentUtils.replace(supportFragmentManager, DeterrenceFragment(), R.id.frame_layout)
            }
        }
    }
}
