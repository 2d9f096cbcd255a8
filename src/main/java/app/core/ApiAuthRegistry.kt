package app.core

import com.module.core.bean.RegisterApiBean

object ApiAuthRegistry {
    val registeredApis: MutableList<RegisterApiBean> = mutableListOf()

    // The last registered entry for a command decides
    fun isAuthorized(cmd: String): Boolean {
        // A command with no entry is treated as unauthorized.
        return registeredApis.lastOrNull { it.msg == cmd }?.auth ?: false
    }
}
