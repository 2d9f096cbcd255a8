package com.module.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import app.home.listener.BackPressHandler
import app.home.listener.BottomNavListener
import app.home.listener.HomeTabObserver
import app.home.listener.MainActivityStateSubscriber
import app.home.listener.WorkInfoObserver
import app.livebus.BusFactory
import app.router.RouterUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.BaseActivity
import com.module.home.databinding.ActivityMainBinding

/**
 * Home shell: bottom tabs Home / Messages, the unread badge on Messages and double back to exit. Behind the
 * login gate (extra 401): without a stored login the launcher opens the login screen, which comes back here.
 */
@Route(path = "/app/Main", extras = 401)
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    val viewModel: MainViewModel by viewModels()
    var secondaryFragment: Fragment? = null
    var primaryFragment: Fragment? = null
    var lastTimestamp = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomNavigation.setOnItemSelectedListener(BottomNavListener(this))
        viewModel.homeSelected.observe(this, HomeTabObserver(this))
        if (viewModel.homeSelected.value == null) viewModel.homeSelected.value = INITIAL_TAB
        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressHandler(this))
        WorkManager.getInstance(this).getWorkInfosForUniqueWorkLiveData(UNREAD_WORK).observe(this, WorkInfoObserver(this))
        BusFactory.createBus("MessageEvents", "UnReadNumEvent", Int::class.java, false).observe(this, MainActivityStateSubscriber(this))
        openRoutePath(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openRoutePath(intent)
    }

    /** A push opens the launcher with `route_path` and the push's data; that screen opens here. */
    private fun openRoutePath(intent: Intent?) {
        val path = intent?.getStringExtra("route_path")
        if (path.isNullOrEmpty() || path == "/app/Main") return
        // Only the screens a push of this app opens; any other path is ignored.
        if (path != "/ipc/preview" && path != "/remote/storage") return
        intent.removeExtra("route_path")
        // An alarm push goes to NotificationService with the push's data: it opens live view, or playback for an older alarm.
        if (path == "/ipc/preview") startService(Intent("ACTION_PROCESS_ALARM_INFO").setPackage(packageName).putExtras(intent))
        else RouterUtils.navigate(this, ARouter.getInstance().build(path).with(intent.extras))
    }

    companion object {
        const val INITIAL_TAB = true
        const val UNREAD_WORK = "UnReadWorker"

        @JvmStatic
        fun updateMessageBadge(activity: MainActivity, count: Int) {
            val nav = activity.binding.bottomNavigation
            if (count > 0) {
                nav.getOrCreateBadge(R.id.navigation_messages).number = count
            } else {
                nav.removeBadge(R.id.navigation_messages)
            }
        }
    }
}
