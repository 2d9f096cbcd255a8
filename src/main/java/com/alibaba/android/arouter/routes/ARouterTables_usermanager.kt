/*
 * Registers module usermanager's routes under two groups. The root maps "login" and "user" to
 * separate group classes, so loading one group leaves the other's table unbuilt until a path in it
 * is requested.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.module.usermanager.register.activity.AccountSettingsActivity
import com.module.usermanager.register.activity.ChangePasswordActivity
import com.module.usermanager.register.activity.LoginActivity
import com.module.usermanager.register.activity.RegisterActivity

// Route tables of module "usermanager" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$usermanager` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["login"] = `ARouter$$Group$$login`::class.java
        routes["user"] = `ARouter$$Group$$user`::class.java
    }
}

class `ARouter$$Group$$login` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The key "/login/Login" keeps its capital L while the RouteMeta path is lower-cased.
        // Callers navigating here must use the key's exact case.
        atlas["/login/Login"] = RouteMeta.build(RouteType.ACTIVITY, LoginActivity::class.java, "/login/login", "login", null, -1, Int.MIN_VALUE)
    }
}

class `ARouter$$Group$$user` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Register and change-password keep the default extra Int.MIN_VALUE; in this group only
        // account settings carries 401.
        atlas["/user/register"] = RouteMeta.build(RouteType.ACTIVITY, RegisterActivity::class.java, "/user/register", "user", null, -1, Int.MIN_VALUE)
        atlas["/user/change_password"] = RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity::class.java, "/user/change_password", "user", null, -1, Int.MIN_VALUE)
        atlas["/user/account_settings"] = RouteMeta.build(RouteType.ACTIVITY, AccountSettingsActivity::class.java, "/user/account_settings", "user", null, -1, 401)
    }
}
