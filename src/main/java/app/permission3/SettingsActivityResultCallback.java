/*
 * When the settings screen returns and the fragment can handle results, asks the task to request
 * again every permission in the builder's forward set, passed as a fresh list.
 */
package app.permission3;

import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.ArrayList;

public final class SettingsActivityResultCallback implements ActivityResultCallback {
    private final InvisibleFragment fragment;

    @Override
    public final void onActivityResult(Object result) {
        if (fragment.canHandleResult()) {
            PermissionTask task = fragment.task;
            PermissionBuilder pb = fragment.pb;
            task.requestAgain(new ArrayList<>(pb.forwardPermissions));
        }
    }

    public SettingsActivityResultCallback(InvisibleFragment fragment) {
        this.fragment = fragment;
    }
}
