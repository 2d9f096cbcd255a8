/*
 * Registers module adddevice's routes with ARouter in two levels. The root maps the group name
 * "device" to its group class. That group's loadInto runs when a path in the group is first
 * needed, and it fills the path-to-RouteMeta table for three activities.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.selmelin.adddevice.AddDeviceActivity
import com.selmelin.adddevice.SetTimeZoneActivity
import com.selmelin.adddevice.guide.InstallationGuideWebActivity

// Route tables of module "adddevice" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$adddevice` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["device"] = `ARouter$$Group$$device`::class.java
    }
}

class `ARouter$$Group$$device` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Priority -1 and null params are ARouter defaults. The last argument is the route's extra
        // int: 401 here, and Int.MIN_VALUE (the @Route default, none set) for the guide page. An
        // interceptor can read it from the Postcard.
        atlas["/device/add"] = RouteMeta.build(RouteType.ACTIVITY, AddDeviceActivity::class.java, "/device/add", "device", null, -1, 401)
        atlas["/device/timezone"] = RouteMeta.build(RouteType.ACTIVITY, SetTimeZoneActivity::class.java, "/device/timezone", "device", null, -1, 401)
        atlas["/device/web/guide"] = RouteMeta.build(RouteType.ACTIVITY, InstallationGuideWebActivity::class.java, "/device/web/guide", "device", null, -1, Int.MIN_VALUE)
    }
}
