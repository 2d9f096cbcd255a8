/*
 * Registers module device's group "DeviceManager", whose two routes are the device-list fragment
 * and the sort activity. For a fragment route, navigation returns an instance instead of starting
 * it.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.module.device.devicelist.DeviceListFragment
import com.module.device.devicesort.DeviceSortActivity

// Route tables of module "device" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$device` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["DeviceManager"] = `ARouter$$Group$$DeviceManager`::class.java
    }
}

class `ARouter$$Group$$DeviceManager` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The map key keeps the path's mixed case, while the RouteMeta holds the lower-cased path
        // and group. A navigation path must match the key, e.g. "/DeviceManager/device_list", and
        // its first segment picks the root entry.
        atlas["/DeviceManager/device_list"] = RouteMeta.build(RouteType.FRAGMENT, DeviceListFragment::class.java, "/devicemanager/device_list", "devicemanager", null, -1, Int.MIN_VALUE)
        atlas["/DeviceManager/sort_devices"] = RouteMeta.build(RouteType.ACTIVITY, DeviceSortActivity::class.java, "/devicemanager/sort_devices", "devicemanager", null, -1, Int.MIN_VALUE)
    }
}
