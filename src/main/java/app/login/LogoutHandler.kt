/*
 * Tears down the logged-in session for the given reason. It clears login bus values, device
 * caches, the stored token and the channel, and closes the per-user database. It then shrinks the
 * activity stack and navigates back to the main screen. It leaves loggedIn and isInForeground
 * false, which AutoLoginAction and the network handlers read.
 */
package app.login

import android.app.Activity
import android.content.Intent
import androidx.room.RoomDatabase
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.device.DbHelper
import app.device.DeviceRepository
import app.livebus.BusFactory
import app.router.RouterUtils
import com.module.base.app.BaseApplication
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.ActivityUtils
import java.util.LinkedList

val LogoutHandler = fun(reason: String) {
    Log.e(
        "UM::LoginManager",
        "logout, reason: $reason"
    )
    CoreManager.instance!!.userAuthManager.isLoggedIn
    BusFactory.createBus(
        "LoginEvents",
        "LoginSuccessEvent",
        String::class.java,
        false
    ).clear()
    BusFactory.createBus(
        "LoginEvents",
        "LoginTokenChanged",
        String::class.java,
        false
    ).setValue("")
    DeviceRepository.devNameCache.clear()
    DeviceRepository.deviceCache.clear()
    DeviceRepository.channelCache.clear()
    DeviceRepository.subscription?.cancel()
    BaseApplication.current.loggedIn = false
    BaseApplication.current.isInForeground = false
    ConfigStore.appConfig!!.setEncryptedString(
        "token",
        ""
    )
    BaseApplication.current.channel = ""
    // 关闭数据库并清空当前数据库信息
    Log.w("DbHelper", "closeDB")
    val database: RoomDatabase? = DbHelper.database
    // Closing before nulling DbHelper.database keeps the open handle reachable; a closed or absent
    // database is skipped.
    if (database != null && database.isOpen) {
        database.close()
    }
    DbHelper.database = null
    DbHelper.uid = ""
    DbHelper.region = ""
    val topActivity = ActivityUtils.getTopActivity()
    if (topActivity != null) {
        // 只保留栈底的 activity
        val activityStack = ActivityUtils.getActivityList() as LinkedList<Activity>
        // Starting at 1 keeps the element at index 0; e.g. with three activities, indices 1 and 2
        // are finished, then /app/Main opens from the top activity with CLEAR_TOP and NEW_TASK.
        var i = 1
        while (i < activityStack.size) {
            ActivityUtils.finishActivity(
                activityStack[i],
                false
            )
            i++
        }
        RouterUtils.navigateByPath(
            topActivity,
            "/app/Main",
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
            true
        )
    }
}
