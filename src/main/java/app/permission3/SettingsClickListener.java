/*
 * Handles a click on a dialog's settings button. It dismisses the dialog, then either asks again
 * for the listed permissions through the chain task or opens this app's details page in system
 * settings.
 */
package app.permission3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.permission2.dialog.BaseDialog;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.List;

public final class SettingsClickListener implements View.OnClickListener {
    public final BaseDialog dialog;
    public final boolean againRequest;
    public final ChainTask chainTask;
    public final List permissions;
    public final PermissionRequest permissionRequest;

    public SettingsClickListener(BaseDialog dialog, boolean againRequest, ChainTask chainTask, List permissions, PermissionRequest permissionRequest) {
        this.dialog = dialog;
        this.againRequest = againRequest;
        this.chainTask = chainTask;
        this.permissions = permissions;
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (againRequest) {
            chainTask.requestAgain(permissions);
        } else {
            // The remembered settings set is replaced, not appended to, so it holds only this
            // click's permissions even if an earlier round left others.
            permissionRequest.settingsPermissions.clear();
            permissionRequest.settingsPermissions.addAll(permissions);
            // open this app's details page in the system settings
            InvisibleFragment fragment = permissionRequest.getInvisibleFragment();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI with the app's own package name points the details screen at this
            // app; requireActivity throws if the fragment is not attached.
            intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
            fragment.u.launch(intent);
        }
    }
}
