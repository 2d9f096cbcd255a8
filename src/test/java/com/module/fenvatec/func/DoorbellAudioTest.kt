package com.module.fenvatec.func

import android.content.ComponentName
import android.content.Intent
import com.module.fenvatec.SettingsTestSupport
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsActivity
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 72: doorbell audio, opened as the hub's item 16 opens it (explicit component, no device extras).
 * The code reads its values through the registry's deviceInfo, which it leaves unimplemented, so nothing loads.
 */
@RunWith(RobolectricTestRunner::class)
class DoorbellAudioTest {
    @Before
    fun logIn() {
        SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    @Test
    fun opensWithItsTitleAndLeavesAtOnceWhenNothingWasEdited() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(app.packageName, LanlaNexSettingsActivity::class.java.name))
        val activity = SettingsTestSupport.open(LanlaNexSettingsActivity::class.java, intent)
        idle()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<LanlaNexSettingsFragment>().single()
        assertEquals(app.getString(com.module.fenvatec.R.string.remote_setting_doorbell_audio_settings), f.binding.appBar.tvTitle.text.toString())
        assertEquals(0, f.mAdapter.data.size)
        f.binding.appBar.ivStart.performClick()
        assertTrue(activity.isFinishing)
    }
}
