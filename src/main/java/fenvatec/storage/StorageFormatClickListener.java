/*
 * Click listener for the storage info screen: each click uses the fragment's navigation controller
 * to follow the action from storage info to storage format.
 */
package fenvatec.storage;

import android.view.View;

import com.module.base.BaseViewBindingFragment;
import com.module.fenvatec.R;
import com.module.fenvatec.general.storage.StorageInfoFragment;

public final class StorageFormatClickListener implements View.OnClickListener {

    public final StorageInfoFragment fragment;

    public StorageFormatClickListener(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StorageInfoFragment storageInfoFragment = this.fragment;
        // findNavController throws IllegalStateException if the fragment is not hosted by a
        // navigation host.
        androidx.navigation.fragment.FragmentKt.findNavController(storageInfoFragment).navigate(R.id.action_storageInfo_to_storageFormat);
    }
}
