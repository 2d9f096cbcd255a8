/*
 * Passes each boolean value straight to the preview view model's spotlight icon update. There is
 * no filtering or change detection, so a repeated value also triggers an update.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewStateObserver4 implements Observer {
    public final IpcPreviewFragment fragment;

    public PreviewStateObserver4(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseLiveFragment fragment = this.fragment;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IpcPreviewViewModel model = (IpcPreviewViewModel) fragment.getViewModel();
        // A null value throws here instead of reaching the view model.
        Intrinsics.checkNotNullExpressionValue(enabled, "it");
        model.updateSpotlightIcon(enabled);
    }
}
