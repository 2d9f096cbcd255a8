/*
 * Activity result callback that ignores the result and tells the invisible permission fragment
 * that the step-two request has come back.
 */
package app.permission3;

import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

public final class FragmentStepTwoCallback implements ActivityResultCallback {
    private final InvisibleFragment fragment;

    @Override
    public final void onActivityResult(Object result) {
        fragment.onStepTwoResult();
    }

    public FragmentStepTwoCallback(InvisibleFragment fragment) {
        this.fragment = fragment;
    }
}
