package host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.config.AppConfiguration
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.device.DbHelper
import com.alibaba.android.arouter.launcher.ARouter
import androidx.navigation.fragment.NavHostFragment
import com.module.home.StartupActivity
import com.module.usermanager.register.ui.PasswordLoginFragment
import stubs.sdk.FakeCloud
import com.module.usermanager.R as UR
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Start runner (the README's start command): boots the real Application under Robolectric, opens
 * the launcher, follows the start chain (login screen, log in to the cloud stand-in) to MainActivity,
 * prints each screen's visible texts and writes target/start-screen.png.
 * Run: mvn -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    @Test
    fun start() {
        val login = StartChain.launch()
        println("Activity: ${login.javaClass.name}")
        StartChain.visibleTexts(login).forEach { println("  $it") }
        val main = StartChain.logIn(login)
        println("Activity: ${main.javaClass.name}")
        StartChain.visibleTexts(main).forEach { println("  $it") }
        println("Screenshot: ${StartChain.screenshot(main, File("target/start-screen.png")).absolutePath}")
    }
}

object StartChain {
    /** Idles the main looper until the next activity is started (timers and ARouter run on other threads). */
    fun nextStarted(timeoutMs: Long = 5000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The opened activities' controllers, as the system holds its activities (a test turns the phone through them). */
    val controllers = java.util.WeakHashMap<Activity, org.robolectric.android.controller.ActivityController<Activity>>()

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        return controller.get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    const val EMAIL = "demo@example.com"
    const val PASSWORD = "Demo1234!"

    /** StartupActivity (permissions granted) → JumpNextAction → /app/Main, or the login screen in front of it. */
    fun launch(extras: Intent? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Statics outlive a test in Robolectric: each start gets a fresh config, SDK session and router, as a new process would.
        ConfigStore.appConfig = AppConfiguration(app, "global_config")
        CoreManager.instance = CoreManager(app)
        DbHelper.database = null
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        ARouter.init(app)
        FakeCloud.reset()
        FakeCloud.seedUser(EMAIL, PASSWORD)
        FakeCloud.seedDevice(EMAIL, "CAM0001", "Front door")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(app, StartupActivity::class.java)
        extras?.extras?.let { intent.putExtras(it) }
        Robolectric.buildActivity(StartupActivity::class.java, intent).setup()
        return open(nextStarted() ?: error("the launcher started nothing"))
    }

    /** Logs in on the login screen; it goes on to the path it was opened for (/app/Main). */
    fun logIn(login: Activity): Activity {
        val host = (login as FragmentActivity).supportFragmentManager.findFragmentById(UR.id.login_fragment) as NavHostFragment
        val b = (host.childFragmentManager.primaryNavigationFragment as PasswordLoginFragment).binding!!
        b.phoneLayout.setText("United States")
        b.passwordLayout.setText(EMAIL)
        b.captchaLayout.getPasswordView().setText(PASSWORD)
        b.loginButton.performClick()
        return open(nextStarted() ?: error("the login screen started nothing"))
    }

    fun visibleTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
