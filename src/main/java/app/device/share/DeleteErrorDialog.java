/*
 * Error consumer for the remote delete request. For any Throwable it builds a non-cancelable
 * message dialog on the activity currently on top and shows the cloud-id delete-failure text with
 * a single acknowledge button. The Throwable itself is neither logged nor shown.
 */
package app.device.share;

import android.app.Activity;

import app.core.ActivityUtils;
import app.dialog.message.MessageDialogBuilder;

import com.module.device.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

// Lambda meaning: Triggered if the network deletion request throws an error, shows a failure dialog.
public final class DeleteErrorDialog implements Consumer {

    /**
     * One shared instance serves every subscription, since the consumer keeps no state.
     */
    public static final DeleteErrorDialog INSTANCE = new DeleteErrorDialog();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity()");
        // The second argument 17 matches Gravity.CENTER, the same value passed as the message
        // gravity below.
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(topActivity, 17);
        messageDialogBuilder.create();
        String string = ActivityUtils.getString(R.string.share_devices_cloud_id_existed_delete_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share…id_existed_delete_failed)");
        messageDialogBuilder.setMessageWithGravity(string, 17);
        messageDialogBuilder.setNegativeButton(R.string.dialog_got_it, R.color.dialog_btn_color, DismissClickListener.INSTANCE);
        // Turning cancel off stops back presses and outside taps from closing the message.
        messageDialogBuilder.setCancelable(false);
        messageDialogBuilder.show();
    }
}
