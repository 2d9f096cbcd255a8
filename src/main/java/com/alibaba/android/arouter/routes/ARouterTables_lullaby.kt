package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.module.lullaby.LullabiesFragment

// Route tables of module "lullaby" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$lullaby` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["lullaby"] = `ARouter$$Group$$lullaby`::class.java
    }
}

class `ARouter$$Group$$lullaby` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/lullaby/lullaby"] = RouteMeta.build(RouteType.FRAGMENT, LullabiesFragment::class.java, "/lullaby/lullaby", "lullaby", null, -1, Int.MIN_VALUE)
    }
}
