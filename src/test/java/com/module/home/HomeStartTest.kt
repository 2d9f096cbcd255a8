package com.module.home

import android.os.Looper
import android.view.View
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The messages tab and the login gate need their modules in the build; until then those tests are skipped. */
private fun assumeBuilt(vararg classes: String) =
    classes.forEach { assumeTrue("$it not in the build", runCatching { Class.forName(it) }.isSuccess) }

@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    @Test
    fun startReachesHome() {
        val main = StartChain.launch() as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_home")!!.isVisible)
    }

    @Test
    fun tabSwitchShowsMessages() {
        assumeBuilt("com.client.message.ui.MessageManagerFragment")
        val main = StartChain.launch() as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_messages
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_message")!!.isVisible)
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_home")!!.isHidden)
    }

    @Test
    fun loginGateOpensLogin() {
        assumeBuilt("com.module.personcenter.PersonCenterActivity", "com.module.usermanager.register.activity.LoginActivity")
        val main = StartChain.launch()
        main.findViewById<View>(R.id.avatar_view).performClick()
        assertEquals("com.module.usermanager.register.activity.LoginActivity", StartChain.nextStarted()!!.component!!.className)
    }
}
