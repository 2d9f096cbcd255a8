/*
 * Registers module personcenter's group "home", mapping three paths to the person-center, help and
 * diagnosis activities.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.module.personcenter.DiagnosisActivity
import com.module.personcenter.HelpActivity
import com.module.personcenter.PersonCenterActivity

// Route tables of module "personcenter" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$personcenter` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["home"] = `ARouter$$Group$$home`::class.java
    }
}

/**
 * Named after the group, not the module, so it sits beside ARouter$$Root$$home of module home
 * without a name clash.
 */
class `ARouter$$Group$$home` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/home/personcenter"] = RouteMeta.build(RouteType.ACTIVITY, PersonCenterActivity::class.java, "/home/personcenter", "home", null, -1, 401)
        atlas["/home/help"] = RouteMeta.build(RouteType.ACTIVITY, HelpActivity::class.java, "/home/help", "home", null, -1, 401)
        // Diagnosis alone takes the default extra Int.MIN_VALUE; the other two routes carry 401.
        atlas["/home/diagnosis"] = RouteMeta.build(RouteType.ACTIVITY, DiagnosisActivity::class.java, "/home/diagnosis", "home", null, -1, Int.MIN_VALUE)
    }
}
