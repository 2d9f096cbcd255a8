/*
 * Callback given an explain scope and the currently denied permissions when some can still be
 * explained.
 */
package runtime.permission.callback;

import androidx.annotation.NonNull;

import app.permission3.PermissionExplainScope;

import java.util.List;

public interface PermissionScopeCallback {
    void onScopeDenied(
            @NonNull PermissionExplainScope scope,
            @NonNull List<String> deniedPermissions
    );
}
