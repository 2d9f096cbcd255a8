/*
 * Activity result callback that ignores the result value and tells the invisible permission
 * fragment that the step-four request has returned.
 */
package app.permission3;

import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

public final class FragmentStepFourCallback implements ActivityResultCallback {
    private final InvisibleFragment fragment;

    @Override
    public final void onActivityResult(Object result) {
        fragment.onStepFourResult();
    }

    public FragmentStepFourCallback(InvisibleFragment fragment) {
        this.fragment = fragment;
    }
}
