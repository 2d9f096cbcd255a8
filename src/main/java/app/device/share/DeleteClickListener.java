/*
 * Click listener that starts removal of a shared device. It looks up the stored device by the
 * Dev's cloud id and, on the main thread, either hands the found Device to DeleteLoadConsumer,
 * which sends the remote delete, or passes the lookup error to DeleteFailureConsumer, which only
 * logs it.
 */
package app.device.share;

import android.view.View;

import app.device.DeviceRepository;

import com.module.core.bean.UserInfoResponseBody;
import com.module.device.shared.ShareDevicesApplicationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Initializes the deletion of a shared device, first retrieving its DB entity and continuing with deletion.
public final class DeleteClickListener implements View.OnClickListener {

    public final UserInfoResponseBody.Dev dev;
    public final ShareDevicesApplicationHelper helper;

    public DeleteClickListener(UserInfoResponseBody.Dev dev, ShareDevicesApplicationHelper helper) {
        this.dev = dev;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        UserInfoResponseBody.Dev dev = this.dev;
        ShareDevicesApplicationHelper shareDevicesApplicationHelper = this.helper;
        Intrinsics.checkNotNullParameter(dev, "$dev");
        Intrinsics.checkNotNullParameter(shareDevicesApplicationHelper, "this$0");
        // Each click starts a fresh lookup, so two quick taps run the whole chain twice.
        DeviceRepository.INSTANCE.observeDeviceByCloudId(dev.getCloudId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteLoadConsumer(dev), new DeleteFailureConsumer(shareDevicesApplicationHelper, dev));
    }
}
