/*
 * Click handler for leaving the format screen. While the fragment reports a format in progress, it
 * shows a short toast and stays on the screen. Otherwise it pops back one destination in the
 * fragment's navigation graph.
 */
package fenvatec.storage;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.blankj.utilcode.util.ToastUtils;
import com.module.fenvatec.R;
import com.module.fenvatec.general.storage.StorageFormatFragment;

public final class FormatExitClickListener implements View.OnClickListener {
    public final StorageFormatFragment fragment;

    @Override
    public final void onClick(View view) {
        if (fragment.getFormatting()) {
            ToastUtils.showShort(R.string.remote_setting_storage_formatting_exit);
        } else {
            FragmentKt.findNavController(fragment).navigateUp();
        }
    }

    public FormatExitClickListener(StorageFormatFragment storageFormatFragment) {
        this.fragment = storageFormatFragment;
    }
}
