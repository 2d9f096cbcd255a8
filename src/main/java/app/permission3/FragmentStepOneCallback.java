/*
 * Activity result callback that ignores its result and tells the invisible permission fragment
 * that the step-one request has come back.
 */
package app.permission3;

import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

public final class FragmentStepOneCallback implements ActivityResultCallback {
    private final InvisibleFragment fragment;

    @Override
    public final void onActivityResult(Object result) {
        fragment.onStepOneResult();
    }

    public FragmentStepOneCallback(InvisibleFragment fragment) {
        this.fragment = fragment;
    }
}
