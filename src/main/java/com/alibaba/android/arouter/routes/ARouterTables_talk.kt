package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.module.talk.TalkFragment

// Route tables of module "talk" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$talk` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["talk"] = `ARouter$$Group$$talk`::class.java
    }
}

class `ARouter$$Group$$talk` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/talk/talk"] = RouteMeta.build(RouteType.FRAGMENT, TalkFragment::class.java, "/talk/talk", "talk", null, -1, Int.MIN_VALUE)
    }
}
