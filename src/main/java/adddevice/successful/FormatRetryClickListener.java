/*
 * Click handler that calls the fragment's navigateToGuide. NoDetectedStubListener attaches it to
 * the secondary button of the no-disk layout, so that button leads to the guide.
 */
package adddevice.successful;

import android.view.View;

import com.selmelin.adddevice.successful.FormatStorageFragment;

import kotlin.reflect.KProperty;

public final class FormatRetryClickListener implements View.OnClickListener {
    public final FormatStorageFragment fragment;

    @Override
    public final void onClick(View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        formatStorageFragment.navigateToGuide();
    }

    public FormatRetryClickListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
