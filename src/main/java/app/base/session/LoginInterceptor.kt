/*
 * Route interceptor that lets navigation continue when the app is logged in, and otherwise tries
 * to restore the last session without the network. A session is restorable when a token is stored
 * and either isFingerOn is false or the app is in the foreground. In that case the channel, the
 * user configuration file and the database region and uid are set, a login event is posted, and
 * the route continues. Without a restorable session, only routes whose extra is 401 are
 * interrupted. init must run before process, because process reads the lateinit context.
 */
package app.base.session

import android.content.Context
import android.text.TextUtils
import app.config.AppConfiguration
import app.config.ConfigStore
import app.config.UserConfiguration
import app.device.DbHelper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log
import app.livebus.BusFactory

@Interceptor(name = "LoginInterceptor", priority = 1)
class LoginInterceptor : IInterceptor {
    lateinit var context: Context

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val path = postcard.path
        if (BaseApplication.current.loggedIn) {
            Log.d("LoginInterceptor", "path: $path, has login")
            callback.onContinue(postcard)
        } else {
            // 数据库用户存在时默认登录
            val config = ConfigStore.appConfig
            // Example: a stored token, isFingerOn true and the app in the background give
            // needLogin true, so no offline restore happens.
            val needLogin = config.getToken().isNullOrEmpty() || (config.isFingerOn() && !BaseApplication.current.isInForeground)
            if (!needLogin) {
                Log.d("LoginInterceptor", "path: $path, loginWithoutNetwork")
                // Throws if no latest user id is stored, even when a token is.
                BaseApplication.current.channel = config.getLatestUserId()!!

                // 用户配置初始化
                val configContext = context
                // Region cn and user 1001 give namePrefix cn_1001 and settingFile cn_1001_config.
                val namePrefix = "${config.getLastRegionCode()}_${config.getLatestUserId()!!}"
                var settingFile = "config"
                if (!TextUtils.isEmpty(namePrefix)) {
                    settingFile = "${namePrefix}_config"
                }
                if (namePrefix == "global") {
                    if (!ConfigStore.hasAppConfig()) {
                        // Checks again under the lock so that only one thread creates the app
                        // configuration.
                        synchronized(ConfigStore::class.java) {
                            if (!ConfigStore.hasAppConfig()) {
                                ConfigStore.appConfig = AppConfiguration(configContext, settingFile)
                            }
                        }
                    }
                } else {
                    ConfigStore.userConfig = UserConfiguration(configContext, settingFile)
                }

                val region = config.getLastRegionCode()!!
                val uid = config.getLatestUserId()!!
                DbHelper.region = region
                DbHelper.uid = uid

                BusFactory.createBus("LoginEvents", "LoginBackgroundEvent", Boolean::class.java, false).postValue(true)
                callback.onContinue(postcard)
            } else {
                Log.d("LoginInterceptor", "path: $path, extra: ${postcard.extra}")
                if (postcard.extra == 401) {
                    callback.onInterrupt(null)
                } else {
                    callback.onContinue(postcard)
                }
            }
        }
    }

    override fun init(context: Context) {
        Log.d("LoginInterceptor", "init")
        this.context = context
    }
}
