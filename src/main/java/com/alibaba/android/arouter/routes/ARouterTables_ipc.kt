package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.client.ipc.IpcPreviewActivity

// Route tables of module "ipc" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$ipc` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["ipc"] = `ARouter$$Group$$ipc`::class.java
    }
}

class `ARouter$$Group$$ipc` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/ipc/preview"] = RouteMeta.build(RouteType.ACTIVITY, IpcPreviewActivity::class.java, "/ipc/preview", "ipc", null, -1, 401)
    }
}
