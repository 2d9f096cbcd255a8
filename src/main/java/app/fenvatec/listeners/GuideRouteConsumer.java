/*
 * Given a Device, builds an ARouter postcard for the device web guide route. The postcard carries
 * the device type and id and names the remote-settings route as the origin. It then navigates from
 * the fragment's context.
 */
package app.fenvatec.listeners;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.module.fenvatec.fragment.FenvaTecFragment;

import app.router.RouterUtils;
import app.data.entity.Device;

public final class GuideRouteConsumer implements io.reactivex.functions.Consumer {
    public final FenvaTecFragment fragment;

    @Override
    public final void accept(Object o) {
        Device device = (Device) o;
        // The extras are read under the keys deviceType, did and guide_from.
        Postcard postcard = ARouter.getInstance().build("/device/web/guide")
                .withString("deviceType", device.devType)
                .withString("did", device.devId)
                .withString("guide_from", "/remote/remote_setting");
        // requireContext throws IllegalStateException if the fragment is detached when the device
        // arrives.
        Context context = fragment.requireContext();
        // mask 4: the third argument takes its default value
        RouterUtils.INSTANCE.navigate(context, postcard, false);
    }

    public GuideRouteConsumer(FenvaTecFragment fragment) {
        this.fragment = fragment;
    }
}
