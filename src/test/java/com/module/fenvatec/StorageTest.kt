/*
 * Checks the storage screen against the camera seeded by SettingsTestSupport. The test logs in,
 * taps hub row 6 and opens the started intent as StorageActivity, then reads StorageInfoFragment
 * from its nav host. It checks the card's total, formats the card and polls FakeCloud until the
 * stored storage value reports nothing used.
 */
package com.module.fenvatec

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import org.robolectric.shadows.ShadowDialog
import stubs.sdk.FakeCloud
import com.module.fenvatec.SettingsTestSupport.waitUntil
import com.module.fenvatec.general.storage.StorageActivity
import com.module.fenvatec.general.storage.StorageInfoFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The storage screen shows the camera's card and formats it, opened from the settings hub's row 6. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    @After
    fun close() = SettingsTestSupport.logOut()

    @Test
    fun theCardsSizesShowAndFormattingEmptiesIt() {
        val did = SettingsTestSupport.logInWithCamera()
        val intent = SettingsTestSupport.tapRow(did, 6)
        val activity = SettingsTestSupport.open(StorageActivity::class.java, intent)
        val host = activity.supportFragmentManager.findFragmentById(R.id.storage_nav) as NavHostFragment
        val info = host.childFragmentManager.primaryNavigationFragment as StorageInfoFragment
        // The adapter fills asynchronously, so four rows are waited for before the usage text is
        // read.
        waitUntil { info.mAdapter.data.size == 4 }
        val usage = info.binding!!.tvStorageUsage.text.toString()
        assertTrue(usage, usage.contains("/29.30GB"))
        info.binding!!.btnFormat.performClick()
        // Formatting asks first, and this dialog's negative_button is the one that goes on to
        // format, as the wait below shows.
        ShadowDialog.getLatestDialog().findViewById<View>(com.obrora.uikit.R.id.negative_button).performClick()
        waitUntil { FakeCloud.deviceValue(did, "/API/General/Storage/Get")!!.contains("\"used_size\":0") }
        // waitUntil returns quietly after 30 seconds instead of failing, so this repeat of its
        // check is what fails the test on a timeout.
        assertTrue(FakeCloud.deviceValue(did, "/API/General/Storage/Get")!!.contains("\"used_size\":0"))
    }
}
