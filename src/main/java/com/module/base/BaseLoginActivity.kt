/*
 * Base activity that restores a logged-in session on a warm start and moves a shared floating view
 * between activities. In onCreate it reads the saved region and user id and sets up config stores
 * and DbHelper. It then posts a background-login event. onStart moves the floating layout into
 * this activity's content view, and onStop takes it out again.
 */
package com.module.base

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import app.config.AppConfiguration
import app.config.ConfigStore
import app.config.UserConfiguration
import app.device.DbHelper
import app.livebus.BusFactory
import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log
import app.ui.floating.FloatingManager
import com.obrora.uikit.floating.FloatingListView
import java.lang.ref.WeakReference

open class BaseLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("BaseLoginActivity", "<<${javaClass.simpleName}>> onCreate, isColdLaunch: ${BaseApplication.current.isColdLaunch}")
        // Logs the route data only for activities that have a Route annotation.
        javaClass.getAnnotation(Route::class.java)?.let {
            Log.i("BaseLoginActivity", "<<${javaClass.simpleName}>> annotation, name:${it.name}, path: ${it.path} extras: ${it.extras}")
        }
        BaseApplication.current.run {
            // Restores the session only on a warm start, when not logged in and when a token is
            // saved.
            if(!isColdLaunch && !loggedIn && !ConfigStore.appConfig.getToken().isNullOrEmpty())
                // Matched by simple class name, so renaming these activities changes this check.
                if(this@BaseLoginActivity.javaClass.simpleName !in arrayOf("LoginActivity", "StartupActivity")){
                    val appConfig = ConfigStore.appConfig
                    // Throws if no user id is saved.
                    channel = appConfig.getLatestUserId()!!
                    // For example, region "cn" and user "42" give the prefix "cn_42" and the
                    // config name "cn_42_config".
                    val namePrefix = "${appConfig.getLastRegionCode()}_${appConfig.getLatestUserId()!!}"
                    // 按用户前缀创建配置存储
                    var configName = "config"
                    if (!TextUtils.isEmpty(namePrefix)) configName = "${namePrefix}_config"
                    if (namePrefix == "global") {
                        if (!ConfigStore.hasAppConfig()) {
                            // Double-checked locking: the outer check skips the lock once a config
                            // exists, and the inner check stops two threads from both creating
                            // one.
                            synchronized(ConfigStore::class.java) {
                                if (!ConfigStore.hasAppConfig()) {
                                    ConfigStore.appConfig = AppConfiguration(this@BaseLoginActivity, configName)
                                }
                            }
                        }
                    } else {
                        // Makes a new user config store each time this branch runs.
                        ConfigStore.userConfig = UserConfiguration(this@BaseLoginActivity, configName)
                    }
                    DbHelper.region = appConfig.getLastRegionCode()!!
                    DbHelper.uid = appConfig.getLatestUserId()!!
                    // Posted only after DbHelper has been filled.
                    BusFactory.createBus("LoginEvents","LoginBackgroundEvent", Boolean::class.java, false).postValue(true)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        val contentView = FloatingManager.getContentView(this)
        FloatingManager.floatingLayout?.let {
            // Moves the floating layout only when it sits in another container, so that it has one
            // parent.
            if(it.parent!= contentView){
                if(it.parent!=null)(it.parent as ViewGroup).removeView(it)
                // A weak reference so the stored container does not keep a finished activity
                // alive.
                FloatingManager.containerRef = WeakReference(contentView)
                FloatingManager.floatingLayout!!.apply {
                    layoutParams = (FloatingManager.floatingLayout as FloatingListView).getFloatingLayoutParams()
                    contentView.addView(this)
                }
            }
        }?: run {
            // With no floating layout, this only records the container for later use.
            FloatingManager.containerRef = WeakReference(contentView)
        }
    }
    override fun onStop() {
        super.onStop()
        FloatingManager.getContentView(this).let { contentView->
            FloatingManager.floatingLayout?.let {
                // If the next activity has already taken the layout, removeView on this container
                // does nothing.
                if(ViewCompat.isAttachedToWindow(it)) contentView.removeView(it)
                // The next activity's onStart runs before this onStop, so the reference is cleared
                // only if it still points here.
                if(FloatingManager.containerRef?.get()== contentView)FloatingManager.containerRef = null
            }
        }
    }
}
