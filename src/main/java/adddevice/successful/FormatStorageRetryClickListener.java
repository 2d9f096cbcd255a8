/*
 * Click handler that calls checkStorage on the fragment given at construction each time it is
 * clicked, so the storage check runs again; the clicked view is not read.
 */
package adddevice.successful;

import android.view.View;

import com.selmelin.adddevice.successful.FormatStorageFragment;

import kotlin.reflect.KProperty;

public final class FormatStorageRetryClickListener implements View.OnClickListener {
    public final FormatStorageFragment fragment;

    public FormatStorageRetryClickListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }

    @Override
    public final void onClick(View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        formatStorageFragment.checkStorage();
    }
}
