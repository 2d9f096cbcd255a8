/*
 * Error consumer for the local lookup of a shared device by cloud id. It writes one error-level
 * log line under the helper's tag and ends the chain there: no remote deletion is attempted and
 * the user sees no message.
 */
package app.device.share;

import com.module.core.bean.UserInfoResponseBody;
import com.module.device.shared.ShareDevicesApplicationHelper;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;


// Lambda meaning: Logs an error when no stored device is found for the cloud id of $dev.
public final class DeleteFailureConsumer implements Consumer {

    public final ShareDevicesApplicationHelper helper;
    public final UserInfoResponseBody.Dev dev;

    public DeleteFailureConsumer(ShareDevicesApplicationHelper helper, UserInfoResponseBody.Dev dev) {
        this.helper = helper;
        this.dev = dev;
    }

    @Override
    public final void accept(Object obj) {
        ShareDevicesApplicationHelper shareDevicesApplicationHelper = this.helper;
        UserInfoResponseBody.Dev dev = this.dev;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(shareDevicesApplicationHelper, "this$0");
        Intrinsics.checkNotNullParameter(dev, "$dev");
        String tag = shareDevicesApplicationHelper.getTag();
        // For example, cloud id 42 logs "cloudId 42 not find in db!?"; a null id is concatenated
        // as the text null.
        String message = "cloudId " + dev.getCloudId() + " not find in db!?";
        Log.e(tag, message);
    }
}
