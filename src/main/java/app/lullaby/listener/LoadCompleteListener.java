/*
 * Handles the outcome of a PermissionX request. When every requested permission is granted, the
 * fragment initializes its recorder; otherwise MicrophoneDeniedRunnable is posted to the record
 * view.
 */
package app.lullaby.listener;

import com.module.lullaby.LullabiesFragment;
import com.module.lullaby.databinding.FragmentLullabiesBinding;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * 权限申请结果监听
 */
public final class LoadCompleteListener implements RequestCallback {
    public final LullabiesFragment fragment;

    public LoadCompleteListener(LullabiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean sign, List<String> permission, List<String> cancel) {
        if (sign) {
            fragment.initRecorder();
        } else {
            FragmentLullabiesBinding binding = fragment.binding;
            // Posting queues the toast and the bus signal on the view's main-thread message queue
            // instead of running them inside the callback.
            binding.recordView.post(MicrophoneDeniedRunnable.INSTANCE);
        }
    }
}
