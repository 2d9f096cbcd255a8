/*
 * Click handler that ends the add-device activity outright, closing it together with any fragments
 * it hosts.
 */
package app.adddevice.listener;

import com.selmelin.adddevice.AddDeviceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements android.view.View.OnClickListener{

    public final AddDeviceActivity activity;

    public FinishActivityClickListener(AddDeviceActivity activity) {
        this.activity = activity;
    }

    public final void onClick(android.view.View view) {
        AddDeviceActivity addDeviceActivity = activity;
        Intrinsics.checkNotNullParameter(addDeviceActivity, "this$0");
        addDeviceActivity.finish();
    }
}
