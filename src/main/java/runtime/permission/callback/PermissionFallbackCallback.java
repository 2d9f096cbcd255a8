/*
 * Callback given a dialog scope and the permanently denied permissions when the permission
 * dispatcher falls back.
 */
package runtime.permission.callback;

import androidx.annotation.NonNull;

import app.permission3.PermissionDialogScope;

import java.util.List;

public interface PermissionFallbackCallback {
    void onFallback(
            @NonNull PermissionDialogScope scope,
            @NonNull List<String> deniedPermanentlyPermissions
    );
}
