/*
 * Rx error callback for the storage status check: it logs the throwable under the device storage
 * info tag and shows the fragment's loading-failed layout, whose retry button reloads through
 * HideTipClickListener.
 */
package fenvatec.storage;

import android.view.View;

import com.module.fenvatec.general.storage.StorageInfoFragment;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

public final class StatusErrorConsumer implements Consumer {
    public final StorageInfoFragment fragment;

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        String message = "checkStatus throw " + error;
        Log.e("DeviceStorageInfoFragment", message);
        fragment.binding.layoutLoadingFailed.setVisibility(View.VISIBLE);
    }

    public StatusErrorConsumer(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
