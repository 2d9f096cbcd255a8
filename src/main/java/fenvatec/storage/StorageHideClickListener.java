package fenvatec.storage;

import android.view.View;

import com.module.fenvatec.general.storage.StorageInfoFragment;

public final class StorageHideClickListener implements View.OnClickListener {

    public final StorageInfoFragment fragment;

    public StorageHideClickListener(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The no-HDD button uses this listener. It removes the second stub from layout, then loads
        // storage info again.
        StorageInfoFragment storageInfoFragment = this.fragment;
        storageInfoFragment.binding.layoutNoHdd.setVisibility(View.GONE);
        storageInfoFragment.loadStorageInfo();
    }
}
