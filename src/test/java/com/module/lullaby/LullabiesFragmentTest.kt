package com.module.lullaby

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfiguration
import app.config.ConfigStore
import app.core.ActivityUtils
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import com.module.lullaby.databinding.ItemLullabyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Job 53: the lullaby list shows the camera's songs, and a row's play button starts and stops a song on the camera. */
@RunWith(RobolectricTestRunner::class)
class LullabiesFragmentTest {

    private fun settle() {
        for (i in 0 until 20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun listShowsCameraSongsAndPlayStopSendsSet() {
        val app = RuntimeEnvironment.getApplication()
        if (!ConfigStore.hasAppConfig()) ConfigStore.appConfig = AppConfiguration(app, "global_config")
        val core = CoreManager.instance ?: CoreManager(app).also { CoreManager.instance = it }
        FakeCloud.reset()
        FakeCloud.seedUser("lf@example.com", "Secret123!")
        val did = FakeCloud.seedDevice("lf@example.com", "cloudF", "Nursery")
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        ActivityUtils.request("/usr/auth_pwd", """{"email":"lf@example.com","pwd":"Secret123!"}""").test()
        shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val fragment = LullabiesFragment().apply { arguments = bundleOf("did" to did) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()

        val recycler = fragment.binding.lullabiesView.binding.recyclerView as RecyclerView
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        val labels = fragment.adapter.data.map { it.label }
        assertTrue(labels.toString(), labels.containsAll(listOf("Lullaby 1", "Lullaby 2")))
        val row = recycler.findViewHolderForAdapterPosition(labels.indexOf("Lullaby 2"))!!
        val item = androidx.databinding.DataBindingUtil.getBinding<ItemLullabyBinding>(row.itemView)!!
        assertEquals("Lullaby 2", (item.titleView as TextView).text.toString())

        item.playIcon.performClick()
        settle()
        assertEquals("{\"CH1\":2}", FakeCloud.deviceValue(did, "lullaby-play"))

        // the camera reports the playing song through its status push, which selects the row
        fragment.lullabiesViewModel.selectItem(2)
        fragment.lullabiesViewModel.lastUpdateTime = 0
        item.playIcon.performClick()
        settle()
        assertEquals("{}", FakeCloud.deviceValue(did, "lullaby-play"))
    }
}
