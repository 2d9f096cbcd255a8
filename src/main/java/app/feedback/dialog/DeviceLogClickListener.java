/*
 * Routes a click to the upload-log callback currently set on a DeviceLogLayout, leaving the actual
 * upload to whoever assigned that callback.
 */
package app.feedback.dialog;

import android.view.View;

import com.module.personcenter.customview.DeviceLogLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceLogClickListener implements View.OnClickListener {
    public final DeviceLogLayout layout;

    public DeviceLogClickListener(DeviceLogLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        DeviceLogLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        kotlin.jvm.functions.Function0<Unit> uploadLog = layout.getSetUploadLog();
        // The null check turns a missing callback into a silent no-op instead of an error, so the
        // listener can be attached before the callback is set.
        if (uploadLog != null) {
            uploadLog.invoke();
        }

    }
}
