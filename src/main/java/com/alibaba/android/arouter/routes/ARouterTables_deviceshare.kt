package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.module.device.shared.ShareDevicesActivity

// Route tables of module "deviceshare" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$deviceshare` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["share"] = `ARouter$$Group$$share`::class.java
    }
}

class `ARouter$$Group$$share` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/share/devices"] = RouteMeta.build(RouteType.ACTIVITY, ShareDevicesActivity::class.java, "/share/devices", "share", null, -1, Int.MIN_VALUE)
    }
}
