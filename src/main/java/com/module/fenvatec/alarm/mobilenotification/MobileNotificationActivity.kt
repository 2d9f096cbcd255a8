/*
 * Hosts the mobile notification screens. It takes the device id and cloud id from the intent, puts
 * the device id into the shared edit state and adds the first fragment once. It then reacts to two
 * bus events by passing a navigation handler to changed().
 */
package com.module.fenvatec.alarm.mobilenotification

import android.os.Bundle

import androidx.activity.viewModels

import com.blankj.utilcode.util.FragmentUtils
import app.livebus.BusFactory
import app.fenvatec.mobilenotification.handlers.OpenNotificationFragmentHandler
import app.fenvatec.mobilenotification.handlers.ScheduleNavigationHandler

import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

class MobileNotificationActivity : BaseSettingActivity() {

    private val viewModel by viewModels<MobileNotificationActViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobile_notification)
        applyStatusBarColor()

        val id = intent.getStringExtra("DID")
        cloudId = intent.getStringExtra("CLOUD_ID")

        // The DID extra is required; without it the !! throws a NullPointerException.
        viewModel.state.did = id!!

        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when none is on top avoids a duplicate.
        if (FragmentUtils.getTop(supportFragmentManager) == null) {
            val fragment = MobileNotificationFragment()
            FragmentUtils.add(supportFragmentManager, fragment, R.id.frame_layout)
        }

        BusFactory.getBus("SKIP_MOBILE_NOTIFICATION_HOME_PAGE", Boolean::class.java).observe(this) {
            changed(OpenNotificationFragmentHandler(this@MobileNotificationActivity))
        }
        BusFactory.getBus("SKIP_SCHEDULE_GUIDE_PAGE", String::class.java).observe(this) {
            changed(ScheduleNavigationHandler(this@MobileNotificationActivity))
        }

    }
}
