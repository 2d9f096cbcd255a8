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
import com.module.home.StartupActivity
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
 * the launcher, follows the start chain to MainActivity, prints the screen's visible texts and writes
 * target/start-screen.png. Run: mvn -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    @Test
    fun start() {
        val main = StartChain.launch()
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

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** StartupActivity (permissions granted) → JumpNextAction → /app/Main. */
    fun launch(extras: Intent? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(app, StartupActivity::class.java)
        extras?.extras?.let { intent.putExtras(it) }
        Robolectric.buildActivity(StartupActivity::class.java, intent).setup()
        return open(nextStarted() ?: error("the launcher started nothing"))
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
