package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.client.message.ui.MessageManagerFragment

// Route tables of module "message" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$message` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["Message"] = `ARouter$$Group$$Message`::class.java
    }
}

class `ARouter$$Group$$Message` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/Message/message_fragment"] = RouteMeta.build(RouteType.FRAGMENT, MessageManagerFragment::class.java, "/message/message_fragment", "message", null, -1, Int.MIN_VALUE)
    }
}
