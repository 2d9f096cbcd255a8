package com.module.home

import android.os.Looper
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's device list needs the app-level data-binding mapper, which joins with the modules its root mapper
 * lists, and the messages tab its module; until they are in the build those tests are skipped.
 */
private fun assumeBuilt(vararg classes: String) =
    classes.forEach { assumeTrue("$it not in the build", runCatching { Class.forName(it) }.isSuccess) }

@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    @Test
    fun startReachesHome() {
        assumeBuilt("androidx.databinding.DataBinderMapperImpl")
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
        assumeBuilt("androidx.databinding.DataBinderMapperImpl")
        val main = StartChain.logIn(StartChain.launch()) as MainActivity
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_messages
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_message")!!.isVisible)
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_home")!!.isHidden)
    }
}
