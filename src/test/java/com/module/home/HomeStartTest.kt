/*
 * Starts the app through StartChain, logs in and expects MainActivity with the home fragment
 * visible, then switches the bottom navigation to Messages. Selecting the item only queues the
 * fragment change, so the main looper is idled before the tags are checked. The home fragment is
 * still found by its tag afterwards, so the switch hides it rather than removing it.
 */
package com.module.home

import android.os.Looper
import host.StartChain
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start chain reaches the home tab; the Messages tab replaces it. */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    @Test
    fun startReachesHome() {
        val main = StartChain.logIn(StartChain.launch()) as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_home")!!.isVisible)
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_messages
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_message")!!.isVisible)
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_home")!!.isHidden)
    }
}
