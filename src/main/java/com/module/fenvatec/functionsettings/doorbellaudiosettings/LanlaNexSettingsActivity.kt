/*
 * Hosts the doorbell audio screens in one frame and owns the LanlaNexViewModel that its fragments
 * reach through the activity. The first fragment is added only on a fresh start. On destroy, a
 * settings load still in flight is disposed.
 */
package com.module.fenvatec.functionsettings.doorbellaudiosettings

import android.os.Bundle
import app.lanlanex.LanlaNexViewModel
import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

/** Doorbell audio settings: hosts the settings list and the ringtone picker, which share [repository]. */
class LanlaNexSettingsActivity : BaseSettingActivity() {

    /**
     * This is a plain object owned by the activity, not a lifecycle ViewModel. It outlives
     * fragment replacement, so loaded settings remain after the ringtone picker returns.
     */
    val repository = LanlaNexViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lanla_nex_settings)
        applyStatusBarColor()
        // After recreation the fragment manager restores its fragments, so adding here again would
        // stack a second list.
        if (savedInstanceState == null) {
            FragmentUtils.add(supportFragmentManager, LanlaNexSettingsFragment(), R.id.frame_layout)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        repository.loadSubscription?.takeIf { !it.isDisposed }?.dispose()
    }
}
