package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.module.panorama.ui.PanoramaFragment

// Route tables of module "panorama" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$panorama` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["panorama"] = `ARouter$$Group$$panorama`::class.java
    }
}

class `ARouter$$Group$$panorama` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/fmt/panorama"] = RouteMeta.build(RouteType.FRAGMENT, PanoramaFragment::class.java, "/fmt/panorama", "panorama", null, -1, Int.MIN_VALUE)
    }
}
