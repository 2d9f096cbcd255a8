/*
 * Click handler for the rename screen's back control. It forwards to the activity's onBackPressed,
 * so a tap behaves like the system back button.
 */
package fenvatec.devicename.listeners;

import android.view.View;

import com.module.fenvatec.devicename.DeviceRenameActivity;

public final class DeviceRenameBackListener implements View.OnClickListener {
    public final DeviceRenameActivity activity;

    public DeviceRenameBackListener(DeviceRenameActivity deviceRenameActivity) {
        this.activity = deviceRenameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
