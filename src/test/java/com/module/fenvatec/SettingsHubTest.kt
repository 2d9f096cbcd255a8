/*
 * Exercises the settings hub route. openHub starts a bare activity and navigates to
 * /remote/remote_setting through ARouter with the device ids. It then launches the recorded
 * FenvaTecActivity intent and waits until the view model's rows include a switch. rows flattens
 * each top-level node with its children, so rows are found by id wherever they sit. Switches are
 * set straight on checkedState and read back from the device values FakeCloud holds. Restart and
 * delete go through footer buttons and confirm dialogs, and each test logs out afterward.
 */
package com.module.fenvatec

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.module.fenvatec.SettingsTestSupport.CLOUD_ID
import com.module.fenvatec.SettingsTestSupport.idle
import com.module.fenvatec.SettingsTestSupport.toast
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.fragment.FenvaTecFragment
import com.module.fenvatec.general.watermark.WaterMarkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import setting.node.SettingSingleTextNode
import setting.node.SettingSwitchNode
import stubs.sdk.FakeCloud

/** The settings hub (route /remote/remote_setting, as live view opens it): switches, restart and delete. */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    private lateinit var did: String

    @Before
    fun logIn() {
        did = SettingsTestSupport.logInWithCamera()
    }

    @After
    fun close() = SettingsTestSupport.logOut()

    private fun openHub(): FenvaTecFragment {
        val from = SettingsTestSupport.open(AppCompatActivity::class.java, Intent())
        ARouter.getInstance().build("/remote/remote_setting").withString("did", did).withString("cloudId", CLOUD_ID)
            .withString("KI", "").navigation(from)
        // The navigation's start is recorded rather than run, so the intent is taken from
        // StartChain and opened by hand.
        val intent = host.StartChain.nextStarted()!!
        assertEquals(FenvaTecActivity::class.java.name, intent.component!!.className)
        val activity = SettingsTestSupport.open(FenvaTecActivity::class.java, intent)
        val f = activity.supportFragmentManager.fragments.filterIsInstance<FenvaTecFragment>().single()
        waitUntil { rows(f).any { it is SettingSwitchNode } }
        return f
    }

    private fun rows(f: FenvaTecFragment): List<BaseNode> =
        f.viewModel.settingItemsLive.value.orEmpty().flatMap { listOf(it) + it.childNode.orEmpty() }

    /**
     * single() fails if no switch or more than one switch has this id.
     */
    private fun switch(f: FenvaTecFragment, id: Int) = rows(f).filterIsInstance<SettingSwitchNode>().single { it.id == id }

    @Test
    fun hubShowsTheDevicePageAndARowOpensItsScreen() {
        val f = openHub()
        assertTrue(SettingsTestSupport.texts(f.requireView()).contains("Front door"))
        assertEquals("London", rows(f).filterIsInstance<SettingSingleTextNode>().single { it.id == 1 }.singleText)
        val list = f.mBinding.settingList
        // The position comes from the adapter's data, and the 6000 px layout ensures that row has
        // a view to click.
        val position = f.mAdapter.data.indexOfFirst { it is SettingSingleTextNode && it.id == 3 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        list.layoutManager!!.findViewByPosition(position)!!.performClick()
        idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WaterMarkActivity::class.java.name, next.component!!.className)
        // Row 3 is expected to start WaterMarkActivity with the device id under DID.
        assertEquals(did, next.getStringExtra("DID"))
        // A hub opened again opens no screen by itself.
        openHub()
        idle()
        // openHub already took its own FenvaTecActivity intent, so null means the reopened hub
        // started nothing else.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun switchesAreSavedToTheDeviceAndReadBack() {
        val f = openHub()
        assertEquals(true, switch(f, 2).checkedState.value)
        // Setting the LiveData directly triggers the save without a click; the wait below expects
        // switch 10 in ForceAlarm and switch 2 in LedStatus.
        switch(f, 2).checkedState.value = false
        switch(f, 10).checkedState.value = true
        // The two saves are sent separately and may arrive in either order.
        waitUntil {
            FakeCloud.deviceValue(did, "/API/AlarmManagement/ForceAlarm/Get")?.contains("true") == true &&
                FakeCloud.deviceValue(did, "/API/General/LedStatus/Get")?.contains("false") == true
        }
        assertTrue(FakeCloud.deviceValue(did, "/API/General/LedStatus/Get")!!.contains("false"))
        f.requireActivity().finish()
        // Reopening reads the values back from the device, so both states must survive a fresh
        // screen.
        val again = openHub()
        assertEquals(false, switch(again, 2).checkedState.value)
        assertEquals(true, switch(again, 10).checkedState.value)
    }

    @Test
    fun aSwitchTurnedOnAndOffAgainIsOffOnTheDevice() {
        val f = openHub()
        switch(f, 10).checkedState.value = true
        // Waiting for true before turning it off keeps the two saves in order, so the final value
        // must be false.
        waitUntil { FakeCloud.deviceValue(did, "/API/AlarmManagement/ForceAlarm/Get")?.contains("true") == true }
        switch(f, 10).checkedState.value = false
        waitUntil { FakeCloud.deviceValue(did, "/API/AlarmManagement/ForceAlarm/Get")?.contains("false") == true }
        assertTrue(FakeCloud.deviceValue(did, "/API/AlarmManagement/ForceAlarm/Get")!!.contains("false"))
    }

    /**
     * Restart and delete live in the adapter's footer layout, not among the rows.
     */
    private fun foot(f: FenvaTecFragment, id: Int): View = f.mAdapter.footerLayout!!.findViewById(id)

    @Test
    fun restartOnlyWhileOnlineThenDeleteLeavesHome() {
        val f = openHub()
        foot(f, R.id.restart_btn).performClick()
        // The negative button confirms the restart; the device then counts one reboot.
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.negative_button).performClick()
        waitUntil { FakeCloud.deviceValue(did, "/API/Device/RebootDevice/Get")?.contains("\"reboot_count\":1") == true }
        assertTrue(FakeCloud.deviceValue(did, "/API/Device/RebootDevice/Get")!!.contains("\"reboot_count\":1"))
        FakeCloud.setOnline(did, false)
        waitUntil { !f.isDeviceOnline(did) }
        val dialogs = ShadowDialog.getShownDialogs().size
        foot(f, R.id.restart_btn).performClick()
        // With the device offline, a restart click opens no dialog, so the count of shown dialogs
        // is unchanged.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text
        // The toast text comes from ShadowToast when set, otherwise from the toast's own message
        // view.
        assertEquals(f.getString(R.string.video_player_device_offline), (ShadowToast.getTextOfLatestToast() ?: toast).toString())
        assertTrue(FakeCloud.deviceValue(did, "/API/Device/RebootDevice/Get")!!.contains("\"reboot_count\":1"))

        foot(f, R.id.delete_btn).performClick()
        // The positive button confirms deletion, after which the activity finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.positive_button).performClick()
        waitUntil { f.requireActivity().isFinishing }
        assertTrue(f.requireActivity().isFinishing)
        val dao = app.device.DbHelper.getRoomDatabase().deviceChannelDao()
        // A failed lookup counts as gone just as an empty one does.
        assertNull(runCatching { dao.getDeviceByCloudId(CLOUD_ID).blockingGet() }.getOrNull())
    }

    @Test
    fun aRestartTheCameraRefusesToastsTheFailure() {
        val f = openHub()
        foot(f, R.id.restart_btn).performClick()
        // The device goes offline after the dialog opens but before confirming, so the reboot
        // request is refused.
        FakeCloud.setOnline(did, false)
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.negative_button).performClick()
        // The wait accepts either result toast, so a success fails the assertion rather than
        // timing out.
        waitUntil { toast() in listOf(R.string.remote_setting_restart_success, R.string.remote_setting_restart_failed).map(f::getString) }
        assertEquals(f.getString(R.string.remote_setting_restart_failed), toast())
    }
}
