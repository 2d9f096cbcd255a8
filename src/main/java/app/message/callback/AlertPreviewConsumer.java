/*
 * Takes the Device found for an alert message and, if the device's rights allow it, opens the IPC
 * preview route in playback mode at the message's time through ARouter. The cloud id and message
 * time are captured at construction and sent as route extras together with the device id. A device
 * whose right field is null is allowed; otherwise the bit with value 2 must be set. When the check
 * fails, nothing happens and no error is raised.
 */
package app.message.callback;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.client.message.ui.AlertMessageFragment;
import com.client.message.viewmodel.AlertMessageViewModel;

import app.data.entity.Device;
import app.router.RouterUtils;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AlertPreviewConsumer implements Consumer {
    public AlertPreviewConsumer(AlertMessageFragment alertMessageFragment, String cloudId, String messageTime) {
        this.fragment = alertMessageFragment;
        this.cloudId = cloudId;
        this.messageTime = messageTime;
    }

    @Override
    public final void accept(Object t) {
        AlertMessageFragment fragment = this.fragment;
        String cloudId = this.cloudId;
        String messageTime = this.messageTime;
        Device device = (Device) t;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(cloudId, "$cloudId");
        Intrinsics.checkNotNullParameter(messageTime, "$messageTime");
        AlertMessageViewModel viewModel = fragment.getAlertViewModel();
        Objects.requireNonNull(viewModel);
        // A device without rights info may always be opened
        Integer rights = device.right;
        boolean isRightValidate;
        if (rights != null) {
            // Bit test on the value 2: a right of 6 (binary 110) passes, a right of 5 (binary 101)
            // fails.
            isRightValidate = (rights & 2) != 0;
        } else {
            isRightValidate = true;
        }
        if (isRightValidate) {
            Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/ipc/preview")
                    .withString("did", device.devId)
                    .withString("cloudId", cloudId)
                    .withString("playMode", "playback")
                    .withString("playbackStartTime", messageTime)
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                    .withFlags(335544320);

            // requireContext throws if the fragment is not attached, so the consumer must run
            // while the fragment is attached.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(postcard, "postcard");
            RouterUtils.INSTANCE.navigate(context, postcard, false);
        }
    }

    public final AlertMessageFragment fragment;
    public final String cloudId;
    public final String messageTime;


}
