package com.module.fenvatec.general.timesettings

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

class TimeSettingsActivity : BaseSettingActivity() {
    private val viewModel: TimeSettingsActViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_settings)
        applyStatusBarColor()

        val did = intent.getStringExtra("DID")
        // The "DID" extra is required, and the !! throws if it is absent. It is set on the
        // activity-scoped view model before any fragment reads the store's did.
        viewModel.repository.did = did!!
        cloudId = intent.getStringExtra("CLOUD_ID")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a TimeSettingsFragment is attached, the back key goes to the back-press
            // dispatcher and the event stops here; otherwise it goes on to super.
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is TimeSettingsFragment) {
                    onBackPressedDispatcher.onBackPressed()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


}
