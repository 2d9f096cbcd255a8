/*
 * Click listener bound to one shared-device entry. It passes that entry's Dev to the helper's
 * rejectInvite on every tap and ignores the clicked view, so each tap makes a separate call.
 */
package app.device.share;

import android.view.View;

import com.module.core.bean.UserInfoResponseBody;
import com.module.device.shared.ShareDevicesApplicationHelper;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Rejects the share invitation for the device when clicked.
public final class RejectInviteClickListener implements View.OnClickListener {

    public final ShareDevicesApplicationHelper helper;
    public final UserInfoResponseBody.Dev dev;

    public RejectInviteClickListener(ShareDevicesApplicationHelper helper, UserInfoResponseBody.Dev dev) {
        this.helper = helper;
        this.dev = dev;
    }

    @Override
    public final void onClick(View view) {
        ShareDevicesApplicationHelper shareDevicesApplicationHelper = this.helper;
        UserInfoResponseBody.Dev dev = this.dev;
        Intrinsics.checkNotNullParameter(shareDevicesApplicationHelper, "this$0");
        Intrinsics.checkNotNullParameter(dev, "$dev");
        shareDevicesApplicationHelper.rejectInvite(dev);
    }
}
