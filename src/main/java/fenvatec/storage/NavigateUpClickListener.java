/*
 * Click handler that pops the format fragment back one navigation destination without checking the
 * formatting state, unlike FormatExitClickListener, which blocks leaving during a format.
 */
package fenvatec.storage;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.module.fenvatec.general.storage.StorageFormatFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final StorageFormatFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentKt.findNavController(fragment).navigateUp();
    }

    public NavigateUpClickListener(StorageFormatFragment storageFormatFragment) {
        this.fragment = storageFormatFragment;
    }
}
