package com.module.fenvatec

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppConfiguration
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.device.DbHelper
import app.device.DeviceRepository
import com.module.dbroom.DbInitHelper
import com.module.usermanager.register.activity.LoginActivity
import com.module.usermanager.register.ui.PasswordLoginFragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud

/** Logs in through the login screen against the cloud stand-in, with one camera ("Front door", cloud id CLOUD-A). */
object SettingsTestSupport {
    const val CLOUD_ID = "CLOUD-A"
    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens [cls] with [intent] (which names [cls], if it names a screen) as the program does; logOut closes it again. */
    fun <T : android.app.Activity> open(cls: Class<T>, intent: android.content.Intent): T {
        check(intent.component?.className ?: cls.name == cls.name) { "${intent.component} is not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()
    }

    /** Opens the settings hub for a camera through its route, as live view's settings button does. */
    fun openHub(did: String, cloudId: String = CLOUD_ID): com.module.fenvatec.fragment.FenvaTecFragment {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        val from = open(androidx.appcompat.app.AppCompatActivity::class.java, android.content.Intent())
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/remote/remote_setting").withString("did", did)
            .withString("cloudId", cloudId).withString("KI", "").navigation(from)
        val hub = open(FenvaTecActivity::class.java, host.StartChain.nextStarted()!!)
        return hub.supportFragmentManager.fragments.filterIsInstance<com.module.fenvatec.fragment.FenvaTecFragment>().single()
    }

    /** Opens the hub for [did], taps its row [id] as shown and returns what the row started. */
    fun tapRow(did: String, id: Int): android.content.Intent = tapRow(openHub(did), id)

    /** Taps the hub's row [id] as shown and returns what the row started. */
    fun tapRow(f: com.module.fenvatec.fragment.FenvaTecFragment, id: Int): android.content.Intent {
        fun rowId(node: Any) = (node as? setting.node.SettingNode)?.id ?: (node as? setting.node.SettingExpandTextNode)?.id
        waitUntil { f.mAdapter.data.any { rowId(it) == id } }
        val list = f.mBinding.settingList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        val row = list.layoutManager!!.findViewByPosition(f.mAdapter.data.indexOfFirst { rowId(it) == id })!!
        check(row.isShown && row.isEnabled) { "row $id is not shown" }
        row.performClick()
        return host.StartChain.nextStarted(30_000) ?: error("row $id started nothing")
    }

    fun logInWithCamera(): String {
        val app = RuntimeEnvironment.getApplication()
        ConfigStore.appConfig = AppConfiguration(app, "global_config")
        CoreManager.instance = CoreManager(app)
        if (DbInitHelper.sApplication !== app) DbInitHelper().onCreate(app)
        DbHelper.database = null
        FakeCloud.reset()
        FakeCloud.seedUser("sam@example.com", "Secret123!")
        val did = FakeCloud.seedDevice("sam@example.com", CLOUD_ID, "Front door")
        val login = Robolectric.buildActivity(LoginActivity::class.java).also { opened += it }.setup().get()
        idle()
        val nav = login.supportFragmentManager.findFragmentById(com.module.usermanager.R.id.login_fragment) as NavHostFragment
        val b = (nav.childFragmentManager.primaryNavigationFragment as PasswordLoginFragment).binding!!
        b.phoneLayout.setText("United States")
        b.passwordLayout.setText("sam@example.com")
        b.captchaLayout.getPasswordView().setText("Secret123!")
        b.loginButton.performClick()
        waitUntil { DeviceRepository.getDeviceByCloudId(CLOUD_ID) != null }
        return did
    }

    fun logOut() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The latest toast's text, for a plain toast or one with a custom view. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        ?: org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(50)
        }
    }

    /** The shown dialog that asks to save or discard an unsaved change, or null. */
    fun askToSave(): android.app.Dialog? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf {
        it.isShowing && it.findViewById<TextView>(com.obrora.uikit.R.id.message_text)?.text ==
            RuntimeEnvironment.getApplication().getString(R.string.remote_setting_data_changed)
    }

    /** The texts of the visible TextViews under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The device's name in the cloud stand-in. */
    fun cloudName(did: String): String {
        val field = FakeCloud::class.java.getDeclaredField("devices").apply { isAccessible = true }
        val device = (field.get(null) as Map<*, *>)[did]!!
        return device.javaClass.getDeclaredField("name").apply { isAccessible = true }.get(device) as String
    }

}
