/*
 * Registers module fenvatec's routes under the group "remote", a name that differs from the
 * module's. The root points "remote" at its group class, which maps six paths to activity classes
 * when the group is first loaded.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.module.fenvatec.FenvaTecActivity
import com.module.fenvatec.alarm.deterrence.DeterrenceActivity
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsActivity
import com.module.fenvatec.functionsettings.wifi.WifiSettingActivity
import com.module.fenvatec.general.aboutdevice.AboutDeviceActivity
import com.module.fenvatec.general.storage.StorageActivity

// Route tables of module "fenvatec" (what arouter-compiler writes for its @Route classes); ARouter finds
// the root by its class name.

class `ARouter$$Root$$fenvatec` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        // The key is the group, meaning the first segment of a path, not the module name. Each of
        // the six paths in the group table starts with "/remote/".
        routes["remote"] = `ARouter$$Group$$remote`::class.java
    }
}

class `ARouter$$Group$$remote` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The first three routes carry extra 401 and the last three the @Route default
        // Int.MIN_VALUE. An interceptor reading the Postcard's extra can tell these two sets
        // apart.
        atlas["/remote/remote_setting"] = RouteMeta.build(RouteType.ACTIVITY, FenvaTecActivity::class.java, "/remote/remote_setting", "remote", null, -1, 401)
        atlas["/remote/about"] = RouteMeta.build(RouteType.ACTIVITY, AboutDeviceActivity::class.java, "/remote/about", "remote", null, -1, 401)
        atlas["/remote/storage"] = RouteMeta.build(RouteType.ACTIVITY, StorageActivity::class.java, "/remote/storage", "remote", null, -1, 401)
        atlas["/remote/deterrence"] = RouteMeta.build(RouteType.ACTIVITY, DeterrenceActivity::class.java, "/remote/deterrence", "remote", null, -1, Int.MIN_VALUE)
        atlas["/remote/audio_setting"] = RouteMeta.build(RouteType.ACTIVITY, AudioSettingsActivity::class.java, "/remote/audio_setting", "remote", null, -1, Int.MIN_VALUE)
        atlas["/remote/wifi_change"] = RouteMeta.build(RouteType.ACTIVITY, WifiSettingActivity::class.java, "/remote/wifi_change", "remote", null, -1, Int.MIN_VALUE)
    }
}
