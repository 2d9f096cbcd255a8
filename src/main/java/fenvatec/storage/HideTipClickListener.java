/*
 * Retry click for the info fragment: it hides the loading-failed layout and reloads storage info.
 * StatusErrorConsumer and StorageStatusConsumer show that layout again after a failed check.
 */
package fenvatec.storage;

import android.view.View;

import com.module.fenvatec.general.storage.StorageInfoFragment;

public final class HideTipClickListener implements View.OnClickListener {
    public final StorageInfoFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.binding.layoutLoadingFailed.setVisibility(View.GONE);
        fragment.loadStorageInfo();
    }

    public HideTipClickListener(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
