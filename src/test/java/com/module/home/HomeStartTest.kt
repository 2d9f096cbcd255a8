package com.module.home

import android.os.Looper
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
        val main = StartChain.logIn(StartChain.launch()) as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_home")!!.isVisible)
    }

    @Test
    fun loginGateOpensLogin() {
        val login = StartChain.launch()
        assertEquals("com.module.usermanager.register.activity.LoginActivity", login.javaClass.name)
        assertEquals("/app/Main", login.intent.getStringExtra("path"))
    }

    @Test
    fun tabSwitchShowsMessages() {
        val main = StartChain.logIn(StartChain.launch()) as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_messages
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_message")!!.isVisible)
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_home")!!.isHidden)
    }
}
