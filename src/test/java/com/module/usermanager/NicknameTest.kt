/*
 * Signs in, navigates the AccountSettingsActivity host to NicknameFragment and edits the nickname.
 * A name made only of spaces must leave the save button disabled, so whitespace-only input counts
 * as empty; a real name saved with the button must then be readable from the signed-in user's
 * config.
 */
package com.module.usermanager

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.config.ConfigStore
import com.module.usermanager.databinding.NickNameFragmentBinding
import com.module.usermanager.register.activity.AccountSettingsActivity
import com.module.usermanager.register.ui.NicknameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Change the nickname in the account settings; a blank name first. */
@RunWith(RobolectricTestRunner::class)
class NicknameTest {

    @Before
    fun cloud() {
        AccountTestSupport.freshCloud()
        FakeCloud.seedUser("gus@example.com", "Secret123!")
        AccountTestSupport.signIn("gus@example.com", "Secret123!")
    }

    @Test
    fun newNicknameIsSavedAndKept() {
        val activity = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.account_setting_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_account_setting_to_nickname_setting)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as NicknameFragment
        // binding is cast to NickNameFragmentBinding to reach the edit field and save button.
        val b = fragment.binding as NickNameFragmentBinding
        b.nickNameEdit.setText("   ")
        // The button state is checked with no idle, so it must update at once on the text change.
        assertFalse(b.saveButton.isEnabled)

        b.nickNameEdit.setText("Gussie")
        b.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // userConfig was created by signIn for this e-mail; the !! fails the test if it has been
        // cleared.
        assertEquals("Gussie", ConfigStore.userConfig!!.getNickname())
    }
}
