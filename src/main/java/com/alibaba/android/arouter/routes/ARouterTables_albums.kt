package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.module.albums.AlbumsActivity

// Route tables of module "albums" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$albums` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["albums"] = `ARouter$$Group$$albums`::class.java
    }
}

class `ARouter$$Group$$albums` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/albums/albums"] = RouteMeta.build(RouteType.ACTIVITY, AlbumsActivity::class.java, "/albums/albums", "albums", null, -1, 401)
    }
}
