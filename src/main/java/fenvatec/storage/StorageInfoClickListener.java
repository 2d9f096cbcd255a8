/*
 * Click handler that opens the info fragment's format dialog; DetectedSdcardInflateListener
 * attaches it to its binding's button.
 */
package fenvatec.storage;

import android.view.View;

import com.module.fenvatec.general.storage.StorageInfoFragment;

public final class StorageInfoClickListener implements View.OnClickListener {
    public final StorageInfoFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.showFormatDialog();
    }

    public StorageInfoClickListener(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
