/*
 * Click handler that StorageStatusConsumer sets on the info screen's format button; it opens the
 * fragment's format dialog, as StorageInfoClickListener does for its layout's button.
 */
package fenvatec.storage;

import android.view.View;

import com.module.fenvatec.general.storage.StorageInfoFragment;

public final class StorageActionClickListener implements View.OnClickListener {
    public final StorageInfoFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.showFormatDialog();
    }

    public StorageActionClickListener(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
