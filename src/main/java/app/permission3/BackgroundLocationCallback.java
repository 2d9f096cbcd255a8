/*
 * Handles the result of the one background-location permission request made by the fragment. It
 * updates the fragment's shared pb request state and then moves the task chain on. A grant moves
 * the permission into the granted set, drops it from the denied and forward sets, and calls next.
 * A denial may go to the explain-reason callback or to the forward-to-settings callback. After a
 * denial the task is advanced unless one of those callbacks ran and finishOnDenied is set. Nothing
 * happens unless the fragment's h() returns true.
 */
package app.permission3;

import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import runtime.permission.callback.PermissionFallbackCallback;
import runtime.permission.callback.PermissionScopeCallback;

/**
 * 后台定位回调
 *
 */
 public final class BackgroundLocationCallback implements ActivityResultCallback {

    /**
     * Fragment whose pb request state and task chain are read and changed on each result.
     */
    public final InvisibleFragment fragment;

    public BackgroundLocationCallback(InvisibleFragment invisibleFragment) {
        this.fragment = invisibleFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        InvisibleFragment invisibleFragment = this.fragment;
        // The launcher result is a Boolean grant flag; a null result fails the not-null check
        // below with an exception.
        Boolean it = (Boolean) obj;
        int i = InvisibleFragment.v;
        Intrinsics.checkNotNullParameter(invisibleFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "granted");
        boolean isGranted = it.booleanValue();
        if (invisibleFragment.h()) {
            boolean forwardToSettings = false;
            if (isGranted) {
                PermissionRequest permissionRequest = invisibleFragment.pb;
                if (permissionRequest == null) {
                    // Kotlin lateinit check: reading pb before it is set throws here, so the
                    // following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                // The three updates mark the permission as granted so it is no longer listed as
                // denied or as waiting to be forwarded to settings.
                permissionRequest.grantedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                PermissionRequest permissionRequest2 = invisibleFragment.pb;
                if (permissionRequest2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                permissionRequest2.deniedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                PermissionRequest permissionRequest3 = invisibleFragment.pb;
                if (permissionRequest3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                permissionRequest3.forwardPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                ChainTask chainTask = invisibleFragment.task;
                if (chainTask != null) {
                    // Returning here skips all of the denial handling below.
                    chainTask.next();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("task");
                    throw null;
                }
            }
            // Whether the system advises showing a rationale for this permission now; this decides
            // which callback, if any, receives the denial.
            boolean showRequestPermissionRationale = invisibleFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION");
            PermissionRequest permissionRequest4 = invisibleFragment.pb;
            if (permissionRequest4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb");
                throw null;
            }
            // The explain-reason branch needs both a callback and a rationale. It passes the
            // task's rationale builder and a one-element list holding just this permission.
            if (permissionRequest4.explainReasonCallback != null && showRequestPermissionRationale) {
                List<String> deniedList = new ArrayList<>();
                deniedList.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                PermissionRequest permissionRequest5 = invisibleFragment.pb;
                if (permissionRequest5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                PermissionScopeCallback explainReasonCallback = permissionRequest5.explainReasonCallback;
                Intrinsics.checkNotNull(explainReasonCallback);
                ChainTask chainTask2 = invisibleFragment.task;
                if (chainTask2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("task");
                    throw null;
                }
                explainReasonCallback.onScopeDenied(chainTask2.getRationaleBuilder(), deniedList);
            } else if (permissionRequest4.forwardToSettingsCallback == null || showRequestPermissionRationale) {
                forwardToSettings = true;
            } else {
                // Reached only with a forward callback and no rationale; that callback gets the
                // forward builder and the single permission.
                List<String> deniedList2 = new ArrayList<>();
                deniedList2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                PermissionRequest permissionRequest6 = invisibleFragment.pb;
                if (permissionRequest6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                }
                PermissionFallbackCallback forwardToSettingsCallback = permissionRequest6.forwardToSettingsCallback;
                Intrinsics.checkNotNull(forwardToSettingsCallback);
                ChainTask chainTask3 = invisibleFragment.task;
                if (chainTask3 != null) {
                    forwardToSettingsCallback.onFallback(chainTask3.getForwardBuilder(), deniedList2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("task");
                    throw null;
                }
            }
            // The flag is false only when one of the two callbacks ran; in that case a set
            // finishOnDenied returns without calling next.
            if (!forwardToSettings) {
                PermissionRequest permissionRequest7 = invisibleFragment.pb;
                if (permissionRequest7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pb");
                    throw null;
                } else if (permissionRequest7.finishOnDenied) {
                    return;
                }
            }
            // Reached after a denial that ran no callback, or after a callback when finishOnDenied
            // is false.
            ChainTask chainTask4 = invisibleFragment.task;
            if (chainTask4 != null) {
                chainTask4.next();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("task");
                throw null;
            }
        }
    }
}
