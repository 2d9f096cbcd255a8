/*
 * Whenever the dialog closes, for any reason, this clears the request's currentDialog field, so
 * the request no longer points at a dismissed dialog.
 */
package app.permission3;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PermissionRequest permissionRequest;

    public DialogDismissListener(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        permissionRequest.currentDialog = null;
    }
}
