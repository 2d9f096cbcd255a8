/*
 * Activity result callback that discards the result and tells the invisible permission fragment
 * that the step-three request has completed.
 */
package app.permission3;

import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

public final class FragmentStepThreeCallback implements ActivityResultCallback {
    private final InvisibleFragment fragment;

    @Override
    public final void onActivityResult(Object result) {
        fragment.onStepThreeResult();
    }

    public FragmentStepThreeCallback(InvisibleFragment fragment) {
        this.fragment = fragment;
    }
}
