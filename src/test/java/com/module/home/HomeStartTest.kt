package com.module.home

import android.os.Looper
import android.view.View
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    @Test
    fun startReachesHome() {
        val main = StartChain.launch() as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_home")!!.isVisible)
    }

    @Test
    fun tabSwitchShowsMessages() {
        val main = StartChain.launch() as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_messages
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_message")!!.isVisible)
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_home")!!.isHidden)
    }

    @Test
    fun loginGateOpensLogin() {
        val main = StartChain.launch()
        main.findViewById<View>(R.id.avatar_view).performClick()
        assertEquals("com.module.usermanager.register.activity.LoginActivity", StartChain.nextStarted()!!.component!!.className)
    }
}
