/*
 * When the loading-failed stub inflates, binds its view with the generated bind method and stores
 * that binding on the info fragment. The binding's retry button is wired to HideTipClickListener,
 * which hides the failure layout and reloads.
 */
package fenvatec.storage;

import android.view.View;
import android.view.ViewStub;

import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding;
import com.module.fenvatec.general.storage.StorageInfoFragment;

public final class LoadingFailedInflateListener implements ViewStub.OnInflateListener {
    public final StorageInfoFragment fragment;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        LayoutFenvaTecLoadingFailedBinding binding = LayoutFenvaTecLoadingFailedBinding.bind(view);
        fragment.setLoadingFailedBinding(binding);
        binding.btnRetry.setOnClickListener(new HideTipClickListener(fragment));
    }

    public LoadingFailedInflateListener(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
