/*
 * Click handler that keeps the format-storage fragment it was built with and calls that fragment's
 * navigateToGuide on each click; the clicked view is not read.
 */
package adddevice.successful;

import android.view.View;

import com.selmelin.adddevice.successful.FormatStorageFragment;

import kotlin.reflect.KProperty;

public final class FormatStorageClickListener implements View.OnClickListener {
    public final FormatStorageFragment fragment;

    public FormatStorageClickListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }

    @Override
    public final void onClick(View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        formatStorageFragment.navigateToGuide();
    }
}
