/*
 * Takes the grant map from a multiple-permission request and sorts each permission into the
 * builder's granted, denied and permanently denied sets. It then either finishes the task when
 * every requested permission is granted, or passes the remaining denials to the scope callback for
 * an explanation or to the fallback callback. The builder's sets and its dialogShown flag carry
 * state between rounds.
 */
package app.permission3;

import androidx.activity.result.ActivityResultCallback;

import runtime.permission.callback.PermissionFallbackCallback;
import runtime.permission.callback.PermissionScopeCallback;
import com.blankj.utilcode.util.PermissionUtils;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultDispatcher implements ActivityResultCallback {
    private final InvisibleFragment fragment;

    @Override
    @SuppressWarnings("unchecked")
    public final void onActivityResult(Object result) {
        Map<String, Boolean> grantResults = (Map<String, Boolean>) result;
        // If the fragment cannot handle the result, the map is dropped and no callback or finish
        // runs.
        if (fragment.canHandleResult()) {
            fragment.pb.grantedPermissions.clear();
            ArrayList<String> showReasonList = new ArrayList<>();
            ArrayList<String> forwardList = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : grantResults.entrySet()) {
                String permission = entry.getKey();
                if (entry.getValue()) {
                    fragment.pb.grantedPermissions.add(permission);
                    fragment.pb.deniedPermissions.remove(permission);
                    fragment.pb.permanentDeniedPermissions.remove(permission);
                    continue;
                }
                // A denial that can still show a rationale may be asked again, so it goes to the
                // explain list and to the denied set.
                if (fragment.shouldShowRequestPermissionRationale(permission)) {
                    showReasonList.add(permission);
                    fragment.pb.deniedPermissions.add(permission);
                    continue;
                }
                // A denial with no rationale counts as permanent: the permission moves from denied
                // to permanently denied and goes onto the forward list.
                forwardList.add(permission);
                fragment.pb.permanentDeniedPermissions.add(permission);
                fragment.pb.deniedPermissions.remove(permission);
            }
            // Denied permissions that are granted by now count as granted.
            ArrayList<String> deniedList = new ArrayList<>();
            deniedList.addAll(fragment.pb.deniedPermissions);
            deniedList.addAll(fragment.pb.permanentDeniedPermissions);
            for (String permission : deniedList) {
                if (PermissionUtils.isGranted(permission)) {
                    fragment.pb.deniedPermissions.remove(permission);
                    fragment.pb.grantedPermissions.add(permission);
                }
            }
            // Completion compares set sizes. For example, with 3 requested and 3 granted, the task
            // finishes without any callback.
            if (fragment.pb.grantedPermissions.size() == fragment.pb.requestedPermissions.size()) {
                fragment.task.finish();
            } else {
                boolean shouldFinishTask = true;
                // The explain path is checked first. It parks this round's permanent denials so a
                // later round can hand them to the fallback.
                if (fragment.pb.scopeCallback != null && !showReasonList.isEmpty()) {
                    PermissionScopeCallback scopeCallback = fragment.pb.scopeCallback;
                    Intrinsics.checkNotNull(scopeCallback);
                    scopeCallback.onScopeDenied(fragment.task.getExplainScope(), new ArrayList<>(fragment.pb.deniedPermissions));
                    fragment.pb.pendingPermanentDeniedPermissions.addAll(forwardList);
                    shouldFinishTask = false;
                } else if (fragment.pb.fallbackCallback != null
                        && (!forwardList.isEmpty() || !fragment.pb.pendingPermanentDeniedPermissions.isEmpty())) {
                    // The fallback runs for permanent denials from this round or parked from an
                    // earlier explain round, and receives the whole permanent set.
                    fragment.pb.pendingPermanentDeniedPermissions.clear();
                    PermissionFallbackCallback fallbackCallback = fragment.pb.fallbackCallback;
                    Intrinsics.checkNotNull(fallbackCallback);
                    fallbackCallback.onFallback(fragment.task.getDialogScope(), new ArrayList<>(fragment.pb.permanentDeniedPermissions));
                    shouldFinishTask = false;
                }
                // A callback that showed no dialog leaves the task to be finished here.
                if (shouldFinishTask || !fragment.pb.dialogShown) {
                    fragment.task.finish();
                }
                // Resetting the flag means the next round starts as if no dialog had been shown.
                fragment.pb.dialogShown = false;
            }
        }
    }

    public PermissionResultDispatcher(InvisibleFragment fragment) {
        this.fragment = fragment;
    }
}
