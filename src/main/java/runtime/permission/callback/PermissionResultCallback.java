/*
 * Callback reporting whether all permissions were granted, together with the granted and denied
 * lists.
 */
package runtime.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionResultCallback {
    void onPermissionResult(
            boolean allGranted,
            @NonNull List<String> grantedPermissions,
            @NonNull List<String> deniedPermissions
    );
}
